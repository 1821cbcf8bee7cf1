/*
 * AspectJ around closure that runs the select-all body of FreqPurchaseActivity$3 with the
 * listener, view and join point captured at click time, once the click advice proceeds into it.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FreqPurchaseActivity$3$AjcClosure1 extends AroundClosure {
    public FreqPurchaseActivity$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The args parameter is ignored, and state must hold the listener, view and join point in
        // exactly the order onClick packs them.
        FreqPurchaseActivity$3.onClick_aroundBody0((FreqPurchaseActivity$3) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
