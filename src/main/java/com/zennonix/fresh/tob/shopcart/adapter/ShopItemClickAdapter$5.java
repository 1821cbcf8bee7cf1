/*
 * Handles a cart row's delete view (right). It reports the row's cart id and its current position
 * in the adapter to the onDelete callback. onClick creates a join point and a
 * ShopItemClickAdapter$5$AjcClosure1 and passes them to TrackPointAspect.clickFilterHook, so the
 * deletion callback runs only when that hook proceeds. The row wrapper is captured alongside the
 * entity because the position must be looked up from it.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShopItemClickAdapter$5 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final ShopItemClickAdapter adapter;
    final AvailableEntity avaEntity;
    /**
     * The list item this row was bound from. Its position is looked up at click time, so it
     * reflects the adapter's data as it stands after earlier inserts or removals.
     */
    final ShopClickEntity item;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ShopItemClickAdapter.java", ShopItemClickAdapter$5.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.adapter.ShopItemClickAdapter$5",
                        "android.view.View", "view", "", "void"), 186);
    }

    ShopItemClickAdapter$5(ShopItemClickAdapter adapter, AvailableEntity avaEntity, ShopClickEntity item) {
        this.adapter = adapter;
        this.avaEntity = avaEntity;
        this.item = item;
    }

    static final void onClick_aroundBody0(ShopItemClickAdapter$5 listener, View view, JoinPoint point) {
        if (listener.adapter.onChildrenViewClickListener != null) {
            // Cart id goes out as a String; the position comes from the adapter's getItemPosition
            // for the wrapper, not from the view holder.
            listener.adapter.onChildrenViewClickListener.onDelete("" + listener.avaEntity.getCartId(),
                    listener.adapter.getItemPosition(listener.item));
        }
    }

    // Routes the click through the tracking aspect, which decides whether the body runs
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // Order must match the casts in ShopItemClickAdapter$5$AjcClosure1.run.
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new ShopItemClickAdapter$5$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
