/*
 * Handles the process button of a return-list row by routing each click through TrackPointAspect
 * before acting on it. onClick wraps the listener, the view and a join point built from the static
 * part into a ListReturnClickClosure and passes it to clickFilterHook. Only when that closure runs
 * does onClickAroundBody look up the row's model and send the model's event type, with the model,
 * to the adapter's listener.
 */
package com.zennonix.fresh.tob.order.listreturn.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ListReturnClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and shared by every click of every instance.
     */
    private static JoinPoint.StaticPart tjp = null;


    final BOListReturnAdapter adapter;
    final PUAssemblyViewHolder holder;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("BOListReturnAdapter.java", ListReturnClickListener.class);

        tjp = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onClick",
                "com.zennonix.fresh.tob.order.listreturn.adapter.BOListReturnAdapter$1",
                "android.view.View",
                "view",
                "",
                "void"),
                32);
    }

    ListReturnClickListener(BOListReturnAdapter adapter,
                            PUAssemblyViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;

    }

    @Override
    public void onClick(View view) {
        /****** Track_Point 区域 ******/
        try {
            JoinPoint point = Factory.makeJP(tjp, this, this, view);
            TrackPointAspect aspectJ = TrackPointAspect.aspectOf();
            // The slot order must match the casts in ListReturnClickClosure.run.
            Object[] args = new Object[3];
            args[0] = this;
            args[1] = view;
            args[2] = point;
            aspectJ.clickFilterHook(new ListReturnClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow never returns; the throw keyword is only there to satisfy flow analysis.
            throw rethrow(throwable);
        }
    }

    static final void onClickAroundBody(ListReturnClickListener clickFilter,
                                        View view,
                                        JoinPoint joinPoint) {

        int position = clickFilter.holder.getAdapterPosition();
        // getAdapterPosition gives -1 when the holder is no longer bound, so a click during
        // removal or a pending update is dropped.
        if (position < 0) {
            return;
        }
        PUAssemblyFirstHierarchyModel tag = clickFilter.adapter.mDatas.get(position);
        clickFilter.adapter.mListener.eventSend(tag.eventType, tag);
    }

    // Rethrows any throwable unchecked, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
