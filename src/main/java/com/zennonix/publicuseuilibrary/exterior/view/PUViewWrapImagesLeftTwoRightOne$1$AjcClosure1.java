/*
 * Holds a listener, its clicked view and their join point as closure state, so the tracking advice
 * can run the top-left image's click body later through run.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PUViewWrapImagesLeftTwoRightOne$1$AjcClosure1 extends AroundClosure {
    public PUViewWrapImagesLeftTwoRightOne$1$AjcClosure1(Object[] args) {
        super(args);
    }

    // Runs the original click body once the aspect proceeds
    @Override
    public Object run(Object[] args) {
        // The args parameter is ignored. The values come from the state array filled at
        // construction, and its slot order must match how the listener packs them, or the casts
        // fail.
        Object[] state = this.state;
        PUViewWrapImagesLeftTwoRightOne$1.onClickBody((PUViewWrapImagesLeftTwoRightOne$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
