/*
 * Handles the minus button of a cart row. It asks the adapter's callback either to lower the
 * quantity by one or to delete the cart line when the lowered quantity would be zero or less. As
 * with the other row listeners, onClick packs itself, the view and a join point into
 * ShopItemClickAdapter$3$AjcClosure1 and passes that to TrackPointAspect.clickFilterHook, which
 * decides whether onClick_aroundBody0 runs. The entity is the one captured when the row was bound.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShopItemClickAdapter$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final ShopItemClickAdapter adapter;
    final AvailableEntity avaEntity;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ShopItemClickAdapter.java", ShopItemClickAdapter$3.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.adapter.ShopItemClickAdapter$3",
                        "android.view.View", "v", "", "void"), 134);
    }

    ShopItemClickAdapter$3(ShopItemClickAdapter adapter, AvailableEntity avaEntity) {
        this.adapter = adapter;
        this.avaEntity = avaEntity;
    }

    static final void onClick_aroundBody0(ShopItemClickAdapter$3 listener, View view, JoinPoint point) {
        if (listener.adapter.onChildrenViewClickListener != null) {
            // For example, num 1 gives 0, so the delete branch runs; num 3 calls
            // onChangeCount(skuId, 2). A num of 0 or below also takes the delete branch. The
            // entity's own num is not changed here.
            if ((listener.avaEntity.getNum() - 1) <= 0) {
                // Concatenating with an empty string turns the cart id into a String, as the
                // callback expects.
                listener.adapter.onChildrenViewClickListener.onToZeroDelete("" + listener.avaEntity.getCartId());
            } else {
                listener.adapter.onChildrenViewClickListener.onChangeCount(listener.avaEntity.getSkuId(),
                        listener.avaEntity.getNum() - 1);
            }
        }
    }

    // Routes the click through the tracking aspect, which decides whether the body runs
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // Same order as the casts in ShopItemClickAdapter$3$AjcClosure1.run.
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new ShopItemClickAdapter$3$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
