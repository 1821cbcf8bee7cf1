/*
 * Stores one onClick call's arguments so the tracking aspect can run the click later. run ignores
 * its own argument and calls onClickBody with the stored activity, view and join point.
 */
package com.zennonix.fresh.tob.order.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OrderDetailActivityClickClosure extends AroundClosure {
	public OrderDetailActivityClickClosure(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		OrderDetailActivity.onClickBody((OrderDetailActivity)state[0], (View) state[1], (JoinPoint) state[2]);
		return null;
	}
}
