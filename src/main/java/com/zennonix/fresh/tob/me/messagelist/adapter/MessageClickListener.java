/*
 * Handles a click on a message row by routing it through the TrackPointAspect click hook before
 * doing the actual work. onClick packs this listener, the view and a join point into a
 * MessageClickListenerClosure and passes it to clickFilterHook. The closure's run then calls
 * onClickBody, which looks up the clicked model and sends its event type to the adapter's
 * listener.
 */
package com.zennonix.fresh.tob.me.messagelist.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MessageClickListener implements View.OnClickListener{
    /**
     * Static description of the onClick execution, built once in the static initializer and reused
     * for every join point made in onClick.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;
    final BMMessageListAdapter adapter;
    final PUAssemblyViewHolder holder;

    static {
        preClinit();
    }

    // AspectJ join point metadata for onClick
    private static void preClinit() {
        Factory factory = new Factory("BMMessageListAdapter.java", MessageClickListener.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.zennonix.fresh.tob.me.messagelist.adapter.BMMessageListAdapter$1", "android.view.View", "v", "",
                        "void"), 34);
    }

    MessageClickListener(BMMessageListAdapter adapter,PUAssemblyViewHolder holder){
        this.adapter = adapter;
        this.holder = holder;
    }

    static final void onClickBody(MessageClickListener listener, View v, JoinPoint joinPoint) {
        int position = listener.holder.getAdapterPosition();
        // A negative position means the holder is not tied to a row, so the click is dropped
        // rather than used as an index into mDatas.
        if (position < 0) {
            return;
        }
        PUAssemblyFirstHierarchyModel subModel = listener.adapter.mDatas.get(position);
        // The position is stored on the model so that the 80909 handler in BMMessageListViewModel
        // can write the updated row back to the same index.
        subModel.position = position;
        listener.adapter.mListener.eventSend(subModel.eventType,subModel);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            aspectOf.clickFilterHook(new MessageClickListenerClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow lets checked throwables from the hook leave onClick unchanged, since onClick
            // cannot declare them.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
