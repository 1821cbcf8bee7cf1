/*
 * Keeps the handler, view and join point as AroundClosure state, and run casts them by index back
 * to their types for MapSuggestItemClickHandler.handleClick, returning null since that method is
 * void.
 */
package com.zennonix.fresh.tob.address.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapSuggestItemClickHandlerClosure extends AroundClosure {
    public MapSuggestItemClickHandlerClosure(Object[] args) {
        super(args);
    }
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        MapSuggestItemClickHandler.handleClick((MapSuggestItemClickHandler)state[0], (View)state[1], (JoinPoint)state[2]);
        return null;
    }
}
