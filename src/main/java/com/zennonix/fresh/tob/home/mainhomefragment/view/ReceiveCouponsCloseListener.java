/*
 * Passes a tap on the coupon dialog's close icon through TrackPointAspect.clickFilterHook using a
 * closure. The wrapped body only dismisses the fragment, which in turn reaches the fragment's
 * onDismiss and its dismiss callback.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Close button handler; the click is routed through TrackPointAspect.clickFilterHook.
class ReceiveCouponsCloseListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    final ReceiveCouponsDialogFragment fragment;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("ReceiveCouponsDialogFragment.java", ReceiveCouponsCloseListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.home.mainhomefragment.view.ReceiveCouponsDialogFragment$2", "android.view.View", "v", "", "void"), 113);
    }

    ReceiveCouponsCloseListener(ReceiveCouponsDialogFragment receiveCouponsDialogFragment) {
        this.fragment = receiveCouponsDialogFragment;
    }

    static final void onClickBody(ReceiveCouponsCloseListener receiveCouponsCloseListener, View view, JoinPoint joinPoint) {
        // Dismissing through the fragment means ReceiveCouponsDialogFragment.onDismiss tells its
        // listener.
        receiveCouponsCloseListener.fragment.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The state order (listener, view, join point) must match the indices
            // ReceiveCouponsCloseListenerClosure reads.
            TrackPointAspect.aspectOf().clickFilterHook(new ReceiveCouponsCloseListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any Throwable unchanged, including checked ones, without wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
