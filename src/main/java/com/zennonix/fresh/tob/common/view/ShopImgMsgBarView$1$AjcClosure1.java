/*
 * Wraps a click body as an AspectJ around closure, so that calling run invokes onClick_aroundBody0
 * with the stored listener, view and join point.
 */
package com.zennonix.fresh.tob.common.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShopImgMsgBarView$1$AjcClosure1 extends AroundClosure {
    public ShopImgMsgBarView$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state array passed to the constructor, not run's arguments, so slots 0 to 2
        // must hold exactly these types.
        Object[] state = (Object[]) this.state;
        ShopImgMsgBarView$1.onClick_aroundBody0((ShopImgMsgBarView$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
