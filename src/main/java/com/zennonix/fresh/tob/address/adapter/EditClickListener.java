/*
 * Handles taps on a row's edit icon. onClick builds a join point and passes a closure to
 * TrackPointAspect.clickFilterHook; the closure, when run, calls handleClick, which starts
 * AddressEditActivity for the bound address from the adapter's activity.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.content.Intent;
import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.address.AddressEditActivity;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerAddress;
import com.zennonix.fresh.tob.common.event.RequestCode;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class EditClickListener implements View.OnClickListener {
    final AddressListBindAdapter adapter;
    /**
     * The address from the row's last bind; a new listener is set on every rebind.
     */
    final CustomerAddress item;

    EditClickListener(AddressListBindAdapter adapter, CustomerAddress item) {
        this.adapter = adapter;
        this.item = item;
    }

    static final void handleClick(EditClickListener listener, View v, JoinPoint joinPoint) {
        Intent intent = new Intent(listener.adapter.mContext, AddressEditActivity.class);
        // The id travels as a String, so for example 42 becomes "42".
        intent.putExtra("id", "" + listener.item.getId());
        // Uses request code EDIT, so the result returns to onActivityResult of the activity passed
        // to the adapter.
        listener.adapter.mContext.startActivityForResult(intent, RequestCode.Address.EDIT);
    }

    private static JoinPoint.StaticPart clickJoinPoint = null;

    private static void preClinit() {
        Factory clickFactory = new Factory("AddressListBindAdapter.java", EditClickListener.class);

        clickJoinPoint = clickFactory.makeSJP("method-execution", clickFactory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.address.adapter.AddressListBindAdapter$1", "android.view.View", "v", "", "void"), 52);

    }

    static {
        // Runs once at class load, so clickJoinPoint exists before the first onClick.
        preClinit();
    }

    // Routes the click through the tracking aspect, which runs handleClick via the closure
    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = new Object[]{this, v, joinPoint};
            aspect.clickFilterHook(new EditClickClosure(args).linkClosureAndJoinPoint(69648));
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
