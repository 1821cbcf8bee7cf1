/*
 * Click listener for the return page's submit button. onClick packs the click into a JoinPoint and
 * a closure for TrackPointAspect.clickFilterHook. When handleClick runs, it reads the entered
 * quantity from the adapter and either shows a prompt or asks the ViewModel to submit the
 * quantity.
 */
package com.zennonix.fresh.tob.materials.activity;

import android.text.TextUtils;
import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.base.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MaterialsRefundActivity$3 implements View.OnClickListener {
    final MaterialsRefundActivity activity;

    MaterialsRefundActivity$3(MaterialsRefundActivity activity) {
        this.activity = activity;
    }

    // 提交退货数量，数量为空或 0 时提示
    static final void handleClick(MaterialsRefundActivity$3 listener, View v, JoinPoint joinPoint) {
        String returnGoodsNum = listener.activity.mAdapte.getNum();
        // The check compares the exact text: empty or "0" shows the prompt, while "3" is sent on
        // as "3". Any other text reaches the ViewModel unchanged.
        if (TextUtils.isEmpty(returnGoodsNum) || returnGoodsNum.equals("0")) {
            ToastUtil.showToast("请输入要退货的物料个数");
        } else {
            // The ViewModel's finish event then drives MaterialsRefundActivity to notify the
            // detail page and close.
            listener.activity.mViewModel.requestCommitGoodsReturnInfo(returnGoodsNum);
        }
    }

    // 点击先经 TrackPointAspect 过滤，再执行 handleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            aspectOf.clickFilterHook(new MaterialsRefundActivity$3$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow$ passes checked Throwables through onClick unchanged, since onClick cannot
            // declare them.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Built once in the static initializer and shared by every click's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MaterialsRefundActivity.java", MaterialsRefundActivity$3.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.materials.activity.MaterialsRefundActivity$3", "android.view.View", "v", "", "void"), 118);
    }

}
