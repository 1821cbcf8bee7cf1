/*
 * Closes the change-quantity dialog when its cancel button is clicked, with the click routed
 * through TrackPointAspect first. onClick wraps the listener, the view and a join point in a
 * ChangeNumCancelClosure and hands it to clickFilterHook. Only the closure's run reaches
 * onClick_aroundBody0, so the dialog is dismissed only if the hook runs the closure.
 */
package com.zennonix.fresh.tob.shopcart.provider;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.shopcart.view.ShopCartChangeNumDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 修改数量弹窗的取消按钮点击，点击经由 TrackPointAspect 过滤后执行
 */
class ChangeNumCancelClickListener implements View.OnClickListener {
    /**
     * Built once in the static initializer and reused on every click to make that click's
     * JoinPoint.
     */
    private static JoinPoint.StaticPart onClickStaticPart = null;
    final ShopProvider provider;
    final ShopCartChangeNumDialog changeNumDialog;

    static {
        initStaticParts();
    }

    private static void initStaticParts() {
        Factory factory = new Factory("ShopProvider.java", ChangeNumCancelClickListener.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.shopcart.provider.ShopProvider$2",
                        "android.view.View", "v", "", "void"), 112);
    }

    ChangeNumCancelClickListener(ShopProvider provider, ShopCartChangeNumDialog dialog) {
        this.provider = provider;
        this.changeNumDialog = dialog;
    }

    /**
     * The real click body: it ignores view and point and only dismisses the dialog given at
     * construction.
     */
    static final void onClick_aroundBody0(ChangeNumCancelClickListener clickListener, View view, JoinPoint point) {
        clickListener.changeNumDialog.dismiss();
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = Factory.makeJP(onClickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The order matters because ChangeNumCancelClosure.run reads index 0 as the listener,
            // 1 as the view and 2 as the join point.
            Object[] args = {this, view, point};
            aspect.clickFilterHook(new ChangeNumCancelClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable unchanged, checked ones included, without wrapping; the
     * RuntimeException return type only lets the caller write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
