/*
 * Handles a cart row's sku view (tvSku). It sends the row's sku id, its cart id as a String and
 * its type to the onSelectMarket callback. onClick passes a join point and a
 * ShopItemClickAdapter$7$AjcClosure1 to TrackPointAspect.clickFilterHook, and the callback is
 * reached only if that hook proceeds. When the row is out of stock, convert disables tvSku.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShopItemClickAdapter$7 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final ShopItemClickAdapter adapter;
    final AvailableEntity avaEntity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ShopItemClickAdapter.java", ShopItemClickAdapter$7.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.adapter.ShopItemClickAdapter$7",
                        "android.view.View", "view", "", "void"), 204);
    }

    ShopItemClickAdapter$7(ShopItemClickAdapter adapter, AvailableEntity avaEntity) {
        this.adapter = adapter;
        this.avaEntity = avaEntity;
    }

    static final void onClick_aroundBody0(ShopItemClickAdapter$7 listener, View view, JoinPoint point) {
        if (listener.adapter.onChildrenViewClickListener != null) {
            // The arguments follow the interface order: sku id, cart id, then type. Only the cart
            // id is converted to a String here.
            listener.adapter.onChildrenViewClickListener.onSelectMarket(listener.avaEntity.getSkuId(),
                    "" + listener.avaEntity.getCartId(), listener.avaEntity.getType());
        }
    }

    // Routes the click through the tracking aspect, which decides whether the body runs
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // Order must match the casts in ShopItemClickAdapter$7$AjcClosure1.run.
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new ShopItemClickAdapter$7$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
