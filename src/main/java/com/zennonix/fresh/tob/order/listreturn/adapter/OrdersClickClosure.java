/*
 * Wraps a goods-row click as a closure for the tracking hook. Its run method reads the stored
 * array as listener, view and join point, in that order, and performs the click.
 */
package com.zennonix.fresh.tob.order.listreturn.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public  class OrdersClickClosure extends AroundClosure {

    public OrdersClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        OrdersClickListener.onClickAroundBody((OrdersClickListener) state[0], (View) (state[1]), (JoinPoint) (state[2]));
        return null;
    }

}
