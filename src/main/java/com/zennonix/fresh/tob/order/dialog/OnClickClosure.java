/*
 * Runs CancelPayDialog's click handling when the tracking aspect proceeds, unpacking the dialog,
 * the clicked view and the join point from its state array.
 */
package com.zennonix.fresh.tob.order.dialog;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        CancelPayDialog.onClickBody((CancelPayDialog) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
