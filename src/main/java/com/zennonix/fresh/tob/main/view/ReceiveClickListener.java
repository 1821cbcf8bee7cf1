/*
 * Routes receive-button clicks through TrackPointAspect.clickFilterHook. onClick builds a join
 * point and wraps it with the listener and view in a ReceiveClickClosure. The body, which calls
 * onUpdate on the owning dialog's listener, runs only when that closure is run. The static
 * join-point description is built once, when the class loads.
 */
package com.zennonix.fresh.tob.main.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class ReceiveClickListener implements View.OnClickListener {

    private static JoinPoint.StaticPart clickJoinPoint = null;

    final UpdateDialogFragment owner;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("UpdateDialogFragment.java", ReceiveClickListener.class);
        // Describes the public onClick(View) of UpdateDialogFragment$2, returning void; every
        // click's join point shares it.
        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.main.view.UpdateDialogFragment$2", "android.view.View", "v", "", "void"), 110);
    }

    ReceiveClickListener(UpdateDialogFragment owner) {
        this.owner = owner;
    }

    final static void onClickBody(ReceiveClickListener listener, View v, JoinPoint joinPoint) {
        // Without a listener set, the click does nothing and the dialog is not dismissed here
        // either.
        if (listener.owner.mListener != null) {
            listener.owner.mListener.onUpdate();
        }
    }


    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // Index order must match ReceiveClickClosure.run: listener, then view, then join
            // point.
            Object[] objs = new Object[3];
            objs[0] = this;
            objs[1] = v;
            objs[2] = joinPoint;
            aspect.clickFilterHook(new ReceiveClickClosure(objs).linkClosureAndJoinPoint(69648));
        } catch (Throwable t) {
            // Whatever the hook throws, checked or not, leaves onClick unchanged.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
