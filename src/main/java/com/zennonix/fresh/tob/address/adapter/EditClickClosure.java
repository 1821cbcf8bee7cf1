/*
 * Carries an EditClickListener, the clicked view and the join point into the aspect's advice, and
 * calls EditClickListener.handleClick when run.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class EditClickClosure extends AroundClosure {

    public EditClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Reads the state array set at construction; its order must match the array built in
        // EditClickListener.onClick.
        EditClickListener listener = (EditClickListener) state[0];
        View v = (View) state[1];
        JoinPoint joinPoint = (JoinPoint) state[2];
        EditClickListener.handleClick(listener, v, joinPoint);
        return null;
    }
}
