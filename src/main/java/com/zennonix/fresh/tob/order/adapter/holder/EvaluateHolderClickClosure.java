/*
 * Carries the listener, the clicked view and the join point in its state array, and replays the
 * product-opening click body when run is called.
 */
package com.zennonix.fresh.tob.order.adapter.holder;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EvaluateHolderClickClosure extends AroundClosure {
    public EvaluateHolderClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        EvaluateHolderClickListener.onClickAroundBody((EvaluateHolderClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
