/*
 * Holds one row tap as an AspectJ around-closure; run unpacks the listener, view and join point
 * saved in state, passes them to dispatchClick, and returns null.
 */
package com.zennonix.fresh.tob.detail.customview;

import org.aspectj.runtime.internal.AroundClosure;

public class PromotionDetailClickClosure extends AroundClosure {
    public PromotionDetailClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        PromotionDetailListView.ItemClickListener.dispatchClick((PromotionDetailListView.ItemClickListener) state[0],(android.view.View) state[1],(org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
