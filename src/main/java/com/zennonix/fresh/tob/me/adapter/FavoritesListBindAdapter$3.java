/*
 * Click handler for the root view of a favorites row, storing the adapter, item and position from
 * bind time. onClick sends the work through FavoritesListBindAdapter$3$AjcClosure1 to
 * TrackPointAspect. When the closure runs, onClick_aroundBody0 calls onItemClick on the adapter's
 * mItemClickListener, not on mClickListener, so whole-row taps go to a different listener than the
 * right and info areas.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.me.bean.Attention;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FavoritesListBindAdapter$3 implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointStaticPart;

    final FavoritesListBindAdapter adapter;
    final Attention item;
    final int position;

    FavoritesListBindAdapter$3(FavoritesListBindAdapter adapter, Attention item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    static {
        // Evaluated once when the class loads; all instances share the resulting static part.
        Factory factory = new Factory("FavoritesListBindAdapter.java", FavoritesListBindAdapter$3.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.adapter.FavoritesListBindAdapter$3", "android.view.View", "v", "", "void"), 115);
    }

    static final void onClick_aroundBody0(FavoritesListBindAdapter$3 listener, View view, JoinPoint joinPoint) {
        // The check happens per click, so setting mItemClickListener to null after binding stops
        // further calls.
        if (listener.adapter.mItemClickListener != null) {
            listener.adapter.mItemClickListener.onItemClick(listener.item, listener.position);
        }
    }

    // The click is routed through the tracking aspect, which decides whether to proceed.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            TrackPointAspect.aspectOf().clickFilterHook((new FavoritesListBindAdapter$3$AjcClosure1(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
