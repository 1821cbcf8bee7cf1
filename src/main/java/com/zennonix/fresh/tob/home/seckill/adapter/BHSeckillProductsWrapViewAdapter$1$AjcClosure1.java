/*
 * Wraps the click handling of the wrap adapter's listener so the tracking aspect can run it. run
 * unpacks the stored listener, view and join point and calls handleClick.
 */
package com.zennonix.fresh.tob.home.seckill.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BHSeckillProductsWrapViewAdapter$1$AjcClosure1 extends AroundClosure {
    public BHSeckillProductsWrapViewAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state order must match the array built in onClick: listener, then view, then join
        // point.
        BHSeckillProductsWrapViewAdapter$1.handleClick((BHSeckillProductsWrapViewAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
