/*
 * Serves as the closure handed to the click hook. run ignores its argument and calls
 * CancelClickListener.onClickBody with the listener, view and join point stored at construction,
 * in that order.
 */
package com.zennonix.fresh.tob.user.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelClickListenerClosure extends AroundClosure {
  public CancelClickListenerClosure(Object[] args) {
    super(args);
  }

  @Override public Object run(Object[] args) {
    Object[] state = (Object[])this.state;
    CancelClickListener.onClickBody((CancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
