/*
 * Passes a tap on a banner page through TrackPointAspect.clickFilterHook as a closure, leaving it
 * to the hook to run onClickBody. onClickBody stores the page position on the shared data model
 * and then sends event 80301 with that model through the holder's listener.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

// Banner click handler; the click is routed through TrackPointAspect.clickFilterHook.
class BHomeViewBannerViewHolderClickListener implements View.OnClickListener {
    /**
     * Static description of the onClick join point, built once at class load and shared by every
     * instance.
     */
    private static JoinPoint.StaticPart clickJoinPoint;
    final BHomeViewBannerViewHolder holder;
    final PUAssemblySecondHierarchyModel data;
    final int position;

    static {
        preClinit();
    }

    private static void preClinit() {
        Factory factory = new Factory("BHomeViewBannerViewHolder.java", BHomeViewBannerViewHolderClickListener.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.home.mainhomefragment.view.BHomeViewBannerViewHolder$1", "android.view.View", "view", "", "void"), 44);
    }

    BHomeViewBannerViewHolderClickListener(BHomeViewBannerViewHolder bHomeViewBannerViewHolder, PUAssemblySecondHierarchyModel pUAssemblySecondHierarchyModel, int i) {
        this.holder = bHomeViewBannerViewHolder;
        this.data = pUAssemblySecondHierarchyModel;
        this.position = i;
    }

    static final void onClickBody(BHomeViewBannerViewHolderClickListener bHomeViewBannerViewHolderClickListener, View view, JoinPoint joinPoint) {
        PUAssemblySecondHierarchyModel pas = bHomeViewBannerViewHolderClickListener.data;
        // The position is written into the model object itself, so the listener receives it inside
        // pas. The holder's mEventListener must already be set at this point.
        pas.position = bHomeViewBannerViewHolderClickListener.position;
        bHomeViewBannerViewHolderClickListener.holder.mEventListener.eventSend(80301, pas);
    }

    @Override
    public void onClick(View view) {
        try {
            // The JoinPoint takes this listener as both this and target and the clicked view as
            // its one argument. The closure state order (listener, view, join point) must match
            // the indices the closure reads.
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, view);
            TrackPointAspect.aspectOf().clickFilterHook(new BHomeViewBannerViewHolderClickListenerClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave onClick unwrapped.
     * Declaring a RuntimeException return lets the caller write throw, so the compiler treats that
     * branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
