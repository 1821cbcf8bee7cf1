/*
 * Holds the listener, view and join point in state. When the aspect runs it, it forwards them to
 * HomeStoreListBindAdapter$1.onClick_aroundBody0 and returns null.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.adapter;

import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("varargs")
public class HomeStoreListBindAdapter$1$AjcClosure1 extends AroundClosure {
	public HomeStoreListBindAdapter$1$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = this.state;
		HomeStoreListBindAdapter$1.onClick_aroundBody0((HomeStoreListBindAdapter$1)state[0], (android.view.View)state[1], (org.aspectj.lang.JoinPoint)state[2]);
		return null;
	}

}
