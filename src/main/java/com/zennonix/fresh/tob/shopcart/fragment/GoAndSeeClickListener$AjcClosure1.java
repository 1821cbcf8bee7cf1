/*
 * Around closure whose run unpacks listener, View and JoinPoint from its state and calls
 * GoAndSeeClickListener.onClick_aroundBody0, returning null.
 */
package com.zennonix.fresh.tob.shopcart.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class GoAndSeeClickListener$AjcClosure1 extends AroundClosure {
  public GoAndSeeClickListener$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    GoAndSeeClickListener.onClick_aroundBody0((GoAndSeeClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
