/*
 * Wraps the arguments of a SalesManCallClickListener click so TrackPointAspect can later run the
 * listener's real click body by calling run.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CallClickListenerAjcClosure1 extends AroundClosure {
    public CallClickListenerAjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        // The state holds the listener, the clicked View and the JoinPoint, in the order
        // SalesManCallClickListener.onClick packs them; run ignores its own args.
        Object[] state = (Object[]) this.state;
        SalesManCallClickListener.onClickAroundBody((SalesManCallClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
