/*
 * Click listener for the dialog's online-service button. onClick wraps the click in an AspectJ
 * join point and closure for TrackPointAspect.clickFilterHook. When the closure's run reaches
 * onClick_aroundBody0, it dismisses the dialog and opens the consult service through
 * QIYUSDKManage.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.toc.qiyu.manage.QIYUSDKManage;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ServiceClickListener implements View.OnClickListener {
    final CustomerServiceDialog customerServiceDialog;

    ServiceClickListener(CustomerServiceDialog dialog) {
        customerServiceDialog = dialog;
    }

    /**
     * Created once in the static initializer before any click, then shared by every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomerServiceDialog.java", ServiceClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.customerservice.CustomerServiceDialog$3", "android.view.View", "v", "", "void"), 104);
    }

    static final void onClick_aroundBody0(final ServiceClickListener serviceClickListener, View v, JoinPoint joinPoint) {
        // The dismiss comes first, and the consult call then uses the dialog's context and a fixed
        // string argument.
        serviceClickListener.customerServiceDialog.dismiss();
        QIYUSDKManage.consultService(serviceClickListener.customerServiceDialog.getContext(), "Tob");
    }

    // Routes the click through the tracking aspect's click filter.
    @Override
    public void onClick(View view) {
        try {
            // Records the listener as both this and target, with the view as the only argument.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, ServiceClickListener.this, ServiceClickListener.this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            aspectOf.clickFilterHook(new ServiceClickListener$AjcClosure1(new Object[]{ServiceClickListener.this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets any throwable leave onClick unchanged, without wrapping.
        throw (T) thrown;
    }
}
