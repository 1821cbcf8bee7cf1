/*
 * Closure the tracking aspect runs to execute the right-top image's click body. The argument array
 * becomes the closure state.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightTopClickListenerAjcClosure1 extends AroundClosure {
    public RightTopClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Ignores run's own args and unpacks the stored state in onClick's order: listener, view,
        // join point.
        Object[] state = (Object[])this.state;
        RightTopClickListener.onClickAroundBody((RightTopClickListener)state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
