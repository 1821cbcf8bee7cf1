/*
 * Keeps listener, view and join point as closure state; run hands them to
 * ShowStoreTypeClickListener.onClick_aroundBody0 in that order and returns null.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ShowStoreTypeClickClosure extends AroundClosure {
    public ShowStoreTypeClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        ShowStoreTypeClickListener.onClick_aroundBody0((ShowStoreTypeClickListener) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
