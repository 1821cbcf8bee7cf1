/*
 * Handles a click on the street row by opening the street picker, but only after street data has
 * arrived. onClick creates a join point from the static clickPoint and passes a closure of this
 * click to TrackPointAspect.clickFilterHook, so handleClick runs only through that aspect.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressEditActivity$7 implements View.OnClickListener {

    final AddressEditActivity activity;

     AddressEditActivity$7(final AddressEditActivity activity){
        this.activity = activity;
        }

static final void handleClick(AddressEditActivity$7 listener, View v, JoinPoint point) {

        // mCanOptionsShow starts false. It becomes true only when the stored address loads or a
        // non-null street list arrives. Until then the picker would have nothing to show, so a
        // toast appears instead.
        if(!listener.activity.mCanOptionsShow){
            ToastUtils.showLong(R.string.street_hint2);
            return;
        }

        // The picker shows streetItems, which the activity's observers empty and refill in place.
        listener.activity.pvOptions.show();

        }

    public void onClick(android.view.View v) {
        try {
            JoinPoint point = Factory.makeJP(clickPoint,this,this,v);
            TrackPointAspect.aspectOf().clickFilterHook(new AddressEditActivity$7$AjcClosure1(new Object[]{this,v,point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        }

        private static JoinPoint.StaticPart clickPoint = null;

        static  {
        initClickPoint();
        }

private static void initClickPoint(){
    Factory factory = new Factory("AddressEditActivity.java",AddressEditActivity$7.class);
    clickPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.zennonix.fresh.tob.address.AddressEditActivity$7","android.view.View","v","","void"),251);
    }

    // Rethrows whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
