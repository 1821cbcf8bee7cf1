/*
 * Closes the coupon dialog when its close icon is clicked, but first routes each click through
 * TrackPointAspect.clickFilterHook using the AspectJ runtime. onClick builds a join point from the
 * static part prepared at class load and packs listener, view and join point into a ClickClosure.
 * It then hands the linked ProceedingJoinPoint to the hook. When the hook proceeds,
 * ClickClosure.run calls onClickAround, which dismisses the dialog.
 */
package com.zennonix.fresh.tob.order.dialog;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponDismissClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;

    final UseCouponDialog dialog;

    static {
        preClinit();
    }

    /**
     * Runs once from the static block, so clickJoinPoint is set before any onClick builds a join
     * point from it.
     */
    private static void preClinit() {
        Factory factory = new Factory("UseCouponDialog.java", CouponDismissClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.dialog.UseCouponDialog$2", "android.view.View", "view", "", "void"), 120);
    }

    /**
     * The aspect reaches this body through ClickClosure; the view and join point are accepted but
     * not used.
     */
    static final void onClickAround(CouponDismissClickListener dismissClickListener, View viewV, JoinPoint jointPiont) {
        dismissClickListener.dialog.dismiss();
    }

    CouponDismissClickListener(UseCouponDialog usecoupondialog) {
        dialog = usecoupondialog;
    }

    // The click is routed through the TrackPointAspect click filter before dismissing
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            ClickClosure tempClickClosure = new ClickClosure(state);
            ProceedingJoinPoint bindThis = tempClickClosure.linkClosureAndJoinPoint(69648);
            aspectOf.clickFilterHook(bindThis);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
