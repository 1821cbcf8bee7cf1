/*
 * Opens the map screen from the address icon. onClick builds a join point and an
 * OpenMapClickClosure and passes them to TrackPointAspect's click filter, and the closure's run
 * calls onClick_aroundBody0. That body asks AddressArouterManager to open the map for the
 * activity, whose onActivityResult reads the RequestCode.Address.MAP result.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.AddressArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OpenMapClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickStaticPart;
    final CustomerActivity activity;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("CustomerActivity.java", OpenMapClickListener.class);
        clickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.user.customer.OpenMapClickListener",
                        "android.view.View", "view", "", "void"), 133);
    }

    OpenMapClickListener(CustomerActivity activity) {
        this.activity = activity;
    }

    static final void onClick_aroundBody0(OpenMapClickListener listener, View view, JoinPoint point) {
        AddressArouterManager.openMap(listener.activity);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The array order must match the casts in OpenMapClickClosure.run.
            Object[] args = {this, view, point};
            aspect.clickFilterHook(new OpenMapClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
