/*
 * Handles taps on a goods row inside an order by passing each click through TrackPointAspect's
 * clickFilterHook as an OrdersClickClosure. When the closure runs, onClickAroundBody finds the
 * row's model by the holder's current position. Only if that model supports events does it write
 * the position into the model and send the model's event type, with the model, to the adapter's
 * listener.
 */
package com.zennonix.fresh.tob.order.listreturn.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class OrdersClickListener implements View.OnClickListener {
    /**
     * Set once by the static initializer before any instance exists, then reused for every click.
     */
    private static JoinPoint.StaticPart tjp = null;


    final BOOrdersAdapter adapter;
    final PUViewHolder holder;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("BOOrdersAdapter.java", OrdersClickListener.class);

        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onClick",
                "com.zennonix.fresh.tob.order.listreturn.adapter.BOOrdersAdapter$1",
                "android.view.View",
                "v",
                "",
                "void"),
                26);
    }

    OrdersClickListener(BOOrdersAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {
        /****** Track_Point 区域 ******/
        try {
            JoinPoint point = Factory.makeJP(tjp, this, this, view);
            TrackPointAspect aspectJ = TrackPointAspect.aspectOf();
            // Order matters: OrdersClickClosure.run casts slots 0, 1 and 2 back to listener, view
            // and join point.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = point;
            aspectJ.clickFilterHook(new OrdersClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void onClickAroundBody(OrdersClickListener clickFilter,
                                        View view,
                                        JoinPoint joinPoint) {

        int position = clickFilter.holder.getAdapterPosition();
        // A value of -1 means the holder is detached or its position is pending, so the click is
        // ignored.
        if (position < 0) {
            return;
        }
        PUAssemblySecondHierarchyModel data = clickFilter.adapter.mDatas.get(position);

        if (data.isSupportEvent) {
            // Stamping the position lets the receiver tell which row sent the model; for example,
            // a tap on the third row sends position 2.
            data.position = position;
            clickFilter.adapter.mListener.eventSend(data.eventType, data);
        }

    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
