/*
 * An AspectJ AroundClosure that carries a cart-image click from the plain wrap-width adapter, so
 * that calling run performs the handling.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WidthGoodsBuyClickClosure extends AroundClosure {
    public WidthGoodsBuyClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        // Unpacks listener, view and join point in the order WidthGoodsBuyClickListener stored
        // them; args are ignored.
        Object[] state = ((Object[]) this.state);
        WidthGoodsBuyClickListener.handleClick(((WidthGoodsBuyClickListener)state[0]),((View)state[1]),((JoinPoint)state[2]));
        return null;
    }
}
