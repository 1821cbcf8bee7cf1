/*
 * Click listener for the dialog's call button. onClick builds an AspectJ join point and a closure
 * and passes them to TrackPointAspect.clickFilterHook. The real work happens only when the
 * closure's run reaches onClick_aroundBody0, which opens the phone dialer with the dialog's
 * telePhone and then dismisses the dialog. The static initializer must create the static join
 * point part before the first click.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CallClickListener implements View.OnClickListener {
    final CustomerServiceDialog customerServiceDialog;

    CallClickListener(CustomerServiceDialog dialog) {
        customerServiceDialog = dialog;
    }

    /**
     * Built once in the static initializer, then shared by every click on any instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CustomerServiceDialog.java", CallClickListener.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.customerservice.CustomerServiceDialog$2", "android.view.View", "v", "", "void"), 89);
    }

    /**
     * The click body. It is reached only through the closure, never directly from onClick.
     */
    static final void onClick_aroundBody0(final CallClickListener callClickListener, View v, JoinPoint joinPoint) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // The activity is started from the application context rather than from an Activity,
            // and Android requires FLAG_ACTIVITY_NEW_TASK in that case.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Concatenating a null telePhone yields the URI tel:null. ACTION_DIAL only fills in
            // the number and does not place the call.
            intent.setData(Uri.parse("tel:" + callClickListener.customerServiceDialog.telePhone));
            Utils.getApp().startActivity(intent);
        } catch (Exception e) {
            // Failures such as ActivityNotFoundException, when no app handles dialing, are only
            // printed, so the dismiss below still runs.
            e.printStackTrace();
        }
        // Dismisses the dialog whether or not the dialer opened.
        callClickListener.customerServiceDialog.dismiss();
    }

    // Routes the click through the tracking aspect's click filter.
    @Override
    public void onClick(View view) {
        try {
            // The listener is recorded as both this and target, and the view is the only argument.
            JoinPoint makeJP = Factory.makeJP(ajc$tjp_0, CallClickListener.this, CallClickListener.this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            aspectOf.clickFilterHook(new CallClickListener$AjcClosure1(new Object[]{CallClickListener.this, view, makeJP}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged,
        // checked or not. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
