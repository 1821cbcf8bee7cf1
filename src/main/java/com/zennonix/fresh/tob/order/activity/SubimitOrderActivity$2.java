/*
 * Click listener whose body opens the order detail for the activity's orderCode through
 * OrderArouterManager and then finishes the activity. As in SubimitOrderActivity$1, onClick builds
 * a join point from the shared static ajc$tjp_0, packs itself, the view and the point into
 * SubimitOrderActivity$2$AjcClosure1, and passes the closure to TrackPointAspect.clickFilterHook.
 * That hook decides whether onClick_aroundBody0 runs.
 */
package com.zennonix.fresh.tob.order.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SubimitOrderActivity$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final SubimitOrderActivity activity;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("SubimitOrderActivity.java", SubimitOrderActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.activity.SubimitOrderActivity$2",
                        "android.view.View", "view", "", "void"), 62);
    }

    SubimitOrderActivity$2(SubimitOrderActivity activity){
        this.activity = activity;
    }

    static final void onClick_aroundBody0(SubimitOrderActivity$2 listener, View view, JoinPoint point) {
        OrderArouterManager
                .openOrderDetailByCode(listener.activity.orderCode);
        // Finishing after opening the detail means that going back from the detail does not return
        // to this page.
        listener.activity.finish();
    }

    // The click is routed through the tracking aspect, which runs the body via the closure.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, view, point};
            aspect.clickFilterHook(new SubimitOrderActivity$2$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows any Throwable from the hook unchanged, checked ones included, without
            // wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
