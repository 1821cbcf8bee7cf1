/*
 * Adapts the around-advice callback to the title click. run ignores its args and unpacks the state
 * array captured at construction, in the order listener, view, join point, to call handleClick.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PUViewTitleRoundClickClosure extends AroundClosure {
    public PUViewTitleRoundClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PUViewTitleRoundClickListener.handleClick((PUViewTitleRoundClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
