/*
 * Click listener for tvToC, which is attached only when MergeManager.isShowSwitch() is true:
 * routed through TrackPointAspect.clickFilterHook in CustomerStatusActivity$4$AjcClosure1, its
 * body passes the activity to MergeManager.switchToC.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.merge.MergeManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomerStatusActivity$4 implements View.OnClickListener {

	CustomerStatusActivity$4(CustomerStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		/*给调用了onClick方法的方法加上切面逻辑*/
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			TrackPointAspect aspect = TrackPointAspect.aspectOf();
			ProceedingJoinPoint linkClosureAndJoinPoint = new CustomerStatusActivity$4$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
			aspect.clickFilterHook(linkClosureAndJoinPoint);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	static final void onClick_aroundBody0(CustomerStatusActivity$4 listener, View view, JoinPoint joinPoint) {
		MergeManager.switchToC(listener.activity);
	}

	/**
	 * Called once from the static block so ajc$tjp_0 is ready before any click uses it.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("CustomerStatusActivity.java", CustomerStatusActivity$4.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.CustomerStatusActivity$4", "android.view.View", "v", "", "void"), 75);
	}

	private static JoinPoint.StaticPart ajc$tjp_0;
	final CustomerStatusActivity activity;

	static {
		ajc$preClinit();
	}

	/**
	 * Rethrows any Throwable unchanged, checked ones included, without wrapping it.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
