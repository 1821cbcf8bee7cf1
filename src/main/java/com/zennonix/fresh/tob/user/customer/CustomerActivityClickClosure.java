/*
 * Stores the activity, the clicked view and the join point as closure state, and run passes them
 * in that order to CustomerActivity.onClick_aroundBody0, returning null.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerActivityClickClosure extends AroundClosure {
    public CustomerActivityClickClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        CustomerActivity.onClick_aroundBody0((CustomerActivity) this.state[0], (View) this.state[1], (JoinPoint) this.state[2]);
        return null;
    }
}
