/*
 * Carries a receive-button click into the aspect hook and, when run, calls the listener's body
 * that triggers the update callback.
 */
package com.zennonix.fresh.tob.main.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ReceiveClickClosure extends AroundClosure {
    public ReceiveClickClosure(Object[] args) {
        super(args);
    }


    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        // Slots are read in the order ReceiveClickListener.onClick filled them; the args passed to
        // run are ignored.
        ReceiveClickListener.onClickBody((ReceiveClickListener) state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
