/*
 * Routes toolbar navigation clicks on a BaseFragment through TrackPointAspect before going back.
 * Each click builds a join point from the static part made once when the class loads. It packs the
 * listener, view and join point into a FragmentToolbarBackClickClosure and passes that to
 * clickFilterHook. onClick_aroundBody0 runs only if the aspect runs that closure.
 */
package com.zennonix.fresh.base.mvp;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FragmentToolbarBackClickListener implements View.OnClickListener {
    final BaseFragment fragment;

    FragmentToolbarBackClickListener(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //这里加了一个埋点
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // the aspect decides whether the click goes through to onClick_aroundBody0
            aspect.clickFilterHook(new FragmentToolbarBackClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws itself, so this throw is never reached; it only lets Java see
            // that onClick ends here.
            throw rethrow(throwable);
        }
    }

    /**
     * Must be set before the first onClick; the static block below fills it when the class is
     * loaded.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    static {
        initJoinPoints();
    }
    private static void initJoinPoints() {
        Factory factory = new Factory("BaseFragment.java", FragmentToolbarBackClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.base.mvp.BaseFragment$1", "android.view.View", "v", "", "void"), 167);
    }

    static final void onClick_aroundBody0(final FragmentToolbarBackClickListener outer, View v, JoinPoint thisJoinPoint) {
        // Goes back through the host activity, so mActivity from BaseFragment.onCreate must be set
        // by the time of the click.
        outer.fragment.mActivity.onBackPressed();
    }

    // rethrows any throwable from the aspect without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
