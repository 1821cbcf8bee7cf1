/*
 * Handles taps anywhere on a horizontal product card. onClick packs a fresh join point, the
 * listener and the view into an ItemClickClosure and passes it to
 * TrackPointAspect.clickFilterHook. onClickBody is reached only through that closure. It looks up
 * the card's model from the shared adapter and sends PageSeckill_HorizontalScroll_ItemClick, but
 * only when a listener is set.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    final PUViewHorizontalScrollProductsAdapterRound adapter;
    final PUViewHolder holder;

    /**
     * Created once at class load and shared by every instance.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("PUViewHorizontalScrollProductsAdapterRound.java", ItemClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.ItemClickListener", "android.view.View", "view", "", "void"), 29);
    }

    ItemClickListener(PUViewHorizontalScrollProductsAdapterRound adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // The array order must match the casts in ItemClickClosure.run.
            aspectOf.clickFilterHook(new ItemClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClickBody(ItemClickListener listener, View view, JoinPoint joinPoint) {
        int position = listener.holder.getAdapterPosition();
        // A negative position is treated as no row, so the tap is dropped before mDatas is
        // indexed.
        if (position < 0) {
            return;
        }
        PUAssemblyThirdHierarchyModel model = listener.adapter.mDatas.get(position);
        if (listener.adapter.mListener != null) {
            // The position is written into the model only when there is a listener to receive it,
            // so with no listener the model is left untouched.
            model.position = position;
            listener.adapter.mListener.eventSend(PUEventType.PageSeckill_HorizontalScroll_ItemClick, model);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
