/*
 * Keeps the banner click state and forwards entries 0 to 2 to onClickBody when run. The run
 * argument is ignored and the result is always null.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BHomeViewBannerViewHolderClickListenerClosure extends AroundClosure {
    public BHomeViewBannerViewHolderClickListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] parm) {
        Object[] temp = this.state;
        BHomeViewBannerViewHolderClickListener.onClickBody((BHomeViewBannerViewHolderClickListener) temp[0], (View) temp[1], (JoinPoint) temp[2]);
        return null;
    }
}
