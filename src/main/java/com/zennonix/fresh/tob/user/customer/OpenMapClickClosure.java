/*
 * Holds the listener, view and join point as state; run calls
 * OpenMapClickListener.onClick_aroundBody0 with them and returns null.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OpenMapClickClosure extends AroundClosure {
    public OpenMapClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        OpenMapClickListener.onClick_aroundBody0((OpenMapClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
