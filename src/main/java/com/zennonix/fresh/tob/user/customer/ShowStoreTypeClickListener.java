/*
 * Opens the store-type picker when the type field is tapped. The click passes through a join point
 * and a ShowStoreTypeClickClosure given to TrackPointAspect's click filter, and the closure
 * reaches onClick_aroundBody0. That body calls the activity's showStoreType, which refuses an
 * empty list and preselects the current choice.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowStoreTypeClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final CustomerActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CustomerActivity.java", ShowStoreTypeClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.ShowStoreTypeClickListener",
                        "android.view.View", "v", "", "void"), 159);
    }

    ShowStoreTypeClickListener(CustomerActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(ShowStoreTypeClickListener listener, View v, JoinPoint point) {
        listener.activity.showStoreType();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The order {listener, view, point} must match the casts in
            // ShowStoreTypeClickClosure.run.
            Object[] args = {this, v, point};
            aspect.clickFilterHook(new ShowStoreTypeClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
