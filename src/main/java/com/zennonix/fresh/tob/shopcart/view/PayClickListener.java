/*
 * Handles the buy button in the two-button layout, used when dialog_type is 1. Clicks reach
 * TrackPointAspect.clickFilterHook wrapped in a PayClickClosure. When the advice proceeds,
 * handlePayClick only shows a toast; it does not read num or contact the server.
 */
package com.zennonix.fresh.tob.shopcart.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.base.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 购买 点击事件
 */

class PayClickListener implements View.OnClickListener {

    static {
        // Assigns clickJoinPoint at class load. The field declared below has no initializer, so
        // this value is kept.
        initJoinPoint();
    }
    
    final AddShopcartFragment fragment;

    PayClickListener(
            AddShopcartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            TrackPointAspect.aspectOf().clickFilterHook(new PayClickClosure(new Object[]{
                    this,
                    view,
                    Factory.makeJP(clickJoinPoint, this, this, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // sneakyThrow passes any Throwable from the advice on unchanged, checked or not,
            // instead of wrapping it in a RuntimeException.
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("AddShopcartFragment.java", PayClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.view.AddShopcartFragment$6", "android.view.View", "view", "", "void"), 281);
    }

    static final void handlePayClick(
            PayClickListener listener,
            View view, //for AspectJ
            JoinPoint joinPoint //for AspectJ
    ) {//实际操作
        ToastUtil.showToast("跳转订单支付");
    }

    // rethrows checked throwables from the advice unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
