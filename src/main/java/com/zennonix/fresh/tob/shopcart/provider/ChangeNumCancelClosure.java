package com.zennonix.fresh.tob.shopcart.provider;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Resumes a cancel click for TrackPointAspect: run ignores its argument, unpacks the state
 * captured at construction and passes it to ChangeNumCancelClickListener.onClick_aroundBody0, then
 * returns null.
 */
public class ChangeNumCancelClosure extends AroundClosure {
    public ChangeNumCancelClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        ChangeNumCancelClickListener.onClick_aroundBody0((ChangeNumCancelClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
