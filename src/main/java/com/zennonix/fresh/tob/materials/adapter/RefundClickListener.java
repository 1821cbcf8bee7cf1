/*
 * Handles a tap on a row's refund button by opening MaterialsRefundActivity for that row's order
 * SKU. onClick builds a join point and hands a RefundClickClosure to
 * TrackPointAspect.clickFilterHook. The refund screen opens only when that closure runs. The
 * static part used for the join point is built once, when the class loads.
 */
package com.zennonix.fresh.tob.materials.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.materials.activity.MaterialsRefundActivity;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RefundClickListener implements View.OnClickListener {

    final MaterialsListBindAdapter outer;
    final MaterialsOrder item;

    RefundClickListener(MaterialsListBindAdapter outer, MaterialsOrder item) {
        this.outer = outer;
        this.item = item;
    }

    // The click is routed through the click-filter aspect, which invokes onClick_aroundBody0.
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspect.clickFilterHook(new RefundClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Rethrows whatever the hook throws, checked or not, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    static final void onClick_aroundBody0(RefundClickListener listener, View view, JoinPoint joinPoint) {
        // Uses the adapter's context, which was kept at construction.
        MaterialsRefundActivity.startActivity(listener.outer.context, listener.item.getOrderSkuId());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    static {
        ajc$preClinit();
    }

    /**
     * Called from the static initializer, so ajc$tjp_0 is set before any onClick passes it to
     * makeJP.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("MaterialsListBindAdapter.java", RefundClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.materials.adapter.RefundClickListener", "android.view.View", "v", "", "void"), 73);
    }
}
