/*
 * Holds the listener, view and join point for the click advice; run passes them to
 * handleMinusClick and returns null.
 */
package com.zennonix.fresh.tob.shopcart.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MinusClickClosure extends AroundClosure {
  public MinusClickClosure(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    MinusClickListener.handleMinusClick((MinusClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
    return null;
  }
}
