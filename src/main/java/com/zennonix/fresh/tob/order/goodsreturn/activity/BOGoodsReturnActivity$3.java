/*
 * Listens on the confirm button of the quantity dialog. Each click builds a join point and hands a
 * closure to TrackPointAspect.clickFilterHook, and the aspect decides whether the real body,
 * onClick_aroundBody0, runs. That body reads the dialog's number and compares it with the item's
 * current quantity in linkType. It then closes the dialog, warns the user, or stores the new
 * quantity and sends it to the view model. changeNumDialog must already be assigned on the
 * activity, which showChangeNumDialog does before attaching this listener.
 */
package com.zennonix.fresh.tob.order.goodsreturn.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class BOGoodsReturnActivity$3 implements View.OnClickListener {
    /**
     * Describes the onClick execution; it is built once in the static initializer and reused for
     * every click's join point.
     */
    private static JoinPoint.StaticPart clickJoinPoint = null;
    final BOGoodsReturnActivity activity;
    final PUAssemblyFirstHierarchyModel model;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("BOGoodsReturnActivity.java", BOGoodsReturnActivity$3.class);
        clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.goodsreturn.activity.BOGoodsReturnActivity$3", "android.view.View", "v", "", "void"), 148);
    }

    BOGoodsReturnActivity$3(BOGoodsReturnActivity activity, PUAssemblyFirstHierarchyModel model) {
        this.activity = activity;
        this.model = model;
    }

    static final void onClick_aroundBody0(BOGoodsReturnActivity$3 listener, View v, JoinPoint thisJoinPoint) {
        int number = listener.activity.changeNumDialog.getmNumber();
        // An unchanged quantity just closes the dialog. parseInt throws if linkType is not a
        // decimal integer string.
        if (number == Integer.parseInt(listener.model.linkType)) {
            listener.activity.changeNumDialog.dismiss();
            return;
        }
        // For an item with number 5, an input of 7 shows the over-limit toast and leaves the
        // dialog open, while an input of 3 passes on to the update.
        if (number > listener.model.number) {
            ToastUtil.showToast("输入数量大于退货商品数量");
            return;
        }
        // The new quantity is stored back as a string, so the next dialog opened for this model
        // starts from it.
        listener.model.linkType = String.valueOf(number);
        listener.activity.mViewModel.eventSend(12301, listener.model);
        listener.activity.changeNumDialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] argsArray = new Object[]{this, v, joinPoint};
            aspect.clickFilterHook(new BOGoodsReturnActivity$3$AjcClosure1(argsArray).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared) {
            // Any throwable from the aspect or the body propagates unchanged, checked ones
            // included, because rethrow's generic throws clause lets it pass without a
            // declaration.
            throw rethrow(undeclared);
        }
    }

    // rethrows a checked throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
