/*
 * AspectJ around-closure for the second listener: run ignores its arguments, unpacks listener,
 * view and join point from the state array, calls handleClick and returns null.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PUViewWrapImagesTopTwoBottomOne$2$AjcClosure1 extends AroundClosure {
    public PUViewWrapImagesTopTwoBottomOne$2$AjcClosure1(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        PUViewWrapImagesTopTwoBottomOne$2.handleClick((PUViewWrapImagesTopTwoBottomOne$2) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
