/*
 * Handles taps on a tile's delete button by passing the tile's bound position to the adapter's
 * PhotoCallback. As with the other tile listeners, the click goes through TrackPointAspect and
 * reaches onClickBody via RemoveClickListenerClosure.
 */
package com.qiyukf.unicorn.ui.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

final class RemoveClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final SelectAnnexAdapter adapter;
    /**
     * Position from the getView call that created this listener; it becomes stale if the list
     * changes without the grid rebinding.
     */
    final int position;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectAnnexAdapter.java", RemoveClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "onClick", "com.qiyukf.unicorn.ui.a.b$2", "android.view.View", "arg0", "",
                        "void"), 142);
    }

    RemoveClickListener(SelectAnnexAdapter selectAnnexAdapter, int i) {
        this.adapter = selectAnnexAdapter;
        this.position = i;
    }

    static final void onClickBody(RemoveClickListener listener, View view, JoinPoint point) {
        // Nothing here changes items or notifies the adapter; the callback receives only the
        // index.
        listener.adapter.photoCallback.removePhoto(listener.position);
    }

    // Routes the click through TrackPointAspect, which decides whether onClickBody runs.
    @Override
    public final void onClick(View view) {
        try {
            // The state array order {listener, view, join point} is what
            // RemoveClickListenerClosure.run unpacks by index.
            JoinPoint point = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = {this, view, point};
            aspect.clickFilterHook(new RemoveClickListenerClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so the caught throwable is rethrown as is.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
