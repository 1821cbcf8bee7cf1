/*
 * Closure for the coupon detail-toggle click. When the click hook proceeds, run calls
 * CouponAdapter$2.onClick_aroundBody0 with the listener, view and join point from its state array.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CouponAdapter$2$AjcClosure1 extends AroundClosure {
    public CouponAdapter$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CouponAdapter$2.onClick_aroundBody0((CouponAdapter$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
