/*
 * Wraps the body of the comment-picture click listener in an AspectJ around-closure. When the
 * click hook proceeds, run takes the listener, the view and the join point from its state array
 * and calls BDProductViewCommentPicsAdapter$1.onClick_aroundBody0.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class BDProductViewCommentPicsAdapter$1$AjcClosure1 extends AroundClosure {
    public BDProductViewCommentPicsAdapter$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BDProductViewCommentPicsAdapter$1.onClick_aroundBody0((BDProductViewCommentPicsAdapter$1) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
