/*
 * Bridges TrackPointAspect's around-advice back to AddClickListener.onClickBody, unpacking the
 * state that AddClickListener.onClick packed.
 */
package com.qiyukf.unicorn.ui.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddClickListenerClosure extends AroundClosure {
    public AddClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0, 1 and 2 must match the packing order in AddClickListener.onClick; the args
        // parameter is ignored.
        AddClickListener.onClickBody((AddClickListener) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
