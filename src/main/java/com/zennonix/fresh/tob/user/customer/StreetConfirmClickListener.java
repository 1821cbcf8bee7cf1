/*
 * Confirms the street picker from its finish button, which StreetPickerLayout wires up. Each click
 * goes through a join point and a StreetConfirmClickClosure passed to TrackPointAspect's click
 * filter. The closure's run reaches onClick_aroundBody0, which reaches the activity through the
 * layout.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class StreetConfirmClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final StreetPickerLayout layout;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CustomerActivity.java", StreetConfirmClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.StreetConfirmClickListener",
                        "android.view.View", "v", "", "void"), 202);
    }

    StreetConfirmClickListener(StreetPickerLayout layout) {
        this.layout = layout;
    }

    static final void onClick_aroundBody0(StreetConfirmClickListener listener, View v, JoinPoint point) {
        // returnData passes the current position to initData's street callback, which sets
        // selectStreet; the picker is dismissed only after that.
        listener.layout.activity.pvOptions.returnData();
        listener.layout.activity.pvOptions.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The order must match the casts in StreetConfirmClickClosure.run.
            Object[] args = {this, v, point};
            aspect.clickFilterHook(new StreetConfirmClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
