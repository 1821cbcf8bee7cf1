/*
 * Handles clicks on the right-top image of PUViewWrapImagesLeftOneRightTwo. onClick creates a join
 * point and a RightTopClickListenerAjcClosure1 and passes them to
 * TrackPointAspect.clickFilterHook. When the closure runs, onClickAroundBody sends the event with
 * the right-top model.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class RightTopClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart clickJoinPointPart = null;

    private final PUViewWrapImagesLeftOneRightTwo owner;

    static {
        initJoinPoint();
    }

    private static void initJoinPoint() {
        Factory factory = new Factory("PUViewWrapImagesLeftOneRightTwo.java", RightTopClickListener.class);
        // Describes onClick as taking one View parameter named view and returning void. The aspect
        // can read this through the join point.
        clickJoinPointPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.zennonix.publicuseuilibrary.exterior.view.PUViewWrapImagesLeftOneRightTwo$2", "android.view.View",
                        "view", "", "void"), 57);
    }

    RightTopClickListener(PUViewWrapImagesLeftOneRightTwo owner) {
        this.owner = owner;
    }

    static final void onClickAroundBody(RightTopClickListener listener, View view, JoinPoint point) {
        // Sends PageImage_PicClick with mRightTopModel read at click time, which is the model
        // stored by the latest refresh.
        listener.owner.mListener.eventSend(PUEventType.PageImage_PicClick, listener.owner.mRightTopModel);
    }

    // The click body runs through the tracking aspect, which decides whether it proceeds.
    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(clickJoinPointPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, view, point};
            // The join point has to be the last array element, because linkClosureAndJoinPoint
            // takes the last element as the join point and links it to this closure.
            aspect.clickFilterHook(new RightTopClickListenerAjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
