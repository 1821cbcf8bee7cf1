/*
 * AspectJ around closure that runs the bulk add-to-cart body of FreqPurchaseActivity$4 once the
 * click advice proceeds, using the captured listener, view and join point.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FreqPurchaseActivity$4$AjcClosure1 extends AroundClosure {
    public FreqPurchaseActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The state indexes follow the array order built in FreqPurchaseActivity$4.onClick, and
        // args is not consulted.
        FreqPurchaseActivity$4.onClick_aroundBody0((FreqPurchaseActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
