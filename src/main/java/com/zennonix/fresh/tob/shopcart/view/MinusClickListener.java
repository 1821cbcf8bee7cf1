/*
 * Handles taps on the dialog's minus button through the same advice path as the other listeners.
 * onClick wraps itself, the view and a join point in a MinusClickClosure for
 * TrackPointAspect.clickFilterHook. handleMinusClick runs only if the advice proceeds.
 */
package com.zennonix.fresh.tob.shopcart.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MinusClickListener implements View.OnClickListener {
    static {
        // This static initializer comes before clickJoinPoint's declaration in source order. That
        // does no harm: the field has no initializer, so nothing overwrites the assigned value.
        initJoinPoint();
    }

    final AddShopcartFragment fragment;

    MinusClickListener(
            AddShopcartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            TrackPointAspect.aspectOf().clickFilterHook(new MinusClickClosure(new Object[]{
                    this,
                    view,
                    Factory.makeJP(clickJoinPoint, this, this, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("AddShopcartFragment.java", MinusClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.view.AddShopcartFragment$1", "android.view.View", "view", "", "void"), 166);
    }

    static final void handleMinusClick(
            MinusClickListener listener,
            View view, //for AspectJ
            JoinPoint joinPoint //for AspectJ
    ) {//实际操作
        // Lowers num by one while it is above min_buy_qty, then writes it to edNum so the watcher
        // updates the button states. At 0, a tap only rewrites 0.
        if (listener.fragment.num > listener.fragment.shopInfo.min_buy_qty) {
            listener.fragment.num--;
        }
        listener.fragment.edNum.setText(listener.fragment.num + "");
    }

    // rethrows checked throwables from the advice unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
