/*
 * Handles clicks on the right image of the three-image view by sending each click through the
 * tracking aspect instead of acting directly. onClick makes a join point from the static part
 * built when the class loads. It stores this, the view and the join point in a closure and passes
 * it to clickFilterHook. Only when that closure runs does onClickBody emit the picture-click event
 * with the outer view's current right model.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PUViewWrapImagesLeftTwoRightOne$3 implements View.OnClickListener {
    private static JoinPoint.StaticPart tjp = null;
    final PUViewWrapImagesLeftTwoRightOne outer;

    PUViewWrapImagesLeftTwoRightOne$3(PUViewWrapImagesLeftTwoRightOne outer) {
        this.outer = outer;
    }

    /**
     * Reads mRightModel at click time, so the event carries the model from the latest refresh, or
     * null if refresh has not run.
     */
    static final void onClickBody(PUViewWrapImagesLeftTwoRightOne$3 clickListener, View view, JoinPoint joinPoint) {
        clickListener.outer.mListener.eventSend(PUEventType.PageImage_PicClick, clickListener.outer.mRightModel);
    }

    // The click is passed through the tracking aspect, which decides whether to run the body
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(tjp, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The order this, view, joinPoint must match the state slots 0 to 2 that the closure
            // casts in run.
            Object[] args = {this, view, joinPoint};
            aspect.clickFilterHook(new PUViewWrapImagesLeftTwoRightOne$3$AjcClosure1(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }

    }

    /**
     * The unchecked cast to the erased type variable lets any throwable from the hook, checked or
     * not, escape onClick unchanged without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static void preClinit() {
        Factory factory = new Factory("PUViewWrapImagesLeftTwoRightOne.java", PUViewWrapImagesLeftTwoRightOne$3.class);
        tjp = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick",
                        "com.zennonix.publicuseuilibrary.exterior.view.PUViewWrapImagesLeftTwoRightOne$3", "android.view.View",
                        "view", "", "void"), 65);
    }

    static {
        // Runs during class initialization, before any instance exists, so tjp is ready by the
        // first onClick.
        preClinit();
    }
}
