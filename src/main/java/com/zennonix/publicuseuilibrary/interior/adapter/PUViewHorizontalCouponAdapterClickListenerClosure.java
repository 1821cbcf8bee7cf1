/*
 * AspectJ around-closure for coupon clicks. When run, it ignores its argument, unpacks the state
 * array captured at construction and calls handleClick, then returns null.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PUViewHorizontalCouponAdapterClickListenerClosure extends AroundClosure {

    public PUViewHorizontalCouponAdapterClickListenerClosure(Object[] args){
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        PUViewHorizontalCouponAdapterClickListener.handleClick((PUViewHorizontalCouponAdapterClickListener) state[0],(View) state[1],(JoinPoint)state[2]);
        return null;
    }

}
