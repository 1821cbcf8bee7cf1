/*
 * Click listener for the re-submit button of CustomerStatusActivity: onClick hands the click to
 * TrackPointAspect.clickFilterHook wrapped in CustomerStatusActivity$1$AjcClosure1, and only that
 * closure calls onClick_aroundBody0, which calls UserArouterManager.openCustomer and then finishes
 * the activity.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomerStatusActivity$1 implements View.OnClickListener {

	CustomerStatusActivity$1(CustomerStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		/*给调用了onClick方法的方法加上切面逻辑*/
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			TrackPointAspect aspect = TrackPointAspect.aspectOf();
			// The array order listener, view, join point must match the casts in the closure's run
			// method.
			ProceedingJoinPoint linkClosureAndJoinPoint = new CustomerStatusActivity$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
			aspect.clickFilterHook(linkClosureAndJoinPoint);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	static final void onClick_aroundBody0(CustomerStatusActivity$1 listener, View view, JoinPoint joinPoint) {
		UserArouterManager.openCustomer();
		listener.activity.finish();
	}

	/**
	 * Called once from the static block, so ajc$tjp_0, the static description of onClick, is set
	 * before any click builds a join point.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("CustomerStatusActivity.java", CustomerStatusActivity$1.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.CustomerStatusActivity$1", "android.view.View", "view", "", "void"), 47);
	}

	private static JoinPoint.StaticPart ajc$tjp_0;
	final CustomerStatusActivity activity;

	static {
		ajc$preClinit();
	}

	/**
	 * Rethrows any Throwable unchanged, checked ones included, without wrapping; the
	 * RuntimeException return type only lets the call follow throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
