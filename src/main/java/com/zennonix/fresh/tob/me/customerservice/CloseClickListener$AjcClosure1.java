/*
 * An AspectJ AroundClosure that unpacks the listener, view and join point from its state and, when
 * run, calls CloseClickListener's click body.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CloseClickListener$AjcClosure1 extends AroundClosure {
    public CloseClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CloseClickListener.onClick_aroundBody0((CloseClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
