/*
 * Holds the state array of listener, view and join point for one BaseRecyclerAdapter$1 click. When
 * the aspect runs it, it unpacks those three slots in that order, calls onClick_aroundBody0 and
 * returns null.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BaseRecyclerAdapter$1$AjcClosure1 extends AroundClosure {
    public BaseRecyclerAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        BaseRecyclerAdapter$1.onClick_aroundBody0((BaseRecyclerAdapter$1) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
