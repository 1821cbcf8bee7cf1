/*
 * Click listener for the list-style switch. onClick does not toggle anything itself. It builds a
 * join point from the static part prepared in the static block, packs it with the listener and
 * view into a closure, and hands that to TrackPointAspect.clickFilterHook. The toggle in
 * onClickBody runs only if the aspect proceeds through the closure. clickJoinPoint must exist
 * before the first click, and class initialization ensures that.
 */
package com.zennonix.fresh.tob.search.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SearchCouponActivity$2 implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;

    final SearchCouponActivity activity;

    SearchCouponActivity$2(SearchCouponActivity activity) {
        this.activity = activity;
    }

    // The click is routed through TrackPointAspect, which decides whether the body runs.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPointMakeJP = Factory.makeJP(SearchCouponActivity$2.clickJoinPoint, this, this, view);
            Object aspectOf = TrackPointAspect.aspectOf();
            // The array order must match the casts in the closure's run method: listener first,
            // then view, then join point.
            SearchCouponActivity$2$AjcClosure1 closure = new SearchCouponActivity$2$AjcClosure1(new Object[]{this, view, joinPointMakeJP});
            ((TrackPointAspect) aspectOf).clickFilterHook(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrowing through the generic helper passes the aspect's Throwable on unwrapped,
            // even a checked one, without declaring it on onClick.
            throw rethrow(throwable);
        }
    }

    static final void onClickBody(SearchCouponActivity$2 listener, View view, JoinPoint joinPoint) {

        // Flips the flag each time, so two clicks in a row restore the original list style.
        listener.activity.mViewModel.isSingleShowSearchList.set(!listener.activity.mViewModel.isSingleShowSearchList.get());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SearchCouponActivity.java", SearchCouponActivity$2.class);
        // Describes onClick as a method taking one View and returning void, so the aspect can
        // match and report this join point.
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.search.activity.SearchCouponActivity$2", "android.view.View", "view", "", "void"), 55);
    }
}
