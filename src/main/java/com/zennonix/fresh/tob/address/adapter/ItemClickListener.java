/*
 * Forwards a tap on an address row to the item click listener of AddressListBindAdapter. onClick
 * builds a join point and passes a closure to TrackPointAspect.clickFilterHook; the closure, when
 * run, calls handleClick with the address and position captured when the row was bound.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerAddress;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ItemClickListener implements View.OnClickListener {
    final AddressListBindAdapter adapter;
    final CustomerAddress item;
    /**
     * Fixed at bind time; a row that moves without a rebind still reports this value.
     */
    final int position;

    ItemClickListener(AddressListBindAdapter adapter, CustomerAddress item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    static final void handleClick(ItemClickListener listener, View v, JoinPoint joinPoint) {
        // With no listener set on the adapter, the tap is dropped.
        if (listener.adapter.mItemClickListener != null) {
            listener.adapter.mItemClickListener.onItemClick(listener.item, listener.position);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void preClinit() {
        Factory clickFactory = new Factory("AddressListBindAdapter.java", ItemClickListener.class);

        clickJoinPoint = clickFactory.makeSJP("method-execution", clickFactory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.address.adapter.AddressListBindAdapter$2", "android.view.View", "v", "", "void"), 60);

    }

    static {
        // Runs once at class load, so clickJoinPoint is set before any onClick.
        preClinit();
    }

    // Routes the click through the tracking aspect, which runs handleClick via the closure
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickFilterHook(new ItemClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // rethrow always throws; this throw only lets onClick end on this path.
            throw rethrow(throwable);
        }
    }

    // Rethrows the throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
