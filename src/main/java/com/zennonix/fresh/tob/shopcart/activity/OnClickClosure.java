package com.zennonix.fresh.tob.shopcart.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * Runs the original back-button click body on behalf of the click aspect.
 */
public class OnClickClosure extends AroundClosure {
    public OnClickClosure(Object[] state) {
        super(state);
    }

    /**
     * state must hold the listener, the View and the JoinPoint in that order, as built in
     * BackClickListener.onClick.
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BackClickListener
                .onClickBody(((BackClickListener) state[0]), (View) state[1],
                        (JoinPoint) state[2]);
        return null;
    }
}
