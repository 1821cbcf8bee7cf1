/*
 * Holds one click's saved arguments so the tracking aspect can later run the first image
 * listener's click body; run ignores its own argument.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PUViewWrapImagesLeftHalfRightAverage$1$AjcClosure1 extends AroundClosure {
    public PUViewWrapImagesLeftHalfRightAverage$1$AjcClosure1(Object[] args) { super(args); }
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes 0, 1 and 2 must match the order of the array built in the listener's onClick.
        PUViewWrapImagesLeftHalfRightAverage$1.onClickBody((PUViewWrapImagesLeftHalfRightAverage$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
