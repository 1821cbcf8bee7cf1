/*
 * Unpacks the listener, clicked view and join point that CustomerDetailClickListener.onClick
 * stored, in that order, and runs the listener's click body when the tracking aspect proceeds. It
 * ignores its args parameter and returns null.
 */
package com.zennonix.fresh.tob.user.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerDetailClickClosure extends AroundClosure{
    public CustomerDetailClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        CustomerDetailClickListener clickListener = (CustomerDetailClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        CustomerDetailClickListener.onClickBody(clickListener, view, joinPoint);
        return null;
    }
}
