/*
 * Holds the listener, the clicked view and the join point, so that the click aspect can later run
 * the back-click body of MapActivity$4 through this closure.
 */
package com.zennonix.fresh.tob.address;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class MapActivity$4$AjcClosure1 extends AroundClosure {

    public MapActivity$4$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = (Object[]) this.state;
        MapActivity$4.onClick_aroundBody0((MapActivity$4) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
