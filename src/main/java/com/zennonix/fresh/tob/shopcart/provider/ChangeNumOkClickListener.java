/*
 * Handles the confirm button of the change-quantity dialog by routing the click through
 * TrackPointAspect. onClick packs the listener, the view and a join point into a
 * ChangeNumOkClosure for clickFilterHook, and the closure's run calls onClick_aroundBody0. That
 * body reports the new quantity to the caller's ChangeGoodsNumListenet only when it differs from
 * the starting one, and it dismisses the dialog in either case.
 */
package com.zennonix.fresh.tob.shopcart.provider;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.listener.ChangeGoodsNumListenet;
import com.zennonix.fresh.tob.shopcart.view.ShopCartChangeNumDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 修改数量弹窗的确认按钮点击，点击经由 TrackPointAspect 过滤后执行
 */
class ChangeNumOkClickListener implements View.OnClickListener {
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ShopProvider provider;
    final ShopCartChangeNumDialog changeNumDialog;
    /**
     * The quantity the dialog opened with, used as the baseline on confirm.
     */
    final int number;
    final ChangeGoodsNumListenet listener;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ShopProvider.java", ChangeNumOkClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.provider.ShopProvider$1",
                        "android.view.View", "v", "", "void"), 101);
    }

    ChangeNumOkClickListener(ShopProvider provider, ShopCartChangeNumDialog dialog, int number, ChangeGoodsNumListenet listener) {
        this.provider = provider;
        this.changeNumDialog = dialog;
        this.number = number;
        this.listener = listener;
    }

    static final void onClick_aroundBody0(ChangeNumOkClickListener clickListener, View view, JoinPoint point) {
        // For example, a dialog opened with 3 and set to 5 gives 5 - 3 = 2, so the view is tagged
        // with 5 and the listener fires; if the value is left at 3, the dialog just closes.
        if (clickListener.changeNumDialog.getmNumber() - clickListener.number != 0) {
            // The new quantity reaches the listener only as the view's tag, so the listener must
            // read it from there.
            view.setTag(clickListener.changeNumDialog.getmNumber());
            clickListener.listener.onClick(view);
        }
        clickListener.changeNumDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The index order must match ChangeNumOkClosure.run: listener, then view, then join
            // point.
            Object[] args = {this, view, point};
            aspect.clickFilterHook(new ChangeNumOkClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable as it is, checked or not; the return type only lets the caller write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
