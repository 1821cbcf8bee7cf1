/*
 * Handles a tap on one mall row. onClick builds a JoinPoint from the shared static part and the
 * clicked view, packs the handler, view and join point into an ItemClickHandlerClosure, and passes
 * it to TrackPointAspect.clickFilterHook. The adapter's item listener is reached only through
 * handleClick, which runs when the hook runs that closure. Each instance keeps the adapter, item
 * and position captured when the row was bound.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.address.mvvm.model.response.MallListResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Item click listener whose click is routed through TrackPointAspect.clickFilterHook.
class ItemClickHandler implements View.OnClickListener {

    /**
     * Kept so that handleClick reads the adapter's listener when the tap happens, not when the row
     * was bound.
     */
    final MallListBindAdapter adapter;
    final MallListResponse.Data item;
    /**
     * The position as passed to onBindItem; it is not updated if the row moves without being bound
     * again.
     */
    final int position;

    /**
     * Built once in the static initializer and shared by every instance; onClick needs it set
     * before the first tap.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initClickPoint();
    }

    private static void initClickPoint() {
        Factory factory
                = new Factory("MallListBindAdapter.java", ItemClickHandler.class);
        onClickStaticPart
                = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                "com.zennonix.fresh.tob.address.adapter.MallListBindAdapter$1", "android.view.View", "v",
                "", "void"), 41);
    }

    ItemClickHandler(MallListBindAdapter adapter, MallListResponse.Data item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            TrackPointAspect aspect = TrackPointAspect
                    .aspectOf();
            // The order matters: ItemClickHandlerClosure.run reads index 0 as the handler, 1 as
            // the view and 2 as the join point.
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickFilterHook((new ItemClickHandlerClosure(args))
                    .linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            // rethrow never returns, and writing throw here satisfies the compiler's flow checks.
            // Checked throwables from the hook still leave onClick unwrapped.
            throw rethrow(thrown);
        }
    }

    static final void handleClick(ItemClickHandler handler, View v, JoinPoint jp) {
        // With no listener set, the tap is dropped and nothing else happens.
        if (handler.adapter.mItemClickListener != null) {
            handler.adapter.mItemClickListener.onItemClick(handler.item, handler.position);
        }
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
