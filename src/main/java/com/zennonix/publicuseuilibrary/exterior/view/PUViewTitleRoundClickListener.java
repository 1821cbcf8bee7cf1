/*
 * Routes taps on the title row's link text through TrackPointAspect before they reach the view's
 * event listener. onClick packs itself, the view and a join point into a
 * PUViewTitleRoundClickClosure and hands it to clickFilterHook. handleClick, which sends the
 * model's eventType and the model to mListener, runs only if the hook invokes that closure.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;

class PUViewTitleRoundClickListener implements View.OnClickListener {
    final PUViewTitleRound outer;

    PUViewTitleRoundClickListener(PUViewTitleRound demo) {
        this.outer = demo;
    }
    @Override
    public void onClick(View view) {
        clickAspect(view);
    }

    static final void handleClick(PUViewTitleRoundClickListener outer, View view, JoinPoint point) {
        outer.outer.mListener.eventSend(outer.outer.mModel.eventType, outer.outer.mModel);
    }

    /**
     * Its null initializer precedes the static block in the text, so it runs first and
     * initJoinPoints then sets the real value; reversing the two would leave it null.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("PUViewTitleRound.java", PUViewTitleRoundClickListener.class);

        clickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1",
                        "onClick",
                        "com.zennonix.publicuseuilibrary.exterior.view.PUViewTitleRound$1",
                        "android.view.View",
                        "view",
                        "",
                        "void"),
                62);
    }

    private void clickAspect(View view) {
        try {
            // The array order must match the indexes read in PUViewTitleRoundClickClosure.run.
            Object[] allArgs = new Object[]{this, view, Factory.makeJP(clickJoinPoint, this, this, view)};
            AroundClosure closure = new PUViewTitleRoundClickClosure(allArgs);
            TrackPointAspect.aspectOf().clickFilterHook(closure.linkClosureAndJoinPoint(0x11010));
        } catch (Throwable thrown) {
            // rethrow passes checked throwables on unwrapped; its RuntimeException return type
            // only lets this line end with throw.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchecked
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
