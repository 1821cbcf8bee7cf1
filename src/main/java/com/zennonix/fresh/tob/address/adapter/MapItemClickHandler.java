/*
 * Handles a tap on one nearby-place row. onClick wraps the handler, view and a JoinPoint in a
 * MapItemClickHandlerClosure and hands it to TrackPointAspect.clickFilterHook. When the hook runs
 * the closure, handleClick records the tapped index in the adapter and then notifies the adapter's
 * listener. The static part is built once when the class loads and is shared by all instances.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapPoiRespone;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Item click listener whose click is routed through TrackPointAspect.clickFilterHook.
class MapItemClickHandler implements View.OnClickListener {

    final MapBindAdapter adapter;
    /**
     * The index passed to onBindItem; it is not updated if the row moves without being bound
     * again.
     */
    final int position;
    final MapPoiRespone.ResultBean.PoisBean item;

    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory
                = new Factory("MapBindAdapter.java", MapItemClickHandler.class);
        onClickStaticPart
                = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.zennonix.fresh.tob.address.adapter.MapBindAdapter$1", "android.view.View", "v",
                "", "void"), 78);
    }

    MapItemClickHandler(MapBindAdapter adapter, int position,
            MapPoiRespone.ResultBean.PoisBean item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TrackPointAspect aspect = TrackPointAspect
                    .aspectOf();
            // The order matters: MapItemClickHandlerClosure.run casts index 0 to the handler, 1 to
            // the view and 2 to the join point.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickFilterHook((new MapItemClickHandlerClosure(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns. The throw keyword satisfies the compiler, and checked
            // throwables still leave unwrapped.
            throw rethrow(thrown);
        }
    }

    static final void handleClick(MapItemClickHandler handler, View v, JoinPoint jp) {
        if (handler.adapter.mItemClickListener != null) {
            // The index is stored before the listener runs, so any rebind the listener triggers
            // already marks this row. With no listener set, the selection stays unchanged.
            handler.adapter.pos = handler.position;
            handler.adapter.mItemClickListener.onItemClick(handler.item, handler.position);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
