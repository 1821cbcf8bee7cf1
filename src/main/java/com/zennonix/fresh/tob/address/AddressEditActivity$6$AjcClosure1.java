/*
 * Holds one click on the area row as a closure. Its run method takes the saved listener, view and
 * join point out of the state array and passes them to AddressEditActivity$6.handleClick.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressEditActivity$6$AjcClosure1 extends AroundClosure { 
public AddressEditActivity$6$AjcClosure1(java.lang.Object[] args) { 
super(args); 
} 
 
public java.lang.Object run(java.lang.Object[] args) { 
Object[] state = (Object[]) this.state; 
 AddressEditActivity$6.handleClick((AddressEditActivity$6) state[0], (View) state[1], (JoinPoint) state[2]);
return null; 
} 
}
