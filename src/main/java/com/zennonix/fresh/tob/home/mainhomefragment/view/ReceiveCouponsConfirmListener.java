/*
 * Passes a tap on the dialog's receive button through TrackPointAspect.clickFilterHook using a
 * closure. The wrapped body calls the fragment's ReceiveCouponListener.onClick and leaves the
 * dialog open, so any dismissal after receiving is left to whoever holds the listener.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Receive button handler; the click is routed through TrackPointAspect.clickFilterHook.
class ReceiveCouponsConfirmListener implements View.OnClickListener {
    /**
     * Shared static join point description, created once when the class loads.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    final ReceiveCouponsDialogFragment fragment;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ReceiveCouponsDialogFragment.java", ReceiveCouponsConfirmListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.home.mainhomefragment.view.ReceiveCouponsDialogFragment$3", "android.view.View", "v", "", "void"), 137);
    }

    ReceiveCouponsConfirmListener(ReceiveCouponsDialogFragment receiveCouponsDialogFragment) {
        this.fragment = receiveCouponsDialogFragment;
    }

    static final void onClickBody(ReceiveCouponsConfirmListener receiveCouponsConfirmListener, View view, JoinPoint joinPoint) {
        // mListener is read at tap time, so a listener set after the view was built still gets the
        // click. With no listener set, the tap does nothing.
        if (receiveCouponsConfirmListener.fragment.mListener != null) {
            receiveCouponsConfirmListener.fragment.mListener.onClick();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The array order (this, view, join point) is what
            // ReceiveCouponsConfirmListenerClosure unpacks.
            TrackPointAspect.aspectOf().clickFilterHook(new ReceiveCouponsConfirmListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Lets a checked Throwable pass out of onClick as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
