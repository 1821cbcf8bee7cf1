/*
 * Lets the click advice proceed into the cancel handler. run ignores its argument array and calls
 * onClickBody with the listener, view and join point captured at construction, in that order.
 */
package com.zennonix.fresh.tob.main.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AgreementDialogCancelListenerAjcClosure1 extends AroundClosure {
    public AgreementDialogCancelListenerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        AgreementDialogCancelListener.onClickBody((AgreementDialogCancelListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
