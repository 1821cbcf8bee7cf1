/*
 * An AspectJ around closure: when the aspect runs it, it unpacks the stored listener, view and
 * join point, calls the listener's click body and returns null.
 */
package com.zennonix.fresh.tob.common.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RecycleCommonAdapter$1$AjcClosure1 extends AroundClosure {
    public RecycleCommonAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        RecycleCommonAdapter$1.onClick_aroundBody0((RecycleCommonAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
