/*
 * Click listener for the top-left image of the two-over-one image view. Each click becomes an
 * AspectJ join point that is wrapped in a closure and handed to the tracking aspect's
 * clickFilterHook. The actual work, in handleClick, sends a PageImage_PicClick event with the
 * owner's current top-left model to the owner's listener.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewWrapImagesTopTwoBottomOne$1 implements View.OnClickListener {
    /**
     * Static description of the onClick execution, built once in the static initializer and reused
     * for every join point.
     */
    private static JoinPoint.StaticPart clickPoint = null;
    final PUViewWrapImagesTopTwoBottomOne owner;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PUViewWrapImagesTopTwoBottomOne.java", PUViewWrapImagesTopTwoBottomOne$1.class);
        clickPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.zennonix.publicuseuilibrary.exterior.view.PUViewWrapImagesTopTwoBottomOne$1", "android.view.View",
                        "view", "", "void"), 52);
    }

    PUViewWrapImagesTopTwoBottomOne$1(PUViewWrapImagesTopTwoBottomOne owner) {
        this.owner = owner;
    }

    /**
     * Reads the model at click time, so a click that comes before the owner's first refresh sends
     * null.
     */
    static final void handleClick(PUViewWrapImagesTopTwoBottomOne$1 listener, View view, JoinPoint point) {
        listener.owner.mListener.eventSend(PUEventType.PageImage_PicClick, listener.owner.mTopLeftModel);
    }

    // Routes the click through the tracking aspect, which may run handleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] state = new Object[]{this, view, point};
            aspect.clickFilterHook((new PUViewWrapImagesTopTwoBottomOne$1$AjcClosure1(state)).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable from the hook, checked or not, leave onClick without a
     * throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
