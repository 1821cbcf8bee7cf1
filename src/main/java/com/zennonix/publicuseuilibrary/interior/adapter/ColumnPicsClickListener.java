/*
 * Handles taps on a column-picture image by sending each one through a tracking aspect before the
 * real handling. onClick builds a join point for the click, packs this listener, the view and that
 * join point into a ColumnPicsClickClosure, and gives it to the aspect's clickFilterHook.
 * handleClick is not called from onClick; it runs only when the closure's run is invoked. It reads
 * the holder's current adapter position and reports the tapped model to the adapter's listener.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ColumnPicsClickListener implements View.OnClickListener {
    final PUViewHorizontalScrollColumnPicsAdapter adapter;
    final PUViewHolder holder;
    /**
     * Filled once by the static initializer and shared by every click; it describes an execution
     * of onClick taking one View and returning void.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    ColumnPicsClickListener(PUViewHorizontalScrollColumnPicsAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    private static final void ajc$preClinit() {
        Factory factory = new Factory("PUViewHorizontalScrollColumnPicsAdapter.java", ColumnPicsClickListener.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalScrollColumnPicsAdapter$1", "android.view.View", "view", "", "void"), 35);
    }

    //切面
    @Override
    public void onClick(View v) {
        try {
            JoinPoint jointPoint = Factory.makeJP(ajc$tjp_0, this, this, v);

            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            // linkClosureAndJoinPoint ties the closure to a ProceedingJoinPoint, so calling
            // proceed on it reaches run and then handleClick.
            aspectOf.clickFilterHook(new ColumnPicsClickClosure(new Object[]{this, v, jointPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    static final void handleClick(ColumnPicsClickListener listener, View v, JoinPoint joinPoint) {
        // A negative position means the holder is no longer bound to an item, so the click is
        // dropped. The model's position field is overwritten before sending so the receiver knows
        // which item was tapped.
        int position = listener.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        if (listener.adapter.mListener != null) {
            PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(position);
            model.position = position;
            listener.adapter.mListener.eventSend(PUEventType.PageImageCarousel_PicClick, model);
        }
    }

    //原样抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked generic cast lets a checked Throwable leave onClick unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
