/*
 * Stores the state of a delete click. When the tracking aspect lets it proceed, run forwards that
 * state to ShopItemClickAdapter$5.onClick_aroundBody0 and returns null.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.view.View;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

@SuppressWarnings("ALL")
public class ShopItemClickAdapter$5$AjcClosure1 extends AroundClosure {
    public ShopItemClickAdapter$5$AjcClosure1(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        ShopItemClickAdapter$5.onClick_aroundBody0((ShopItemClickAdapter$5) state[0], (View) state[1], (JoinPoint) state[2]);
        return null;
    }
}
