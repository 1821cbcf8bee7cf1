/*
 * An AspectJ AroundClosure whose state array holds the listener, the clicked view and the join
 * point. run passes these to CallClickListener's click body.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallClickListener$AjcClosure1 extends AroundClosure {
    public CallClickListener$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        CallClickListener.onClick_aroundBody0((CallClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
