/*
 * Carries one coupon click, as listener, view and join point, so that running the closure calls
 * WrapCouponClickListener.handleClick.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WrapCouponClickClosure extends AroundClosure {

    public WrapCouponClickClosure(Object[] state) { super(state); }

    @Override
    public Object run(Object[] state) {
        // Uses the stored state rather than run's argument, indexed as onClick packed it.
        Object[] state0 = this.state;
          WrapCouponClickListener.handleClick((WrapCouponClickListener) state0[0],(View)state0[1],(JoinPoint)state0[2]);
        return null;
    }
}
