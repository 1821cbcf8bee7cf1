/*
 * Handles taps on the add_imv view of a return-quantity row. Each click becomes a join point and a
 * closure that TrackPointAspect.clickFilterHook may or may not run. The body resolves the row
 * model from the holder's live position. It reports the tap to the adapter's listener as event
 * 84502 only when state_2 equals 1, so a row whose state_2 is any other value ignores the tap.
 */
package com.zennonix.fresh.tob.order.goodsreturn.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BOGoodsReturnAdapter$4 implements View.OnClickListener {
    /**
     * Filled in by the static initializer; onClick uses it to build a fresh join point for every
     * tap.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final BOGoodsReturnAdapter adapter;
    final PUAssemblyViewHolder holder;

    static {
        ajc$preClinit();
    }

    BOGoodsReturnAdapter$4(BOGoodsReturnAdapter adapter, PUAssemblyViewHolder puAssemblyViewHolder) {
        this.adapter = adapter;
        this.holder = puAssemblyViewHolder;
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BOGoodsReturnAdapter.java", BOGoodsReturnAdapter$4.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", BOGoodsReturnAdapter$4.class.getName(), "android.view.View", "view", "", Void.TYPE.getName()), 124);
    }

    static final void onClick_aroundBody0(BOGoodsReturnAdapter$4 clickListener, View view, JoinPoint joinPoint) {
        // A negative position ends the click before mDatas is indexed. A non-negative one is the
        // row the holder shows at the moment of the tap.
        int position = clickListener.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        PUAssemblyFirstHierarchyModel puAssemblyFirstHierarchyModel = clickListener.adapter.mDatas.get(position);
        if (puAssemblyFirstHierarchyModel.state_2 == 1) {
            // The listener receives the model itself, so the position must be written onto it
            // before the event is sent.
            puAssemblyFirstHierarchyModel.position = position;
            clickListener.adapter.mListener.eventSend(84502, puAssemblyFirstHierarchyModel);
        }
    }

    // 点击先经 TrackPointAspect 过滤，再执行 onClick_aroundBody0
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, view, joinPoint};
            aspect.clickFilterHook(new BOGoodsReturnAdapter$4$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Lets a checked Throwable from the aspect leave onClick unchanged; the return type exists
     * only so that callers can write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
