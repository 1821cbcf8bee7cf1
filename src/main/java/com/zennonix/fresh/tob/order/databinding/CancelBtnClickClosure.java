/*
 * Carries the cancel-order listener, clicked view and join point in state. When the tracking
 * aspect proceeds, run unpacks them in that order and calls the listener's real click body.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CancelBtnClickClosure extends AroundClosure {
    public CancelBtnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityBoCancelOrderBindingImpl.OnClickListenerImpl.onClick_aroundBody0((ActivityBoCancelOrderBindingImpl.OnClickListenerImpl)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
