/*
 * Carries a submit click's state into TrackPointAspect. When the aspect runs it, run unpacks the
 * listener, the view and the join point by index and calls SubmitClickListener.onClickBody. It
 * ignores its args and returns null.
 */
package com.zennonix.fresh.tob.order.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClickListenerAjcClosure1 extends AroundClosure {
    public SubmitClickListenerAjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[])this.state;
        SubmitClickListener.onClickBody((SubmitClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
