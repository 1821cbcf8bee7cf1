/*
 * Toggles a coupon's detail section when its show-detail label is clicked. The click goes through
 * TrackPointAspect.clickFilterHook as a closure. The body flips isShowDetail on the CouponBean,
 * swaps the label's end arrow drawable and pushes the new flag into the row binding. The flag is
 * kept on the bean rather than the view, so onBindViewHolder can restore it when the row is bound
 * again.
 */
package com.zennonix.fresh.tob.detail.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.bean.CouponBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class CouponAdapter$2 implements View.OnClickListener {
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    final CouponBean couponBean;

    final CouponAdapter adapter;

    /**
     * The holder whose binding is updated. It is captured at bind time together with the bean that
     * was bound to it.
     */
    final CouponAdapter.ListViewHolder holder;

    CouponAdapter$2(CouponAdapter couponAdapter, CouponBean couponBean, CouponAdapter.ListViewHolder listViewHolder) {
        this.adapter = couponAdapter;
        this.couponBean = couponBean;
        this.holder = listViewHolder;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
            TrackPointAspect aspectOf = TrackPointAspect.aspectOf();
            aspectOf.clickFilterHook(new CouponAdapter$2$AjcClosure1(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onClick_aroundBody0(CouponAdapter$2 listener, View view, JoinPoint joinPoint) {
        // A null or empty notice makes the click do nothing, and isShowDetail is left unchanged.
        if (listener.couponBean.notice != null) {
            if (!listener.couponBean.notice.isEmpty()) {
                Drawable drawable;
                // Open becomes closed with the down arrow; closed becomes open with the up arrow.
                if (listener.couponBean.isShowDetail) {
                    listener.couponBean.isShowDetail = false;
                    drawable = listener.adapter.mContext.getResources().getDrawable(R.drawable.youhui_back_down);
                } else {
                    listener.couponBean.isShowDetail = true;
                    drawable = listener.adapter.mContext.getResources().getDrawable(R.drawable.youhui_back_up);
                }
                // setCompoundDrawables does not size drawables, so the bounds are set to the
                // drawable's minimum size first or it may not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                listener.holder.mBinding.tvShowCouponDetail.setCompoundDrawables(null, null, drawable, null);
                // Updating the binding directly shows or hides the section without rebinding the
                // whole row.
                listener.holder.mBinding.setShowDetail(listener.couponBean.isShowDetail);
            }
        }
    }

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("CouponAdapter.java", CouponAdapter$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.detail.adapter.CouponAdapter$2", "android.view.View", "v", "", "void"), 114);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
