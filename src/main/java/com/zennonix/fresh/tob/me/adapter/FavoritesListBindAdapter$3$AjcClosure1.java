/*
 * Wraps one row-root click's listener, view and join point. When invoked, it unpacks them from the
 * state array and calls FavoritesListBindAdapter$3.onClick_aroundBody0, returning null.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class FavoritesListBindAdapter$3$AjcClosure1 extends AroundClosure {
    public FavoritesListBindAdapter$3$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        FavoritesListBindAdapter$3.onClick_aroundBody0((FavoritesListBindAdapter$3) state[0], (View) state[1],
                (JoinPoint) state[2]);
        return null;
    }
}
