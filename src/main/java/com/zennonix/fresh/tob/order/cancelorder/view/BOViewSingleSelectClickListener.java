/*
 * Sends clicks on a BOViewSingleSelect row to the outer view's listener. The static join-point
 * description is built once when the class loads and is shared by all instances. Each click builds
 * a fresh join point and closure. The outer view's mModel and mListener are read only when the
 * aspect lets the closure run.
 */
package com.zennonix.fresh.tob.order.cancelorder.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Routes clicks on BOViewSingleSelect through TrackPointAspect#clickFilterHook before notifying the listener.
 */
class BOViewSingleSelectClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BOViewSingleSelect.java", BOViewSingleSelectClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                factory.makeMethodSig("1", "onClick",
                        "com.zennonix.fresh.tob.order.cancelorder.view.BOViewSingleSelect$1",
                        "android.view.View", "view", "", "void"),
                44);
    }

    final BOViewSingleSelect outer;

    BOViewSingleSelectClickListener(BOViewSingleSelect refundBtn) {
        outer = refundBtn;
    }

    @Override
    public void onClick(View v) {
        try {
            // State is packed as listener, view, join point, matching the casts in
            // BOViewSingleSelectClickClosure.run.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this,v,joinPoint};
            BOViewSingleSelectClickClosure closure = new BOViewSingleSelectClickClosure(args);
            aspect.clickFilterHook(closure.linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // onClick cannot declare checked exceptions, so anything from the hook or the body
            // escapes through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    //Actual method body
    static final void onClick_aroundBody0(BOViewSingleSelectClickListener listener, View v, JoinPoint joinPoint) {
        // The event type and payload are read from the model at click time, so a refresh between
        // clicks changes what is sent.
        listener.outer.mListener.eventSend(listener.outer.mModel.eventType,listener.outer.mModel);
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and never fails, so the original throwable object is what
        // propagates. The RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
