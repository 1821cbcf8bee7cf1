/*
 * Handles a click on an image item by sending the fixed event PageImage_PicClick with the clicked
 * model to the adapter's listener, whatever event type the model carries. onClick packs this
 * listener, the view and a join point into a closure for TrackPointAspect.clickFilterHook, and
 * handleClick is reached through that closure's run when the hook proceeds. The join point's
 * static part is prepared once, at class load, and reused for every click.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewHorizontalImageWidthHeightAdapterClickListener implements View.OnClickListener {
    final PUViewHorizontalImageWidthHeightAdapter adapter;
    final PUViewHolder                holder;

    // 这里不能改成private 否则编译报错
    PUViewHorizontalImageWidthHeightAdapterClickListener(PUViewHorizontalImageWidthHeightAdapter adapter,PUViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * Position is read at click time, not at bind time; a negative value means the holder shows no
     * item, and the click is dropped. If no listener is set, nothing is sent and the model is left
     * untouched.
     */
    static final void handleClick(PUViewHorizontalImageWidthHeightAdapterClickListener listener,View view, JoinPoint joinPoint) {
        int position = listener.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        if (listener.adapter.mListener != null) {
            PUAssemblySecondHierarchyModel itemModel = listener.adapter.mDatas.get(position);
            itemModel.position = position;
            listener.adapter.mListener.eventSend(PUEventType.PageImage_PicClick, itemModel);
        }
    }

    /**
     * Built once by the static initializer and reused for every click.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PUViewHorizontalImageWidthHeightAdapter.java", PUViewHorizontalImageWidthHeightAdapterClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalImageWidthHeightAdapter$1", "android.view.View", "view", "", "void"), 25);
    }


    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this,view);
            TrackPointAspect trackPointAspect = TrackPointAspect.aspectOf();
            // The index order (0 listener, 1 view, 2 join point) must match the casts in the
            // closure's run.
            Object[] args = new Object[]{this, view,joinPoint};
            PUViewHorizontalImageWidthHeightAdapterClickListenerClosure puViewHorizontalImageWidthHeightAdapterClickListenerClosure = new PUViewHorizontalImageWidthHeightAdapterClickListenerClosure(args);
            trackPointAspect.clickFilterHook(puViewHorizontalImageWidthHeightAdapterClickListenerClosure.linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws; any Throwable from the hook, checked or not, propagates out
            // of onClick as it is.
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
