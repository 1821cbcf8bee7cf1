/*
 * Handles clicks on a seckill product card and on its commit button. Each click is packed,
 * together with a join point, into a closure and handed to TrackPointAspect's clickFilterHook.
 * When that closure runs, handleClick looks up the clicked item and sends its event type and model
 * to the adapter's listener. The static join point description is built once, when the class
 * loads.
 */
package com.zennonix.fresh.tob.home.seckill.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BHSeckillProductsWrapViewAdapter$1 implements View.OnClickListener {
    /**
     * Set by initJoinPoints from the static block, and shared by every join point made in onClick.
     */
    private static JoinPoint.StaticPart tjp = null;
    final BHSeckillProductsWrapViewAdapter adapter;
    final PUViewHolder holder;

    BHSeckillProductsWrapViewAdapter$1(BHSeckillProductsWrapViewAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] closureState = new Object[]{this, v, joinPoint};
            // The real work sits in the closure rather than in onClick, so the click is handled
            // only if the aspect runs the closure.
            aspect.clickFilterHook((new BHSeckillProductsWrapViewAdapter$1$AjcClosure1(closureState)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    static final void handleClick(BHSeckillProductsWrapViewAdapter$1 listener, View view, JoinPoint joinPoint) {
        int pos = listener.holder.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION, meaning the holder was removed or its data is changing,
        // so the click is dropped.
        if (pos == -1) {
            return;
        }
        PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(pos);
        // The row index is written to the model so the listener can tell which row was clicked.
        model.position = pos;
        listener.adapter.mListener.eventSend(model.eventType, model);
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BHSeckillProductsWrapViewAdapter.java", BHSeckillProductsWrapViewAdapter$1.class);
        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.home.seckill.adapter.BHSeckillProductsWrapViewAdapter$1", "android.view.View", "v", "", "void"), 29);
    }

    // Rethrows any throwable from the aspect without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        initJoinPoints();
    }
}
