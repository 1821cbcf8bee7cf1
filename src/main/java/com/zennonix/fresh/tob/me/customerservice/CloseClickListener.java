/*
 * Click listener for the dialog's close icon. onClick wraps the click in an AspectJ join point and
 * closure for TrackPointAspect.clickFilterHook. The dialog is dismissed only when the closure's
 * run reaches onClick_aroundBody0.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CloseClickListener implements View.OnClickListener {
    final CustomerServiceDialog customerServiceDialog;

    CloseClickListener(CustomerServiceDialog dialog) {
        customerServiceDialog = dialog;
    }

    /**
     * Created once by the static initializer and shared by every instance and every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomerServiceDialog.java", CloseClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.customerservice.CustomerServiceDialog$1", "android.view.View", "v", "", "void"), 69);
    }

    static final void onClick_aroundBody0(final CloseClickListener closeClickListener, View v, JoinPoint joinPoint) {
        // Closing does nothing besides dismissing the dialog the listener was built with.
        closeClickListener.customerServiceDialog.dismiss();
    }

    // Routes the click through the tracking aspect's click filter.
    @Override
    public void onClick(View view) {
        try {
            // Records the listener as both this and target, with the clicked view as the single
            // argument.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, CloseClickListener.this, CloseClickListener.this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            aspectOf.clickFilterHook(new CloseClickListener$AjcClosure1(new Object[]{CloseClickListener.this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets a checked throwable escape onClick without being wrapped.
        throw (T) thrown;
    }
}
