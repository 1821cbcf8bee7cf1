/*
 * Click handler for a favorites row's right view, holding the adapter, the Attention item and the
 * position captured when the row was bound. onClick builds a join point, wraps the work in
 * FavoritesListBindAdapter$1$AjcClosure1 and hands it to TrackPointAspect. When that closure runs,
 * onClick_aroundBody0 forwards the item and position to the adapter's onRightClick.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.me.bean.Attention;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class FavoritesListBindAdapter$1 implements View.OnClickListener {

    private static JoinPoint.StaticPart joinPointStaticPart;

    final FavoritesListBindAdapter adapter;
    final Attention item;
    final int position;

    FavoritesListBindAdapter$1(FavoritesListBindAdapter adapter, Attention item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    static {
        // Runs once per class load, so this signature description is shared by every click on
        // every row.
        Factory factory = new Factory("FavoritesListBindAdapter.java", FavoritesListBindAdapter$1.class);
        joinPointStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.me.adapter.FavoritesListBindAdapter$1", "android.view.View", "view", "", "void"), 99);
    }

    static final void onClick_aroundBody0(FavoritesListBindAdapter$1 listener, View view, JoinPoint joinPoint) {
        // mClickListener is read when the click is handled; if it is null by then, the click does
        // nothing.
        if (listener.adapter.mClickListener != null) {
            listener.adapter.mClickListener.onRightClick(listener.item, listener.position);
        }
    }

    // The click is routed through the tracking aspect, which decides whether to proceed.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(joinPointStaticPart, this, this, view);
            TrackPointAspect.aspectOf().clickFilterHook((new FavoritesListBindAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint})).linkClosureAndJoinPoint(69648));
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
