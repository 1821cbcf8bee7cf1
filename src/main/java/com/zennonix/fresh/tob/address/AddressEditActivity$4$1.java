/*
 * Handles a click on the finish button of the street picker by reading out the current choice and
 * then closing the picker. onClick creates a join point from the static clickPoint and this click.
 * It hands the closure to TrackPointAspect.clickFilterHook, so that aspect decides whether
 * handleClick runs.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressEditActivity$4$1 implements View.OnClickListener {

    final AddressEditActivity$4 outer;

     AddressEditActivity$4$1(final AddressEditActivity$4 outer){
        this.outer = outer;
        }

static final void handleClick(AddressEditActivity$4$1 listener, View v, JoinPoint point) {
        // returnData reports the current wheel position to the OnOptionsSelectListener built in
        // AddressEditActivity.initView. That listener sets the street text and selectStreetId, and
        // the picker is dismissed only afterwards.
        listener.outer.activity.pvOptions.returnData();
        listener.outer.activity.pvOptions.dismiss();
        }

    public void onClick(android.view.View v) {
        try {
            JoinPoint point = Factory.makeJP(clickPoint,this,this,v);
            TrackPointAspect.aspectOf().clickFilterHook(new AddressEditActivity$4$1$AjcClosure1(new Object[]{this,v,point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        }

        /**
         * Built once in the static block below, then shared by every click on every instance of
         * this listener.
         */
        private static JoinPoint.StaticPart clickPoint = null;

        static  {
        initClickPoint();
        }

private static void initClickPoint(){
    Factory factory = new Factory("AddressEditActivity.java",AddressEditActivity$4$1.class);
    clickPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.zennonix.fresh.tob.address.AddressEditActivity$4$1","android.view.View","v","","void"),169);
    }

    // Rethrows whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
