/*
 * Toggles the login state from the login button, with each tap first passing through
 * TrackPointAspect.clickFilterHook. onClick packs the listener, the view and a join point into a
 * LoginClickClosure. When the aspect runs that closure, onClickBody logs out if the login service
 * reports a session, and otherwise routes to the login screen. MainUserFragment.initData supplies
 * the service, and the static part for the join point is created once, at class load.
 */
package com.zennonix.fresh.tob.user.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class LoginClickListener implements View.OnClickListener {

    final MainUserFragment fragment;
    final ILoginService loginService;

    LoginClickListener(MainUserFragment fragment, ILoginService loginService) {
        this.fragment = fragment;
        this.loginService = loginService;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new LoginClickClosure(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow throws the caught object itself, so checked throwables from the aspect
            // escape onClick unchanged.
            throw rethrow(throwable);
        }

    }

    private static JoinPoint.StaticPart clickStaticPart = null;

    private static void initStaticPart() {
        Factory factory = new Factory("MainUserFragment.java", LoginClickListener.class);
        //方法信息对应的切点
        clickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig(
                "1",
                "onClick",
                "com.zennonix.fresh.tob.user.fragment.LoginClickListener",
                "android.view.View",
                "view",
                "",
                "void"),
                91);
    }
    static {
        initStaticPart();
    }

    /**
     * The session is checked at tap time. This method never changes the button text;
     * MainUserFragment relabels the button from the user-info observable it subscribes to.
     */
    final static void onClickBody(LoginClickListener loginClickListener, View view, JoinPoint joinPoint) {
        if(loginClickListener.loginService.isLogin()){
            //退出登陆
            loginClickListener.loginService.logOut();
        }else{
            //跳转到登陆
            UserArouterManager.UserLogin();
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
