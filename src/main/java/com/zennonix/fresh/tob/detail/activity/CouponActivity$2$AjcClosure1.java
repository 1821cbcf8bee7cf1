/*
 * Holds the coupon screen's receive-all click until the aspect runs it. run reads the listener,
 * view and join point from state in that order and calls the listener's click body with them.
 */
package com.zennonix.fresh.tob.detail.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponActivity$2$AjcClosure1 extends AroundClosure {

  public  CouponActivity$2$AjcClosure1 (Object[] args) {
    super(args);
  }

  @Override
  public  Object run (Object[] args) {
    Object[] state = (Object[]) this.state;
    CouponActivity$2 listener = (CouponActivity$2) state[0];
    CouponActivity$2.onClickBody(listener, (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
