/*
 * Keeps listener, view and join point as state; run passes them in that order to
 * ShowStreetClickListener.onClick_aroundBody0 and returns null.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowStreetClickClosure extends AroundClosure {
    public ShowStreetClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ShowStreetClickListener.onClick_aroundBody0((ShowStreetClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
