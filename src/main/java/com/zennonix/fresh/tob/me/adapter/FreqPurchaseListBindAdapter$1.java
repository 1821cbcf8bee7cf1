/*
 * Handles a click on a row's select checkbox by routing it through TrackPointAspect. onClick
 * builds a JoinPoint from tjp, packs itself, the View and that JoinPoint into a closure and passes
 * the closure to clickFilterHook. The body in onClick_aroundBody0 runs when that closure's run is
 * called. It flips the item's checked flag and reports the SKU id, the item id and the checkbox's
 * checked state to the adapter's listener.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.me.bean.OrderSku;
import com.zennonix.fresh.tob.me.databinding.ListitemFreqpurchaseBinding;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FreqPurchaseListBindAdapter$1 implements View.OnClickListener {

    final  FreqPurchaseListBindAdapter adapter;
    final  OrderSku item;
    final  ListitemFreqpurchaseBinding binding;

    FreqPurchaseListBindAdapter$1(final  FreqPurchaseListBindAdapter adapter, final  OrderSku item, final  ListitemFreqpurchaseBinding binding) {
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }

    static final void onClick_aroundBody0(FreqPurchaseListBindAdapter$1 adapt, View view, JoinPoint fom) {
        // With no listener set, the item's checked flag is left unchanged as well.
        if (adapt.adapter.onChildrenViewClickListener != null) {
            adapt.item.setChecked(!adapt.item.isChecked());
            // The checkbox view's state is passed, not the flipped item flag, so the two can
            // differ if they were out of step before the click.
            adapt.adapter.onChildrenViewClickListener.onItemSeleted(adapt.item.getSkuId()+"", adapt.item.getId()+"", adapt.binding.ckSelect.isChecked());
        }
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(FreqPurchaseListBindAdapter$1.tjp, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = { this, v, joinPoint };
            aspect.clickFilterHook(new FreqPurchaseListBindAdapter$1$AjcClosure1(args).linkClosureAndJoinPoint(69648));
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
        tjp = (factory = new Factory("FreqPurchaseListBindAdapter.java", FreqPurchaseListBindAdapter$1.class)).makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.adapter.FreqPurchaseListBindAdapter$1", "android.view.View", "view", "", "void"), 50);
    }

    static {
        preClinit();
    }
    /**
     * tjp is assigned by the static block above. An initializer added here would run after that
     * block, in textual order, and overwrite the value.
     */
    private static  JoinPoint.StaticPart tjp;
}
