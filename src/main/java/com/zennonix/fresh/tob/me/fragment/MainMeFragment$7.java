/*
 * Click listener for the user avatar. Each click goes as a closure through
 * TrackPointAspect.clickFilterHook, and only if that hook runs it does onClickBody decide where to
 * go. The decision reads the fragment's injected iLoginService: a logged-out user is sent to
 * login, and anyone else goes to the personal-info screen. The static description of onClick is
 * prepared once at class load.
 */
package com.zennonix.fresh.tob.me.fragment;

import android.content.Intent;
import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.me.PersonalInfoActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainMeFragment$7 implements View.OnClickListener {
             private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
                    /**
                     * Owning fragment; supplies iLoginService, the context for the intent and
                     * startActivity.
                     */
                    final MainMeFragment fragment;
          
                    static {
                        // Fills ajc$tjp_0 before the first click.
                        ajc$preClinit();
                    }
          
                    private static void ajc$preClinit() {
                        Factory factory = new Factory("MainMeFragment.java", MainMeFragment$7.class);
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.fragment.MainMeFragment$7", "android.view.View", "view", "", "void"), 235);
                    }
          
                    MainMeFragment$7(MainMeFragment fragment) {
                        this.fragment = fragment;
                    }
          
                    @Override
                    public void onClick(View view) {
                        //点击先经 TrackPointAspect 过滤再执行
                        try {
                            // Joins the static description with this listener and the view; args
                            // holds the same values for the closure.
                            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                            TrackPointAspect aspect = TrackPointAspect.aspectOf();
                            Object[] args = {this, view, point};
                            aspect.clickFilterHook(new MainMeFragment$7$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                        } catch (Throwable thrown) {
                            // Passes any Throwable from the hook out of onClick unchanged, via the
                            // erased generic cast.
                            throw rethrow(thrown);
                        }
                    }

    static final void onClickBody(MainMeFragment$7 listener, View view, JoinPoint point) {
        // Login is shown only when the service exists and reports not logged in. If iLoginService
        // is null, the else branch opens PersonalInfoActivity, the same as for a logged-in user.
        if (listener.fragment.iLoginService != null && !listener.fragment.iLoginService.isLogin()) {
            UserArouterManager.UserLogin();
        } else {
            listener.fragment.startActivity(new Intent(listener.fragment.getContext(), PersonalInfoActivity.class));
        }

    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
