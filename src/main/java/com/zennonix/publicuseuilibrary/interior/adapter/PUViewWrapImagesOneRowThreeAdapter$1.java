/*
 * Handles a tap on the image of one row in the three-per-row image list. onClick does not run the
 * handler directly: it packs itself, the view and a join point into a closure and passes that to
 * the aspect's clickFilterHook. onClick_aroundBody0 runs only if that hook proceeds the closure,
 * and it then looks up the tapped row's model and sends it to the adapter's listener.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewWrapImagesOneRowThreeAdapter$1 implements View.OnClickListener {
    /**
     * Describes the onClick execution join point; it is set once by the static initializer and
     * shared by every click.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    final PUViewWrapImagesOneRowThreeAdapter adapter;
    final PUViewHolder holder;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("PUViewWrapImagesOneRowThreeAdapter.java", PUViewWrapImagesOneRowThreeAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.interior.adapter.PUViewWrapImagesOneRowThreeAdapter$1", "android.view.View", "view", "", "void"), 30);
    }

    PUViewWrapImagesOneRowThreeAdapter$1(PUViewWrapImagesOneRowThreeAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    static final void onClick_aroundBody0(PUViewWrapImagesOneRowThreeAdapter$1 listener, View view, JoinPoint joinPoint) {
        // getAdapterPosition returns -1 when the holder has no current row, for example after the
        // row is removed, so indexing mDatas would fail.
        int adapterPosition = listener.holder.getAdapterPosition();
        if (adapterPosition < 0) {
            return;
        }
        if (listener.adapter.mListener != null) {
            PUAssemblySecondHierarchyModel model = listener.adapter.mDatas.get(adapterPosition);
            // Stores the index on the list's own model object so the event receiver knows which
            // row was tapped.
            model.position = adapterPosition;
            listener.adapter.mListener.eventSend(PUEventType.PageImage_PicClick, model);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            aspect.clickFilterHook(new PUViewWrapImagesOneRowThreeAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, passes through unchanged.
            throw rethrow$(throwable);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
