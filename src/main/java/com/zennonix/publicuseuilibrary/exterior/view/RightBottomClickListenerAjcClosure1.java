/*
 * Closure the tracking aspect runs to perform the right-bottom image's click body. The constructor
 * keeps the argument array as the closure state.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class RightBottomClickListenerAjcClosure1 extends AroundClosure {
    public RightBottomClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the stored array rather than the run argument, in the order onClick built it:
        // listener, view, join point.
        Object[] state = (Object[])this.state;
        RightBottomClickListener.onClickAroundBody((RightBottomClickListener)state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
