/*
 * Click listener for the dialog's close view that dismisses the owning SalesManDialog, but never
 * directly. onClick builds a JoinPoint from a static part prepared once when the class loads. It
 * packs the listener, the view and that JoinPoint into a DismissClickListenerAjcClosure1 and hands
 * the closure to TrackPointAspect.clickFilterHook. The dismiss happens only if that hook runs the
 * closure, which calls onClickAroundBody.
 */
package com.zennonix.fresh.tob.me.customerservice;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class DismissClickListener implements View.OnClickListener {
    final SalesManDialog dialog;
    private static JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Must finish before any onClick, because makeJP reads onClickJoinPoint.
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SalesManDialog.java", DismissClickListener.class);
        // Describes a public void onClick(View v) method execution; it is built once and shared by
        // every click.
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.customerservice.SalesManDialog$1", "android.view.View", "v", "", "void"), 67);
    }

    DismissClickListener(SalesManDialog salesManDialog) {
        this.dialog = salesManDialog;
    }

    /**
     * The real click body, reached only through the closure's run; the View and JoinPoint
     * arguments are unused here.
     */
    static final void onClickAroundBody(DismissClickListener dismissClickListener, View v, JoinPoint joinPoint) {
        dismissClickListener.dialog.dismiss();
    }

    public void onClick(View v) {
        try {
            JoinPoint joinPoint = org.aspectj.runtime.reflect.Factory.makeJP(onClickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickFilterHook(new DismissClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // Throwables from the hook, checked ones included, pass through unchanged rather than
            // being wrapped.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
