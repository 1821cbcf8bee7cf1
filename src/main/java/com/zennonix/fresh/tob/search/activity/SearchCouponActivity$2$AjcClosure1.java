/*
 * Lets the click aspect resume the real click body later. run unpacks the saved state in a fixed
 * order (listener, view, join point) and passes it to onClickBody.
 */
package com.zennonix.fresh.tob.search.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class SearchCouponActivity$2$AjcClosure1 extends AroundClosure {
    public SearchCouponActivity$2$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SearchCouponActivity$2.onClickBody((SearchCouponActivity$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
