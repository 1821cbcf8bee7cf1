/*
 * Handles the minus button of a quantity row. onClick wraps the body in a closure for
 * TrackPointAspect's clickFilterHook. The body lowers the item's quantity by one unless it is
 * already at or below min. In that case it deselects the minus view and shows a toast with min
 * formatted into it. A successful step writes the new number into edNumber, where the adapter's
 * text watcher then sets the button states and stores the quantity again.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.me.bean.OrderSku;
import com.zennonix.fresh.tob.me.databinding.ListitemFreqpurchaseBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FreqPurchaseListBindAdapter$4 implements View.OnClickListener {

    final  FreqPurchaseListBindAdapter adapter;
    final  OrderSku item;
    final  int min;
    final  ListitemFreqpurchaseBinding binding;

    FreqPurchaseListBindAdapter$4(final  FreqPurchaseListBindAdapter adapter, final  OrderSku item, final  int min, final  ListitemFreqpurchaseBinding binding) {
        this.adapter = adapter;
        this.item = item;
        this.min = min;
        this.binding = binding;
    }

    static final void onClick_aroundBody0(FreqPurchaseListBindAdapter$4 listener, View v, JoinPoint fom) {
        // Example with min 1: quantity 3 becomes 2 and the field shows "2"; quantity 1 stays 1 and
        // only the toast appears.
        if ((int)listener.item.getNum() <= listener.min) {
            listener.binding.tvMumis.setSelected(false);
            ToastUtil.showToast(String.format("最少购买%d 件", new Object[]{Integer.valueOf(listener.min)}));
            return;
        }
        listener.item.setNum((int)listener.item.getNum() - 1);
        listener.binding.edNumber.setText(((int)listener.item.getNum())+"");
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(FreqPurchaseListBindAdapter$4.tjp, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = { this, v, joinPoint };
            aspect.clickFilterHook(new FreqPurchaseListBindAdapter$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so this outer throw is never reached. The hook's checked
            // exceptions leave onClick unwrapped, even though it declares none.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static  void preClinit() {
        Factory factory;
        tjp = (factory = new Factory("FreqPurchaseListBindAdapter.java", FreqPurchaseListBindAdapter$4.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.adapter.FreqPurchaseListBindAdapter$4", "android.view.View", "v", "", "void"), 127);
    }

    static {
        preClinit();
    }
    private static  JoinPoint.StaticPart tjp;
}
