/*
 * Stores listener, view and join point as state; run passes them in that order to
 * SwitchToCClickListener.onClick_aroundBody0 and returns null.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SwitchToCClickClosure extends AroundClosure {
    public SwitchToCClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        SwitchToCClickListener.onClick_aroundBody0((SwitchToCClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
