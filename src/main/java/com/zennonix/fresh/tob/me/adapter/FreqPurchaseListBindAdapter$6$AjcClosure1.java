/*
 * Unpacks the stored state into the listener, the View and the JoinPoint, from slots 0, 1 and 2,
 * and runs the row click body; run ignores its own argument.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FreqPurchaseListBindAdapter$6$AjcClosure1 extends AroundClosure {
    public FreqPurchaseListBindAdapter$6$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        FreqPurchaseListBindAdapter$6.onClick_aroundBody0((FreqPurchaseListBindAdapter$6)state[0], (View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
