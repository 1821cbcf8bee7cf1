package com.qiyukf.unicorn.fileselect.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PathAdapter$1$AjcClosure1 extends AroundClosure {
    public PathAdapter$1$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * Unpacks the state array built in onClick, in the order listener, view, join point, and runs
     * that listener's click body.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PathAdapter$1.onClick_aroundBody0((PathAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
