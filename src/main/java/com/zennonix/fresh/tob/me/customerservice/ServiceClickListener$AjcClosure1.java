/*
 * An AspectJ AroundClosure that carries the listener, view and join point in its state and, when
 * run, calls ServiceClickListener's click body.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ServiceClickListener$AjcClosure1 extends AroundClosure {
    public ServiceClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ServiceClickListener.onClick_aroundBody0((ServiceClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
