/*
 * Opens the street picker when the detail street field is tapped. onClick builds a join point and
 * a ShowStreetClickClosure for TrackPointAspect's click filter, and the closure reaches
 * onClick_aroundBody0. That body calls the activity's showSelectView, which needs a street list
 * loaded for the chosen address.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShowStreetClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final CustomerActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CustomerActivity.java", ShowStreetClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.ShowStreetClickListener",
                        "android.view.View", "v", "", "void"), 151);
    }

    ShowStreetClickListener(CustomerActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(ShowStreetClickListener listener, View v, JoinPoint point) {
        listener.activity.showSelectView();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The array order must match the casts in ShowStreetClickClosure.run.
            Object[] args = {this, v, point};
            aspect.clickFilterHook(new ShowStreetClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
