/*
 * Holds the saved arguments of a sub_imv click so that TrackPointAspect can run the real handler
 * later. run unpacks them and calls onClick_aroundBody0.
 */
package com.zennonix.fresh.tob.order.goodsreturn.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BOGoodsReturnAdapter$3$AjcClosure1 extends AroundClosure {
    public BOGoodsReturnAdapter$3$AjcClosure1(Object[] args) {
        super(args);
    }

    /**
     * The argument array is ignored, because the listener, view and join point were stored as
     * state when the closure was built; the method returns null because the handler is void.
     */
    public Object run(Object[] args) {
        Object[] state = this.state;
        Object[] args2 = new Object[]{(BOGoodsReturnAdapter$3) state[0], (View) state[1], (JoinPoint) state[2]};
        BOGoodsReturnAdapter$3.onClick_aroundBody0((BOGoodsReturnAdapter$3) args2[0], (View) args2[1], (JoinPoint) args2[2]);
        return null;
    }
}
