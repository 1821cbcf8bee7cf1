/*
 * Holds the listener, the clicked view and the join point in its state array, in that order. run
 * ignores its own args, passes the state to FragmentToolbarBackClickListener.onClick_aroundBody0
 * and returns null.
 */
package com.zennonix.fresh.base.mvp;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FragmentToolbarBackClickClosure extends AroundClosure {
    public FragmentToolbarBackClickClosure(Object[] args) {
        super(args);
    }
    
    @Override 
    public Object run(Object[] args) {
        Object[] state = this.state;
        FragmentToolbarBackClickListener.onClick_aroundBody0((FragmentToolbarBackClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
