/*
 * Handles clicks on a cart row's number field (edNumber) by handing that row's whole
 * AvailableEntity to the adapter's onChangeCount2 callback. onClick does not do this work itself.
 * It builds a join point and a ShopItemClickAdapter$2$AjcClosure1 and gives them to
 * TrackPointAspect.clickFilterHook, so onClick_aroundBody0 runs only if that hook proceeds. The
 * static join-point part is built once, when the class loads, and every instance shares it.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShopItemClickAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final ShopItemClickAdapter adapter;
    final AvailableEntity avaEntity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ShopItemClickAdapter.java", ShopItemClickAdapter$2.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.adapter.ShopItemClickAdapter$2",
                        "android.view.View", "v", "", "void"), 125);
    }

    ShopItemClickAdapter$2(ShopItemClickAdapter adapter, AvailableEntity avaEntity) {
        this.adapter = adapter;
        this.avaEntity = avaEntity;
    }

    /**
     * The callback field is read at click time, not at bind time, so a callback registered on the
     * adapter after the row was bound still receives the click. With no callback set, the click
     * does nothing.
     */
    static final void onClick_aroundBody0(ShopItemClickAdapter$2 listener, View view, JoinPoint point) {
        if (listener.adapter.onChildrenViewClickListener != null) {
            listener.adapter.onChildrenViewClickListener.onChangeCount2(listener.avaEntity);
        }
    }

    // Routes the click through the tracking aspect, which decides whether the body runs
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The order of this array must match the casts in
            // ShopItemClickAdapter$2$AjcClosure1.run: listener, then view, then join point.
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new ShopItemClickAdapter$2$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
