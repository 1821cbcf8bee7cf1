/*
 * Carries a click into the aspect's around advice. The state array holds the listener, the clicked
 * view and the join point, in that order. run ignores its own argument, calls handleClick and
 * returns null.
 */
package com.zennonix.fresh.tob.order.returndetail.adapter;

import org.aspectj.runtime.internal.AroundClosure;

public class BOReturnDetailClickClosure extends AroundClosure {
    public BOReturnDetailClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        BOReturnDetailClickListener.handleClick((BOReturnDetailClickListener) state[0], (android.view.View) state[1],(org.aspectj.lang.JoinPoint) state[2]);
        return null;
    }
}
