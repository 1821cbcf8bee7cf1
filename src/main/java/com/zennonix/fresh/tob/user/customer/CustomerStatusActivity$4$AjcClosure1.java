/*
 * Runs the click body of CustomerStatusActivity$4 when the aspect proceeds: run unpacks the stored
 * listener, view and join point in the order onClick packed them, and returns null.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CustomerStatusActivity$4$AjcClosure1 extends AroundClosure {
	public CustomerStatusActivity$4$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = this.state;
		CustomerStatusActivity$4.onClick_aroundBody0((CustomerStatusActivity$4)state[0],(View)state[1],(JoinPoint)state[2]);return null;
	}
}
