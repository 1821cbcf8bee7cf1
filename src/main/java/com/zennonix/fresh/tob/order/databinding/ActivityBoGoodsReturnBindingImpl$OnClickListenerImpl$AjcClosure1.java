/*
 * Holds the state of one cancel-button click and, when run, passes it to
 * OnClickListenerImpl.onClick_aroundBody0.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ActivityBoGoodsReturnBindingImpl$OnClickListenerImpl$AjcClosure1 extends AroundClosure {
    public ActivityBoGoodsReturnBindingImpl$OnClickListenerImpl$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // The three state slots hold the listener, the clicked View and the JoinPoint, in the
        // order onClick packs them. Null is returned because the click body returns nothing.
        ActivityBoGoodsReturnBindingImpl.OnClickListenerImpl.onClick_aroundBody0((ActivityBoGoodsReturnBindingImpl.OnClickListenerImpl) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
