/*
 * Handles the plus button of a cart row. It raises the quantity by one up to a ceiling fixed at
 * bind time, and shows a toast when the ceiling is reached or already hit. The ceiling and the
 * row's binding are captured by the constructor, so the button's selected state and the messages
 * use the values from the last bind. onClick routes through TrackPointAspect.clickFilterHook with
 * a ShopItemClickAdapter$4$AjcClosure1, and the body runs only if that hook proceeds.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemAvaViewBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ShopItemClickAdapter$4 implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart;
    final ShopItemClickAdapter adapter;
    final AvailableEntity avaEntity;
    /**
     * Computed in ShopItemClickAdapter.convert: the smaller of stock and limit when the limit is
     * positive, otherwise the stock.
     */
    final int max;
    final ShopCardItemAvaViewBinding avaBinding;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("ShopItemClickAdapter.java", ShopItemClickAdapter$4.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.adapter.ShopItemClickAdapter$4",
                        "android.view.View", "v", "", "void"), 158);
    }

    ShopItemClickAdapter$4(ShopItemClickAdapter adapter, AvailableEntity avaEntity, int max,
            ShopCardItemAvaViewBinding avaBinding) {
        this.adapter = adapter;
        this.avaEntity = avaEntity;
        this.max = max;
        this.avaBinding = avaBinding;
    }

    static final void onClick_aroundBody0(ShopItemClickAdapter$4 listener, View view, JoinPoint point) {
        // Already at or over the ceiling, the plus button is deselected and a toast explains why.
        // When the ceiling equals the stock, the toast says only max items remain in stock.
        // Otherwise it says the purchase limit is reached and more can be bought at the original
        // price after ordering. With stock 0 the ceiling is 0, so this branch runs.
        if (listener.avaEntity.getNum() >= listener.max) {
            listener.avaBinding.tvAdd.setSelected(false);
            if (listener.max == listener.avaEntity.getStock()) {
                ToastUtil.showToast(String.format("库存仅剩%d 件", listener.max));
            } else {
                ToastUtil.showToast("已达限购数量，下单后可用原价继续购买");
            }
            return;
        }
        if (listener.avaEntity.getNum() < listener.max) {
            // This method does not update the entity's num; the new count only reaches the
            // callback.
            int count = listener.avaEntity.getNum() + 1;
            if (listener.adapter.onChildrenViewClickListener != null) {
                listener.adapter.onChildrenViewClickListener.onChangeCount(listener.avaEntity.getSkuId(), count);
            }
            // For example, stock 5 and limit 3 give max 3. Clicking at num 2 sends
            // onChangeCount(skuId, 3), then shows the limit toast, because 3 is not the stock 5.
            // With limit 0 and stock 5, reaching 5 shows the stock toast. The toasts show even
            // when no callback is set. This branch leaves tvAdd selected; convert deselects it on
            // the next bind.
            if (count == listener.max) {
                if (listener.max == listener.avaEntity.getStock()) {
                    ToastUtil.showToast(String.format("库存仅剩%d 件", listener.max));
                } else {
                    ToastUtil.showToast("已达限购数量，下单后可用原价继续购买");
                }
            }
        }
    }

    // Routes the click through the tracking aspect, which decides whether the body runs
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // Order must match the casts in ShopItemClickAdapter$4$AjcClosure1.run.
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new ShopItemClickAdapter$4$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
