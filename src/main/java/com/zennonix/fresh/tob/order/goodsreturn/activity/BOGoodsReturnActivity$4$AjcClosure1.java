/*
 * Runs the wrapped cancel-button body when the click-tracking aspect lets it proceed. It unpacks
 * the listener, view and join point from indexes 0 to 2 and calls onClick_aroundBody0, returning
 * null.
 */
package com.zennonix.fresh.tob.order.goodsreturn.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BOGoodsReturnActivity$4$AjcClosure1 extends AroundClosure {
    public BOGoodsReturnActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        View v = (View) state[1];
        JoinPoint jp = (JoinPoint) state[2];
        BOGoodsReturnActivity$4.onClick_aroundBody0((BOGoodsReturnActivity$4) state[0], v, jp);
        return null;
    }
}
