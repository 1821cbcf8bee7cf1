/*
 * Wraps the coupon row's click body as an AspectJ around-closure, so an aspect can run it later.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponAdapter$1$AjcClosure1 extends AroundClosure {
  public CouponAdapter$1$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    // Unpacks the listener, view and join point in the same order that onClick packed them.
    CouponAdapter$1.onClickAroundBody((CouponAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
    return null;
  }
}
