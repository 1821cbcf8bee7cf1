/*
 * Handles a tap on the cart view at the bottom right of an item in the custom-size horizontal
 * list. onClick builds a join point and wraps itself, the view and that join point in a closure
 * for TrackPointAspect.clickFilterHook. The actual handling, onClick_aroundBody0, runs only when
 * that closure runs. The body looks up the row by the holder's current adapter position, records
 * the position in the model and reports the cart event to the adapter's listener.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewCustomSizeHorizontalScrollAdapter$2 implements View.OnClickListener {
    /**
     * Created once in the static initializer and shared by all instances of this listener.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PUViewCustomSizeHorizontalScrollAdapter adapter;
    final PUViewHolder holder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PUViewCustomSizeHorizontalScrollAdapter.java",
                PUViewCustomSizeHorizontalScrollAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.zennonix.publicuseuilibrary.interior.adapter.PUViewCustomSizeHorizontalScrollAdapter$2",
                        "android.view.View", "v", "", "void"), 51);
    }

    PUViewCustomSizeHorizontalScrollAdapter$2(PUViewCustomSizeHorizontalScrollAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            // Hands the click to the tracking aspect, which runs onClick_aroundBody0 through the closure
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, v, joinPoint};
            aspect.clickFilterHook(new PUViewCustomSizeHorizontalScrollAdapter$2$AjcClosure1(state)
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // Passes any Throwable from the hook on unchanged, even checked ones, without onClick
            // declaring them.
            throw sneakyThrow(thrown);
        }
    }

    static final void onClick_aroundBody0(PUViewCustomSizeHorizontalScrollAdapter$2 listener, View v, JoinPoint joinPoint) {
        // Taken at click time, so it reflects the row's position now. A negative position means
        // the holder is detached from its data, and the tap is ignored.
        int position = listener.holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(position);
        // Stores the position on the shared model object, so the receiver can tell which row was
        // tapped.
        model.position = position;
        if (listener.adapter.mListener != null) {
            // Always sends PageCustomSizeHor_Click_Cart, whatever the model's eventType, so cart
            // taps are told apart from item taps.
            listener.adapter.mListener.eventSend(PUEventType.PageCustomSizeHor_Click_Cart, model);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
