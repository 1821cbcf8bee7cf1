/*
 * Handles the add-to-cart button in the two-button layout, used when dialog_type is 1. A tap takes
 * the same path as the single-button listener: it goes through TrackPointAspect.clickFilterHook as
 * a closure. When the advice proceeds, handleAddShopClick asks the fragment to add or update the
 * cart line through onClickAddShopCart.
 */
package com.zennonix.fresh.tob.shopcart.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 添加购物车
 */

class AddShopClickListener implements View.OnClickListener {

    static {
        // Runs at class load, so clickJoinPoint is set before onClick can build a join point from
        // it.
        initJoinPoint();
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("AddShopcartFragment.java", AddShopClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.view.AddShopcartFragment$5", "android.view.View", "view", "", "void"), 275);
    }

    final AddShopcartFragment fragment;

    AddShopClickListener(
            AddShopcartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            TrackPointAspect.aspectOf().clickFilterHook(new AddShopClickClosure(new Object[]{
                    this,
                    view,
                    Factory.makeJP(clickJoinPoint, this, this, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleAddShopClick(
            AddShopClickListener listener,
            View view, //for AspectJ
            JoinPoint joinPoint //for AspectJ
    ) {//实际操作
        // The fragment decides about login, an unchanged quantity, and whether the cart line is
        // new or already exists.
        listener.fragment.onClickAddShopCart();
    }

    // rethrows checked throwables from the advice unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
