/*
 * Handles a click on a round coupon item by sending the item's own eventType and model to the
 * adapter's listener. onClick sends nothing itself: it packs this listener, the view and a join
 * point into a closure for TrackPointAspect.clickFilterHook. handleClick is reached through the
 * closure's run when the hook proceeds. The join point's static part is created once, when the
 * class loads.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewHorizontalRoundCouponsAdapterClickListener implements View.OnClickListener {
    final PUViewHorizontalRoundCouponsAdapter adapter;
    final PUViewHolder                holder;

    // 这里不能改成private 否则编译报错
    PUViewHorizontalRoundCouponsAdapterClickListener(PUViewHorizontalRoundCouponsAdapter adapter,PUViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Position is taken when the click happens, so a recycled holder reports its current item; a
     * negative position drops the click. The position is written into the model before the model
     * is sent.
     */
    static final void handleClick(PUViewHorizontalRoundCouponsAdapterClickListener listener,View view, JoinPoint joinPoint) {
        int position = listener.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        PUAssemblySecondHierarchyModel itemModel = listener.adapter.mDatas.get(position);
        itemModel.position = position;
        listener.adapter.mListener.eventSend(itemModel.eventType, itemModel);
    }

    /**
     * Shared static part for every click, set by the static initializer.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PUViewHorizontalRoundCouponsAdapter.java", PUViewHorizontalRoundCouponsAdapterClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalRoundCouponsAdapter$1", "android.view.View", "view", "", "void"), 31);
    }


    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,view);
            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();
            // Indexes 0, 1 and 2 must stay in this order to match the closure's casts.
            Object[] args = new Object[]{this, view,joinPoint};
            PUViewHorizontalRoundCouponsAdapterClickListenerClosure puViewHorizontalRoundCouponsAdapterClickListenerClosure = new PUViewHorizontalRoundCouponsAdapterClickListenerClosure(args);
            trackPointAspect.clickFilterHook(puViewHorizontalRoundCouponsAdapterClickListenerClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws, so any Throwable from the hook leaves onClick unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
