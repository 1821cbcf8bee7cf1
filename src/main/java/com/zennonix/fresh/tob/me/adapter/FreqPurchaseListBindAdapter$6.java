/*
 * Handles a tap on a whole row. onClick passes a closure to TrackPointAspect's clickFilterHook,
 * and the body, when run, sends the item's SKU id to the adapter's onItemClick. Unlike the
 * checkbox listener, it changes no item state.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.me.bean.OrderSku;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FreqPurchaseListBindAdapter$6 implements  View.OnClickListener {

    final  FreqPurchaseListBindAdapter adapter;
    final  OrderSku item;

    FreqPurchaseListBindAdapter$6(FreqPurchaseListBindAdapter adapter, OrderSku item) {
        this.adapter = adapter;
        this.item = item;
    }

    static final void onClick_aroundBody0(FreqPurchaseListBindAdapter$6 listener, View view, JoinPoint fom) {
        // The listener is read at click time, not at bind time, so one set after rows were bound
        // still receives clicks.
        if (listener.adapter.onChildrenViewClickListener != null) {
            listener.adapter.onChildrenViewClickListener.onItemClick(listener.item.getSkuId());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP( FreqPurchaseListBindAdapter$6.tjp, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The slots must stay in this order (listener, View, then JoinPoint), because the
            // closure's run casts them by index.
            Object[] args = { this, v, joinPoint };
            aspect.clickFilterHook(new FreqPurchaseListBindAdapter$6$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static  void preClinit() {
        Factory factory;
        tjp = (factory = new Factory("FreqPurchaseListBindAdapter.java", FreqPurchaseListBindAdapter$6.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.adapter.FreqPurchaseListBindAdapter$6", "android.view.View", "v", "", "void"), 150);
    }

    static {
        preClinit();
    }
    private static  JoinPoint.StaticPart tjp;
}
