package com.zennonix.fresh.tob.order.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

class ClickClosure extends AroundClosure {

    public ClickClosure(Object[] state) {
        super(state);
    }

    /**
     * args is ignored. state is read in the order CouponDismissClickListener.onClick packs it:
     * listener, view, join point.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        CouponDismissClickListener.onClickAround((CouponDismissClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
