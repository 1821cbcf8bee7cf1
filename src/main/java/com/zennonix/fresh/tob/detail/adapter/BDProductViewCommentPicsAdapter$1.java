/*
 * Click listener for one comment picture. onClick builds a join point and hands a closure to
 * TrackPointAspect.clickFilterHook. The real body, onClick_aroundBody0, runs only through that
 * closure and sends event 80603 to the adapter's listener with all of mDatas plus the clicked
 * position. The static join-point part is built in the static initializer, so it is set before any
 * instance can be clicked.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BDProductViewCommentPicsAdapter$1 implements View.OnClickListener {
    /**
     * Static description of onClick's execution, assigned once by ajc$preClinit and shared by
     * every instance.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final PUViewHolder holder;

    final BDProductViewCommentPicsAdapter adapter;

    BDProductViewCommentPicsAdapter$1(BDProductViewCommentPicsAdapter adapter, PUViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            // The body is not called here directly, so a click the hook does not proceed sends no
            // event.
            aspectOf.clickFilterHook(new BDProductViewCommentPicsAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onClick_aroundBody0(BDProductViewCommentPicsAdapter$1 listener, View view, JoinPoint joinPoint) {
        // The position is read at click time because createPUViewHolder attaches this listener
        // once, and the holder is then bound to other positions.
        int adapterPosition = listener.holder.getAdapterPosition();
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(listener.adapter.mDatas);
        // The position goes last, as a string. With three pictures and a click on the second, the
        // list is [p0, p1, p2, "1"].
        arrayList.add("" + adapterPosition);
        listener.adapter.mListener.eventSend(80603, arrayList);
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("BDProductViewCommentPicsAdapter.java", BDProductViewCommentPicsAdapter$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.detail.adapter.BDProductViewCommentPicsAdapter$1", "android.view.View", "view", "", "void"), 33);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
