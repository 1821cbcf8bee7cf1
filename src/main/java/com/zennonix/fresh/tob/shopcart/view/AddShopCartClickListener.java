/*
 * Handles the single add-to-cart button, which is shown when dialog_type is not 1. A tap reaches
 * TrackPointAspect.clickFilterHook as a closure holding this listener, the view and a new join
 * point. handleAddShopCartClick runs only if the advice runs that closure, and it calls the
 * fragment's onClickAddShopCart.
 */
package com.zennonix.fresh.tob.shopcart.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 加入购物车 点击事件
 */

class AddShopCartClickListener implements View.OnClickListener {

    static {
        initJoinPoint();
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("AddShopcartFragment.java", AddShopCartClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.view.AddShopcartFragment$7", "android.view.View", "view", "", "void"), 291);
    }

    final AddShopcartFragment fragment;

    AddShopCartClickListener(
            AddShopcartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            TrackPointAspect.aspectOf().clickFilterHook(new AddShopCartClickClosure(new Object[]{
                    this,
                    view,
                    Factory.makeJP(clickJoinPoint, this, this, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow rethrows any Throwable from the advice without wrapping it, checked or
            // not. The call never returns normally, so the surrounding throw is never reached; it
            // only keeps the method body valid Java.
            throw sneakyThrow(throwable);
        }
    }

    static final void handleAddShopCartClick(
            AddShopCartClickListener listener,
            View view, //for AspectJ
            JoinPoint joinPoint //for AspectJ
    ) {//实际操作
        listener.fragment.onClickAddShopCart();
    }

    // rethrows checked throwables from the advice unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
