/*
 * Click listener for the bottom-left image of PUViewWrapImagesTopOneBottomTwo. It routes each
 * click through TrackPointAspect and then sends the host's bottom-left model as a
 * PageImage_PicClick event. A static join point describing onClick is built once when the class
 * loads. Each click packs the listener, the view and a fresh join point into a
 * BottomLeftClickClosure and hands it to the aspect's clickFilterHook. onClickBody runs only if
 * that hook proceeds through the closure.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BottomLeftClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickPoint = null;
    final PUViewWrapImagesTopOneBottomTwo host;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PUViewWrapImagesTopOneBottomTwo.java", BottomLeftClickListener.class);
        onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.publicuseuilibrary.exterior.view.PUViewWrapImagesTopOneBottomTwo$2", "android.view.View", "view", "", "void"), 60);
    }

    BottomLeftClickListener(PUViewWrapImagesTopOneBottomTwo host) {
        this.host = host;
    }

    static final void onClickBody(BottomLeftClickListener listener, View view, JoinPoint joinPoint) {
        // Reads the host's model at click time, so it sends whatever the latest refresh stored.
        listener.host.mListener.eventSend(PUEventType.PageImage_PicClick, listener.host.mBottomLeftModel);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The click body runs through the tracking aspect's click filter
            aspect.clickFilterHook(new BottomLeftClickClosure(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // Catches anything thrown by join point creation, the aspect or the body, and rethrows
            // it unchanged, including checked exceptions.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
