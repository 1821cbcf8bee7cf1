/*
 * Handles a click on the area row by opening the map screen for the activity. onClick creates a
 * join point from the static clickPoint and passes a closure of this click to
 * TrackPointAspect.clickFilterHook, so handleClick is reached only through that aspect.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.router.manager.AddressArouterManager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddressEditActivity$6 implements View.OnClickListener {

    final AddressEditActivity activity;

     AddressEditActivity$6(final AddressEditActivity activity){
        this.activity = activity;
        }

static final void handleClick(AddressEditActivity$6 listener, View v, JoinPoint point) {

        // The place picked on the map is handled in AddressEditActivity.onActivityResult. That
        // happens only when the result comes back with RequestCode.Address.MAP and RESULT_OK; it
        // then requests the streets again and resets the street text to its hint.
        AddressArouterManager.openMap(listener.activity);
        }

    public void onClick(android.view.View v) {
        try {
            JoinPoint point = Factory.makeJP(clickPoint,this,this,v);
            TrackPointAspect.aspectOf().clickFilterHook(new AddressEditActivity$6$AjcClosure1(new Object[]{this,v,point}).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
        }

        private static JoinPoint.StaticPart clickPoint = null;

        static  {
        initClickPoint();
        }

private static void initClickPoint(){
    Factory factory = new Factory("AddressEditActivity.java",AddressEditActivity$6.class);
    clickPoint=factory.makeSJP("method-execution",factory.makeMethodSig("1","onClick","com.zennonix.fresh.tob.address.AddressEditActivity$6","android.view.View","v","","void"),183);
    }

    // Rethrows whatever the aspect throws without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    }
