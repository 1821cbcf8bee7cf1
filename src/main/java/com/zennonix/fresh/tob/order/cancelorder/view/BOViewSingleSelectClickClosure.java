/*
 * Holds the listener, clicked view and join point that BOViewSingleSelectClickListener.onClick
 * packs into state. When the aspect proceeds, run unpacks them in that order and calls the real
 * click body.
 */
package com.zennonix.fresh.tob.order.cancelorder.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BOViewSingleSelectClickClosure extends AroundClosure {
    public BOViewSingleSelectClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BOViewSingleSelectClickListener.onClick_aroundBody0((BOViewSingleSelectClickListener)state[0],(View)state[1],(JoinPoint)state[2]);
        return null;
    }
}
