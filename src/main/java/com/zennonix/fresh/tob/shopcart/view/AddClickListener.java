/*
 * Handles taps on the dialog's plus button. onClick wraps this listener, the view and a new join
 * point in an AddClickClosure and passes it to TrackPointAspect.clickFilterHook, which decides
 * whether handleAddClick runs. handleAddClick raises the fragment's num by one while it is below
 * maxNum. It shows a toast when num reaches the purchase limit or the stock, then writes num into
 * edNum, whose text watcher updates the button states.
 */
package com.zennonix.fresh.tob.shopcart.view;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.base.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class AddClickListener implements View.OnClickListener {
    static {
        initJoinPoint();
    }

    private static JoinPoint.StaticPart clickJoinPoint;

    private static void initJoinPoint() {
        Factory factory = new Factory("AddShopcartFragment.java", AddClickListener.class);
        clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.view.AddShopcartFragment$2", "android.view.View", "view", "", "void"), 182);
    }

    final AddShopcartFragment fragment;

    AddClickListener(
            AddShopcartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        try {
            TrackPointAspect.aspectOf().clickFilterHook(new AddClickClosure(new Object[]{
                    this,
                    view,
                    Factory.makeJP(clickJoinPoint, this, this, view)
            }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void handleAddClick(
            AddClickListener listener,
            View view, //for AspectJ
            JoinPoint joinPoint //for AspectJ
    ) {//实际操作
        // Example: num 4 and maxNum 5 give 5. A further tap leaves num at 5, but the limit and
        // stock toasts can still fire again.
        if (listener.fragment.num < listener.fragment.maxNum) {
            listener.fragment.num++;
        }
        if (listener.fragment.num == listener.fragment.shopInfo.max_buy_qty) {
            //toast添加限购数量提示
            ToastUtil.showToast("已达限购数量，下单后可用原价继续购买");
        }
        if (listener.fragment.num == listener.fragment.shopInfo.stock) {
            //toast添加最大单位数量提示
            ToastUtil.showToast("不能大于最大可购买数量");
        }
        listener.fragment.edNum.setText(listener.fragment.num + "");
    }

    // rethrows checked throwables from the advice unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
