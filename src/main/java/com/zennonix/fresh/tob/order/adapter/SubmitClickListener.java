/*
 * Routes taps on the evaluation submit control through TrackPointAspect's click filter. onClick
 * packs the listener, the view and a JoinPoint into a SubmitClickListenerAjcClosure1 and hands it
 * to clickFilterHook. If the aspect runs the closure, onClickBody calls onSubmit on the adapter's
 * SubmitListener. The static initializer sets clickJoinPoint before any click.
 */
package com.zennonix.fresh.tob.order.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Submit button click, routed through the click filter of TrackPointAspect.
 */
class SubmitClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final EvaluateOrderAdapter adapter;

    SubmitClickListener(EvaluateOrderAdapter adapter) {
        this.adapter = adapter;
    }

    static final void onClickBody(SubmitClickListener clickListener, View view, JoinPoint point) {
        // The listener is read at click time, so one set after binding is used. With none set, the
        // tap is ignored.
        if (clickListener.adapter.listener != null) {
            clickListener.adapter.listener.onSubmit();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The order must match the indexes that SubmitClickListenerAjcClosure1.run reads.
            Object[] state = new Object[]{this, view, point};
            aspect.clickFilterHook((new SubmitClickListenerAjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows whatever the advice throws without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void preClinit() {
        Factory factory = new Factory("EvaluateOrderAdapter.java", SubmitClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.adapter.EvaluateOrderAdapter$1", "android.view.View", "view", "", "void"), 102);
    }

    static {
        preClinit();
    }
}
