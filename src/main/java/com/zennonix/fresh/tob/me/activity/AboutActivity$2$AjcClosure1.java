/*
 * Replays a stored click. run ignores its args, unpacks listener, view and join point from state
 * in the order AboutActivity$2.onClick packs them, and calls onClick_aroundBody0.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AboutActivity$2$AjcClosure1 extends AroundClosure{ 
 public AboutActivity$2$AjcClosure1(Object[] args) { 
  super(args); 
 } 
 @Override
 public Object run(Object[] args) { 
  Object[] state = ((Object[]) this.state); 
  AboutActivity$2.onClick_aroundBody0((AboutActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
  return null; 
 } 
}
