/*
 * Routes taps on a shown comment's product area through TrackPointAspect's click filter. onClick
 * wraps the listener, the view and a JoinPoint in a ProductClickListenerAjcClosure1 and hands it
 * to clickFilterHook. If the aspect runs the closure, onClickBody opens the product detail for the
 * holder's current skuId. The static initializer fills clickJoinPoint before any click.
 */
package com.zennonix.fresh.tob.order.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Product click on a shown evaluation, routed through the click filter of TrackPointAspect.
 */
class ProductClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final ExamineEvaluateOrderAdapter.ShowEvaluateHolder holder;

    ProductClickListener(ExamineEvaluateOrderAdapter.ShowEvaluateHolder holder) {
        this.holder = holder;
    }

    static final void onClickBody(ProductClickListener clickListener, View view, JoinPoint point) {
        // Reads mBean at click time, so the holder must already have been bound by initUI.
        DetailArouterManager.openProduct(clickListener.holder.mBean.skuId);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The closure unpacks this array by index, so the order listener, view, join point
            // must match its run method.
            Object[] state = new Object[]{this, view, point};
            aspect.clickFilterHook((new ProductClickListenerAjcClosure1(state)).linkClosureAndJoinPoint(69648));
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
        Factory factory = new Factory("ExamineEvaluateOrderAdapter.java", ProductClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.adapter.ExamineEvaluateOrderAdapter$ShowEvaluateHolder$1", "android.view.View", "view", "", "void"), 148);
    }

    static {
        preClinit();
    }
}
