/*
 * Click listener for the detail page's return button. onClick wraps the click in a JoinPoint and a
 * closure and hands both to TrackPointAspect.clickFilterHook, which decides whether the closure
 * runs handleClick. handleClick opens MaterialsRefundActivity with the materials list the
 * activity's ViewModel currently holds.
 */
package com.zennonix.fresh.tob.materials.activity;

import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class MaterialsDetailActivity$1 implements View.OnClickListener {
    final MaterialsDetailActivity activity;

    MaterialsDetailActivity$1(MaterialsDetailActivity activity) {
        this.activity = activity;
    }

    // 打开退还页，带上当前物料列表
    static final void handleClick(MaterialsDetailActivity$1 listener, View v, JoinPoint joinPoint) {
        // Passing the list instead of an id leaves "orderSkuId" unset on the return page, so its
        // initData takes the list branch.
        MaterialsRefundActivity.startActivity(v.getContext(), (ArrayList) listener.activity.mViewModel.getEvaluateLiveEvent().getValue());
    }

    // 点击先经 TrackPointAspect 过滤，再执行 handleClick
    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            aspectOf.clickFilterHook(new MaterialsDetailActivity$1$AjcClosure1(new Object[]{this, view, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable th) {
            // rethrow$ lets checked Throwables from the advice leave onClick unwrapped, even
            // though onClick cannot declare them.
            throw rethrow$(th);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Static description of onClick's execution, built once when the class loads and shared by
     * every click's JoinPoint.
     */
    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("MaterialsDetailActivity.java", MaterialsDetailActivity$1.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.materials.activity.MaterialsDetailActivity$1", "android.view.View", "v", "", "void"), 119);
    }

}
