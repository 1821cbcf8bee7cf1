/*
 * Carries the listener, view and join point captured by RootClickListener.onClick. When run, it
 * passes them to onClick_aroundBody0; the args parameter is ignored and null is returned.
 */
package com.zennonix.fresh.tob.materials.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RootClickClosure extends AroundClosure {
    public RootClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        RootClickListener.onClick_aroundBody0((RootClickListener)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
