/*
 * Handles taps on the dialog's phone button by opening the system dialer with the contact's mobile
 * number, then dismissing the dialog. onClick does not do this itself. It builds a JoinPoint from
 * the static part set up when the class loads and wraps the listener, view and JoinPoint in a
 * CallClickListenerAjcClosure1. It passes that closure to TrackPointAspect.clickFilterHook, so
 * dialling and dismissing happen only when the hook runs the closure, which calls
 * onClickAroundBody.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class SalesManCallClickListener implements View.OnClickListener {

    final SalesManDialog dialog;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Must run before the first onClick, which reads onClickJoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SalesManDialog.java", SalesManCallClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.customerservice.SalesManDialog$2", "android.view.View", "v", "", "void"), 90);
    }

    SalesManCallClickListener(SalesManDialog salesManDialog) {
        this.dialog = salesManDialog;
    }

    /**
     * Reached only through CallClickListenerAjcClosure1.run; the View and JoinPoint are not used.
     */
    static final void onClickAroundBody(SalesManCallClickListener callClickListener, View v, JoinPoint joinPoint) {
        try {
            // ACTION_DIAL only fills in the number; the user still has to place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            // Needed because the activity is started from the application context returned by
            // Utils.getApp(), not from an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // A null salesManInfo, or no app that handles the intent, raises an exception that is
            // printed and swallowed, so the dismiss below still runs.
            intent.setData(Uri.parse("tel:" + callClickListener.dialog.salesManInfo.getMobile()));
            Utils.getApp().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not the dialer opened.
        callClickListener.dialog.dismiss();
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickFilterHook(new CallClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Passes any throwable from the hook through without declaring or wrapping it.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
