/*
 * Confirms the store-type picker from its finish button, which StorePickerLayout wires up. The
 * click goes through a join point and a StoreConfirmClickClosure given to TrackPointAspect's click
 * filter before onClick_aroundBody0 runs. The activity is reached through the layout, not held
 * directly.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StoreConfirmClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final StorePickerLayout layout;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CustomerActivity.java", StoreConfirmClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.StoreConfirmClickListener",
                        "android.view.View", "v", "", "void"), 228);
    }

    StoreConfirmClickListener(StorePickerLayout layout) {
        this.layout = layout;
    }

    static final void onClick_aroundBody0(StoreConfirmClickListener listener, View v, JoinPoint point) {
        // returnData hands the picker's current positions to the select listener built in
        // initData, which sets selectStoreType. dismiss comes after, so the value is delivered
        // before the picker closes.
        listener.layout.activity.storePick.returnData();
        listener.layout.activity.storePick.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The order must match the casts in StoreConfirmClickClosure.run.
            Object[] args = {this, v, point};
            aspect.clickFilterHook(new StoreConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
