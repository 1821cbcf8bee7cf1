/*
 * Handles taps on the bottom-right button of a horizontal product card. onClick builds a join
 * point, packs it with the listener and view into a BuyClickClosure, and hands that to
 * TrackPointAspect.clickFilterHook. onClickBody runs only when that closure is run, so the aspect
 * decides whether a tap takes effect. The adapter and holder fields are the state both halves
 * share.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;
import android.widget.TextView;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BuyClickListener implements View.OnClickListener {
    final PUViewHorizontalScrollProductsAdapterRound adapter;
    final PUViewHolder holder;

    /**
     * Built once when the class loads and shared by every instance; each click wraps it in its own
     * join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("PUViewHorizontalScrollProductsAdapterRound.java", BuyClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.BuyClickListener", "android.view.View", "view", "", "void"), 43);
    }

    BuyClickListener(PUViewHorizontalScrollProductsAdapterRound adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            Object[] state = new Object[]{this, view, joinPoint};
            // The order listener, view, join point must match the casts in BuyClickClosure.run, or
            // the cast there fails.
            aspectOf.clickFilterHook(new BuyClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    static final void onClickBody(BuyClickListener listener, View view, JoinPoint joinPoint) {
        // 去抢购
        TextView tv = (TextView) view;
        // The purchase event fires only while the button shows exactly this text; with any other
        // label the tap does nothing.
        if (tv.getText().equals("去抢购")) {
            int position = listener.holder.getAdapterPosition();
            // A negative adapter position is treated as no current row, so the tap is dropped
            // before mDatas is indexed.
            if (position < 0) {
                return;
            }
            PUAssemblyThirdHierarchyModel model = listener.adapter.mDatas.get(position);
            if (listener.adapter.mListener != null) {
                // The row index is written into the model so whoever receives the event knows
                // which card was tapped.
                model.position = position;
                listener.adapter.mListener.eventSend(PUEventType.PageSeckill_Purchase_Now_Item, model);
            }
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
