package com.zennonix.fresh.tob.shopcart.provider;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Resumes a confirm click for TrackPointAspect: run ignores its argument, unpacks the listener,
 * view and join point captured at construction, calls ChangeNumOkClickListener.onClick_aroundBody0
 * and returns null.
 */
public class ChangeNumOkClosure extends AroundClosure {
    public ChangeNumOkClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangeNumOkClickListener.onClick_aroundBody0((ChangeNumOkClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
