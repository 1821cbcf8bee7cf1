/*
 * Carries a product click's state into TrackPointAspect. When the aspect runs it, run unpacks the
 * listener, the view and the join point from the state array in that order and calls
 * ProductClickListener.onClickBody. run ignores its args and returns null.
 */
package com.zennonix.fresh.tob.order.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ProductClickListenerAjcClosure1 extends AroundClosure {
    public ProductClickListenerAjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        ProductClickListener.onClickBody((ProductClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
