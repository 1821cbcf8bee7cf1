/*
 * A click listener for one adapter row, created with the adapter and the position the row was
 * bound at. Every click is sent through TrackPointAspect's click filter hook. The static
 * initializer builds the shared join point descriptor once. onClick packs this listener, the view
 * and a new join point into a closure. When the aspect runs that closure, onClick_aroundBody0
 * passes the stored position to the adapter's onItemClick.
 */
package com.zennonix.fresh.tob.common.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RecycleCommonAdapter$1 implements  View.OnClickListener {
    final RecycleCommonAdapter adapter;
    final int position;

    RecycleCommonAdapter$1(RecycleCommonAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void initJoinPoints() {
        Factory factory = new Factory("RecycleCommonAdapter.java",  RecycleCommonAdapter$1.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter$1", "android.view.View", "view", "", "void"), 90);
    }

    static {
        initJoinPoints();
    }

    /**
     * It reads mOnEvenListener when the click happens, not when the row is bound, so it uses
     * whichever listener the adapter holds at that moment. The view and join point are not used.
     */
    static final void onClick_aroundBody0(RecycleCommonAdapter$1 listener, View view, JoinPoint jp) {
        listener.adapter.mOnEvenListener.onItemClick(listener.position);
    }

    // The click is routed through the TrackPointAspect click filter before reaching the listener.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            aspectOf.clickFilterHook(new RecycleCommonAdapter$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchecked.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
