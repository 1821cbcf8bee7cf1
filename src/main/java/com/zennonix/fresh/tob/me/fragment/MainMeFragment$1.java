/*
 * Click listener for the fragment's tvToC view. It does not act directly: each click is wrapped as
 * a closure and handed to TrackPointAspect.clickFilterHook, and onClickBody runs only if that hook
 * runs the closure. The body asks MergeManager to switch, passing the fragment's activity. The
 * static description of onClick is built once when the class loads and is joined with each click's
 * view to form a fresh join point.
 */
package com.zennonix.fresh.tob.me.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.merge.MergeManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainMeFragment$1 implements View.OnClickListener {
             private static org.aspectj.lang.JoinPoint.StaticPart ajc$tjp_0;
                    /**
                     * Owning fragment, used by onClickBody to reach its activity.
                     */
                    final MainMeFragment fragment;
          
                    static {
                        // ajc$tjp_0 must exist before any onClick runs, so it is filled in the
                        // static initializer.
                        ajc$preClinit();
                    }
          
                    private static void ajc$preClinit() {
                        Factory factory = new Factory("MainMeFragment.java", MainMeFragment$1.class);
                        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.fragment.MainMeFragment$1", "android.view.View", "v", "", "void"), 107);
                    }
          
                    MainMeFragment$1(MainMeFragment fragment) {
                        this.fragment = fragment;
                    }
          
                    @Override
                    public void onClick(View v) {
                        //点击先经 TrackPointAspect 过滤再执行
                        try {
                            // The join point ties the static description to this listener and the
                            // clicked view; the same values go into args so the closure can
                            // rebuild the call.
                            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
                            TrackPointAspect aspect = TrackPointAspect.aspectOf();
                            Object[] args = {this, v, point};
                            aspect.clickFilterHook(new MainMeFragment$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                        } catch (Throwable thrown) {
                            // rethrow lets any Throwable from the hook, checked or not, leave
                            // onClick without wrapping, because the generic cast is erased at
                            // runtime.
                            throw rethrow(thrown);
                        }
                    }

    static final void onClickBody(MainMeFragment$1 listener, View v, JoinPoint point) {
        MergeManager.switchToC(listener.fragment.getActivity());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
