/*
 * AspectJ around closure for one AddressClickListener click; running it calls the listener's
 * static onClickBody with the captured values.
 */
package com.zennonix.fresh.tob.me;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class AddressClickListener$AjcClosure1 extends AroundClosure {

	public AddressClickListener$AjcClosure1(Object[] args) {
		super(args);
	}

	@Override
	public Object run(Object[] args) {
		Object[] state = (Object[]) this.state;
		// The state array given at construction is used and run's args are ignored, so proceeding
		// with other arguments changes nothing.
		AddressClickListener.onClickBody((AddressClickListener) state[0], (View)state[1],(JoinPoint) state[2]);
		return null;
	}
}
