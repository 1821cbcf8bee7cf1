package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Ignores the run argument and uses the array given at construction, ordered listener, view, join
 * point.
 */
public class CouponClickClosure extends AroundClosure {

    public CouponClickClosure(Object[] state) { super(state); }

    @Override
    public Object run(Object[] state) {
        Object[] state0 = this.state;
          CouponClickListener.handleClick((CouponClickListener) state0[0],(View)state0[1],(JoinPoint)state0[2]);
        return null;
    }
}
