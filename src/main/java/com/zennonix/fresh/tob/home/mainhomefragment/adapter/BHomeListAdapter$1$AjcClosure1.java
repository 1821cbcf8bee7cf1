/*
 * Carries the listener, the clicked view and the join point in state. When the aspect runs it, it
 * calls BHomeListAdapter$1.onClick_aroundBody0 with them and returns null.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.adapter;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("varargs")
public class BHomeListAdapter$1$AjcClosure1 extends AroundClosure {
	public BHomeListAdapter$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		BHomeListAdapter$1.onClick_aroundBody0((BHomeListAdapter$1)state[0], (android.view.View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}

}
