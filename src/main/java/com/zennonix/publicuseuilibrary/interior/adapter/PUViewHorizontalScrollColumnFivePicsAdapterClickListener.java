/*
 * Handles a click on a picture item by sending the fixed event PageImageCarousel_PicClick with the
 * clicked model to the adapter's listener, ignoring the model's own event type. onClick packs this
 * listener, the view and a join point into a closure for TrackPointAspect.clickFilterHook, and
 * handleClick is reached through that closure's run when the hook proceeds. The join point's
 * static part is built once, when the class loads, and shared by every click.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewHorizontalScrollColumnFivePicsAdapterClickListener implements View.OnClickListener {
    final PUViewHorizontalScrollColumnFivePicsAdapter adapter;
    final PUViewHolder                holder;

    // 这里不能改成private 否则编译报错
    PUViewHorizontalScrollColumnFivePicsAdapterClickListener(PUViewHorizontalScrollColumnFivePicsAdapter adapter,PUViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Position comes from the holder at click time; a negative value means there is no current
     * item, and the click is dropped. Without a listener, nothing is sent and the model is left
     * unchanged. Otherwise the model carries its position, for example 4 for the fifth picture.
     */
    static final void handleClick(PUViewHorizontalScrollColumnFivePicsAdapterClickListener listener,View view, JoinPoint joinPoint) {
        int position = listener.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        if (listener.adapter.mListener != null) {
            PUAssemblySecondHierarchyModel itemModel = listener.adapter.mDatas.get(position);
            itemModel.position = position;
            listener.adapter.mListener.eventSend(PUEventType.PageImageCarousel_PicClick, itemModel);
        }
    }

    /**
     * Filled once by the static initializer, before any instance exists.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PUViewHorizontalScrollColumnFivePicsAdapter.java", PUViewHorizontalScrollColumnFivePicsAdapterClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollColumnFivePicsAdapter$1", "android.view.View", "view", "", "void"), 32);
    }


    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,view);
            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();
            // The order (0 listener, 1 view, 2 join point) matches the casts in the closure's run.
            Object[] args = new Object[]{this, view,joinPoint};
            PUViewHorizontalScrollColumnFivePicsAdapterClickListenerClosure puViewHorizontalScrollColumnFivePicsAdapterClickListenerClosure = new PUViewHorizontalScrollColumnFivePicsAdapterClickListenerClosure(args);
            trackPointAspect.clickFilterHook(puViewHorizontalScrollColumnFivePicsAdapterClickListenerClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws; this throw only satisfies the compiler, and any Throwable
            // from the hook propagates unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
