/*
 * Handles a tap on a button in the horizontal button row. onClick makes a join point and packs
 * itself, the view and that join point into a closure for TrackPointAspect.clickFilterHook. The
 * tap is handled in onClick_aroundBody0, which runs only when that closure is run. The handler
 * resolves the holder's current adapter position and sends that row's model to the listener as a
 * PageNav_ButtonClick event.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewHorizontalButtonsAdapter$1 implements View.OnClickListener {
    /**
     * Filled in once when the class is initialised, and shared by every listener instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PUViewHorizontalButtonsAdapter adapter;
    final PUViewHolder holder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PUViewHorizontalButtonsAdapter.java",
                PUViewHorizontalButtonsAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.zennonix.publicuseuilibrary.interior.adapter.PUViewHorizontalButtonsAdapter$1", "android.view.View",
                        "view", "", "void"), 45);
    }

    PUViewHorizontalButtonsAdapter$1(PUViewHorizontalButtonsAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            // Hands the click to the tracking aspect, which runs onClick_aroundBody0 through the closure
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, joinPoint};
            aspect.clickFilterHook(new PUViewHorizontalButtonsAdapter$1$AjcClosure1(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Lets any Throwable from the hook escape unchanged, including checked ones onClick
            // does not declare.
            throw sneakyThrow(thrown);
        }
    }

    static final void onClick_aroundBody0(PUViewHorizontalButtonsAdapter$1 listener, View view, JoinPoint joinPoint) {
        // Looked up at click time. A negative value means the holder currently has no position,
        // and the tap is ignored.
        int position = listener.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        // The model is fetched and its position stamped only when a listener exists, so with no
        // listener the model is left untouched.
        if (listener.adapter.mListener != null) {
            PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(position);
            model.position = position;
            listener.adapter.mListener.eventSend(PUEventType.PageNav_ButtonClick, model);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
