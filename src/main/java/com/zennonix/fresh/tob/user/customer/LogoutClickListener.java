/*
 * Handles the logout control on the registration form. onClick wraps the click in a join point and
 * a LogoutClickClosure and hands it to TrackPointAspect's click filter; the closure's run reaches
 * onClick_aroundBody0. That body logs out through the ILoginService found via ARouter, opens login
 * through UserArouterManager and finishes the customer activity.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LogoutClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final CustomerActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        // Built once at class load and shared by every instance; only the per-click JoinPoint is
        // new.
        Factory factory = new Factory("CustomerActivity.java", LogoutClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.LogoutClickListener",
                        "android.view.View", "view", "", "void"), 140);
    }

    LogoutClickListener(CustomerActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(LogoutClickListener listener, View view, JoinPoint point) {
        // When no ILoginService is registered, the logout call is skipped, but the login screen
        // still opens and the activity still finishes.
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        if (iLoginService != null) {
            iLoginService.logOut();
        }
        UserArouterManager.UserLogin();
        listener.activity.finishActivity();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The array order must match the casts in LogoutClickClosure.run: listener, then view,
            // then join point.
            Object[] args = {this, view, point};
            aspect.clickFilterHook(new LogoutClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
