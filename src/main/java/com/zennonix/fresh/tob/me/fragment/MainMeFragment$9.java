/*
 * Click listener for the news icon. Each click becomes a closure passed to
 * TrackPointAspect.clickFilterHook, and only if the hook runs that closure does onClickBody open
 * the news page through MeArouterManager. The static description of onClick is made once at class
 * load and combined with each clicked view to form a join point for the hook.
 */
package com.zennonix.fresh.tob.me.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.MeArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainMeFragment$9 implements View.OnClickListener {
             private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
                    /**
                     * Owning fragment; the body does not read it, but it is stored like the other
                     * listeners' fragment field.
                     */
                    final MainMeFragment fragment;
          
                    static {
                        // Fills ajc$tjp_0 before the first click reaches onClick.
                        ajc$preClinit();
                    }
          
                    private static void ajc$preClinit() {
                        Factory factory = new Factory("MainMeFragment.java", MainMeFragment$9.class);
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.fragment.MainMeFragment$9", "android.view.View", "view", "", "void"), 251);
                    }
          
                    MainMeFragment$9(MainMeFragment fragment) {
                        this.fragment = fragment;
                    }
          
                    @Override
                    public void onClick(View view) {
                        //点击先经 TrackPointAspect 过滤再执行
                        try {
                            // Joins the static description with this listener and the view; args
                            // holds the same three values for the closure.
                            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
                            TrackPointAspect aspect = TrackPointAspect.aspectOf();
                            Object[] args = {this, view, point};
                            aspect.clickFilterHook(new MainMeFragment$9$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                        } catch (Throwable thrown) {
                            // Passes any Throwable from the hook out of onClick as it is, relying
                            // on the erased generic cast.
                            throw rethrow(thrown);
                        }
                    }

    static final void onClickBody(MainMeFragment$9 listener, View view, JoinPoint point) {
        MeArouterManager.openNewsPage();
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
