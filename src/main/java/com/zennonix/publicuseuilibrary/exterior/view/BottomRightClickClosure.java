/*
 * Closure that replays a bottom-right image click: run unpacks the stored listener, view and join
 * point and calls the click body.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BottomRightClickClosure extends AroundClosure {
    public BottomRightClickClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        // Uses the array given to the constructor, not the run parameter.
        Object[] args = this.state;
        BottomRightClickListener.onClickBody((BottomRightClickListener) args[0], (View) args[1], (JoinPoint) args[2]);
        return null;
    }
}
