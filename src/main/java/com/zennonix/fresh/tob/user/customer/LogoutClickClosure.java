/*
 * Keeps {listener, view, join point} as state; run casts them in that order and calls
 * LogoutClickListener.onClick_aroundBody0, returning null.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LogoutClickClosure extends AroundClosure {
    public LogoutClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        LogoutClickListener.onClick_aroundBody0((LogoutClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
