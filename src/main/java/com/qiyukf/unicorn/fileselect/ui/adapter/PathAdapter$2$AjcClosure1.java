package com.qiyukf.unicorn.fileselect.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PathAdapter$2$AjcClosure1 extends AroundClosure {
    public PathAdapter$2$AjcClosure1(Object[] state) {
        super(state);
    }

    /**
     * Unpacks the state array built in onClick, in the order listener, view, join point, and runs
     * that listener's click body.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PathAdapter$2.onClick_aroundBody0((PathAdapter$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
