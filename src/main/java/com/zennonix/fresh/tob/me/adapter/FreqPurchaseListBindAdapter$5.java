/*
 * Handles the plus button of a quantity row. The body runs through the closure passed to
 * TrackPointAspect's clickFilterHook, adds one to the item's quantity and writes it into edNumber.
 * No upper bound is checked here: the text is handed to the adapter's watcher, which caps it.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.me.bean.OrderSku;
import com.zennonix.fresh.tob.me.databinding.ListitemFreqpurchaseBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FreqPurchaseListBindAdapter$5 implements  View.OnClickListener {

    final  FreqPurchaseListBindAdapter adapter;
    final   OrderSku item;
    final   ListitemFreqpurchaseBinding binding;

    FreqPurchaseListBindAdapter$5(final  FreqPurchaseListBindAdapter adapter, final  OrderSku item, final  ListitemFreqpurchaseBinding binding) {
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }

    static final void onClick_aroundBody0(FreqPurchaseListBindAdapter$5 listener, View v, JoinPoint fom) {
        // Example: at 9999 the item becomes 10000 and the field gets "10000". The watcher rewrites
        // it to "9999", deselects tvAdd, shows a toast and sets the quantity back to 9999.
        listener.item.setNum((int)listener.item.getNum() + 1);
        listener.binding.edNumber.setText( ((int)listener.item.getNum())+"");
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP( FreqPurchaseListBindAdapter$5.tjp, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = { this, v, joinPoint };
            aspect.clickFilterHook(new FreqPurchaseListBindAdapter$5$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Called from the static block, so tjp is set before any onClick builds its JoinPoint from it.
     */
    private static  void preClinit() {
        Factory factory;
        tjp = (factory = new Factory("FreqPurchaseListBindAdapter.java", FreqPurchaseListBindAdapter$5.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.adapter.FreqPurchaseListBindAdapter$5", "android.view.View", "v", "", "void"), 142);
    }

    static {
        preClinit();
    }
    private static  JoinPoint.StaticPart tjp;
}
