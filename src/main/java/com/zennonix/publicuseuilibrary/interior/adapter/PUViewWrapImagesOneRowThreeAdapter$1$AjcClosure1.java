/*
 * Repackages one click's saved arguments so the around-advice can run the original onClick body.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PUViewWrapImagesOneRowThreeAdapter$1$AjcClosure1 extends AroundClosure {
    public PUViewWrapImagesOneRowThreeAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] closureState = this.state;
        // The casts follow the array order built in onClick: listener, view, join point.
        PUViewWrapImagesOneRowThreeAdapter$1.onClick_aroundBody0((PUViewWrapImagesOneRowThreeAdapter$1) closureState[0], (View) closureState[1], (JoinPoint) closureState[2]);
        return null;
    }
}
