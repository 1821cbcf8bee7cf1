/*
 * Pulls the order listener, view and join point from the stored state, in the order
 * OrderDetailClickListener.onClick packed them, and calls onClickBody. The run arguments are not
 * used, and the result is always null.
 */
package com.zennonix.fresh.tob.user.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailClickClosure extends AroundClosure{
    public OrderDetailClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        OrderDetailClickListener clickListener = (OrderDetailClickListener) state[0];
        View view = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        OrderDetailClickListener.onClickBody(clickListener, view, joinPoint);
        return null;
    }
}
