/*
 * Keeps listener, view and join point as state; run casts them in that order and calls
 * SubmitClickListener.onClick_aroundBody0, returning null.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SubmitClickClosure extends AroundClosure {
    public SubmitClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        SubmitClickListener.onClick_aroundBody0((SubmitClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
