/*
 * Handles taps on the store label by showing the store popup 3 dp below the fragment's dropdown
 * anchor. onClick builds a join point from a static part made once when the class loads. It packs
 * the join point with the listener and the view into a closure and passes that closure to the
 * aspect's clickFilterHook. The closure's run method is what finally calls onClickAroundBody.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.fragment;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MainHomeFragmentClickListener implements View.OnClickListener {

    /**
     * Assigned by the static initializer before any instance exists, so onClick always has it when
     * building a join point.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    final MainHomeFragment fragment;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("MainHomeFragment.java", MainHomeFragmentClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.zennonix.fresh.tob.home.mainhomefragment.fragment.MainHomeFragmentClickListener", "android.view.View", "v", "",
                        "void"), 253);
    }

    MainHomeFragmentClickListener(MainHomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Relies on the fragment's mPopupWindow, built in initView, and on its binding being present.
     */
    static final void onClickAroundBody(MainHomeFragmentClickListener listener, View view, JoinPoint point) {
        listener.fragment.mPopupWindow.showAsDropDown(listener.fragment.mBinding.dropdown, 0, PUMath.dpToPixel(3));
    }

    // the click is routed through the tracking aspect, which decides whether the body runs
    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, v, point};
            aspect.clickFilterHook(new MainHomeFragmentClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Throws the given throwable unchanged, checked ones included, because the cast to T is
     * erased; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
