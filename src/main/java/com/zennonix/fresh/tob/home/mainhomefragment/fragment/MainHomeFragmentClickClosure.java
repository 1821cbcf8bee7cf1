/*
 * Holds the listener, view and join point passed in so the tracking aspect can run the click body
 * later; run ignores its argument and passes the three stored values to onClickAroundBody in that
 * order.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.fragment;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MainHomeFragmentClickClosure extends AroundClosure {
    public MainHomeFragmentClickClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MainHomeFragmentClickListener.onClickAroundBody((MainHomeFragmentClickListener) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
