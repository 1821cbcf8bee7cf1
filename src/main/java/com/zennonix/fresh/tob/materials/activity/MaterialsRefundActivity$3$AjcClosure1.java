/*
 * Holds the listener, the clicked View and the JoinPoint in its state array, in that order, and
 * run unpacks them into MaterialsRefundActivity$3.handleClick when the around advice proceeds.
 */
package com.zennonix.fresh.tob.materials.activity;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MaterialsRefundActivity$3$AjcClosure1 extends AroundClosure { 

	public MaterialsRefundActivity$3$AjcClosure1(Object[] args) {
		super(args);
	}

	public Object run(Object[] args) {
		Object[] state = (Object[])this.state;
		MaterialsRefundActivity$3.handleClick((MaterialsRefundActivity$3) state[0],(android.view.View) state[1],(JoinPoint) state[2]);
		return null;
	}
}
