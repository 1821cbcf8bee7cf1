/*
 * Handles taps on the dialog's agree view by routing them through an AspectJ around advice.
 * onClick wraps this listener, the view and a fresh join point in a closure and hands it to
 * TrackPointAspect.clickFilterHook. onClickBody, which calls onOkClick and then dismisses the
 * dialog, runs only if the advice proceeds. The join point's static part is created once in the
 * static initializer.
 */
package com.zennonix.fresh.tob.main.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class AgreementDialogOkListener implements View.OnClickListener {
    final AgreementDialog dialog;
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static { preClinit(); }

    private static void preClinit() {
        Factory factory = new Factory("AgreementDialog.java", AgreementDialogOkListener.class);
        // Built once per class load and reused by every tap; the per-tap JoinPoint supplies this
        // listener and the view.
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.main.view.AgreementDialog$4", "android.view.View", "view", "", "void"), 118);
    }

    AgreementDialogOkListener(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Calls onOkClick before dismissing, so the callback runs while the dialog is still showing.
     */
    static final void onClickBody(AgreementDialogOkListener listener, View view, JoinPoint joinPoint) {
        if (listener.dialog.mOnClickListener != null) {
            listener.dialog.mOnClickListener.onOkClick(view);
        }
        listener.dialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            // The closure reads this array by position, so the order of listener, view and join
            // point must stay in step with its run method.
            AroundClosure closure = new AgreementDialogOkListenerAjcClosure1(new Object[]{this, view, joinPoint});
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            ProceedingJoinPoint linkClosureAndJoinPoint = closure.linkClosureAndJoinPoint(69648);
            aspectOf.clickFilterHook(linkClosureAndJoinPoint);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked throwables from the advice without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
