/*
 * Holds one click on the delete button as a closure. Its run method takes the saved listener, view
 * and join point out of the state array and passes them to AddressEditActivity$9.handleClick.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressEditActivity$9$AjcClosure1 extends AroundClosure { 
public AddressEditActivity$9$AjcClosure1(Object[] args) { 
super(args); 
} 
 
public java.lang.Object run(java.lang.Object[] args) { 
Object[] state = (Object[]) this.state; 
 AddressEditActivity$9.handleClick((AddressEditActivity$9) state[0], (View) state[1], (JoinPoint) state[2]);
return null; 
} 
}
