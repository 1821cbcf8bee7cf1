/*
 * Click listener for tvSwitch in CustomerStatusActivity: the click goes to
 * TrackPointAspect.clickFilterHook wrapped in CustomerStatusActivity$2$AjcClosure1, and the
 * closure runs onClick_aroundBody0, which logs out, routes to login and closes the activity.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CustomerStatusActivity$2 implements View.OnClickListener {

	CustomerStatusActivity$2(CustomerStatusActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		/*给调用了onClick方法的方法加上切面逻辑*/
		try {
			JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
			TrackPointAspect aspect = TrackPointAspect.aspectOf();
			ProceedingJoinPoint linkClosureAndJoinPoint = new CustomerStatusActivity$2$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648);
			aspect.clickFilterHook(linkClosureAndJoinPoint);
		} catch (Throwable throwable) {
			throw rethrow$(throwable);
		}
	}

	static final void onClick_aroundBody0(CustomerStatusActivity$2 listener, View view, JoinPoint joinPoint) {

		// The login service is looked up through ARouter at click time; if the lookup returns
		// null, logout is skipped but the login route and finishActivity still run.
		ILoginService service = ARouter.getInstance().navigation(ILoginService.class);
		if (service != null) {
			service.logOut();
		}

		UserArouterManager.UserLogin();
		listener.activity.finishActivity();
	}

	/**
	 * Called once from the static block so the static part of the join point exists before the
	 * first click.
	 */
	private static void ajc$preClinit() {
		Factory factory = new Factory("CustomerStatusActivity.java", CustomerStatusActivity$2.class);
		ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.CustomerStatusActivity$2", "android.view.View", "view", "", "void"), 55);
	}

	private static JoinPoint.StaticPart ajc$tjp_0;
	final CustomerStatusActivity activity;

	static {
		ajc$preClinit();
	}

	/**
	 * Rethrows any Throwable unchanged, checked ones included; the return type only lets the call
	 * follow throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
