/*
 * Keeps listener, view and join point as closure state; run calls
 * StreetConfirmClickListener.onClick_aroundBody0 with them in that order and returns null.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StreetConfirmClickClosure extends AroundClosure {
    public StreetConfirmClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        StreetConfirmClickListener.onClick_aroundBody0((StreetConfirmClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
