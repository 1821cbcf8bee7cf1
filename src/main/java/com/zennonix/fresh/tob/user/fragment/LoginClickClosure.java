/*
 * Reads the login listener, view and join point back out of the stored state array, in the order
 * LoginClickListener.onClick packed them, and runs onClickBody. It returns null.
 */
package com.zennonix.fresh.tob.user.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LoginClickClosure extends AroundClosure{
    public LoginClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        LoginClickListener clickListener = (LoginClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        LoginClickListener.onClickBody(clickListener, view, joinPoint);
        return null;
    }
}
