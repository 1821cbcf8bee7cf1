/*
 * Carries the apply-refund listener, clicked view and join point in state. When the tracking
 * aspect proceeds, run unpacks them in that order and calls the listener's real click body.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RefundBtnClickClosure extends AroundClosure {
    public RefundBtnClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ActivityBoApplyRefundBindingImpl.OnClickListenerImpl.onClick_aroundBody0((ActivityBoApplyRefundBindingImpl.OnClickListenerImpl)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
