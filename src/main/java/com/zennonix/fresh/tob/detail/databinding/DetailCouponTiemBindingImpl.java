/*
 * Binds a coupon row. setBean and setShowDetail store the value, set a dirty bit and request a
 * rebind, and executeBindings later copies the bean's fields into the TextViews and showDetail
 * into the notice view's visibility. The constructor maps the root's views into ten slots, passes
 * eight of them to the base class and keeps the root and slot 7 itself. It then calls
 * invalidateAll, so the first pass writes everything. mDirtyFlags is only read or written under
 * synchronized(this).
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.detail.BR;
import com.zennonix.fresh.tob.detail.R;

/**
 * Dirty bits: 0x1 bean, 0x2 showDetail, 0x4 a full invalidate.
 */
public class DetailCouponTiemBindingImpl extends DetailCouponTiemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 carry bound expressions; these two are found by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_bg, 8);
        sViewsWithIds.put(R.id.tv_show_coupon_detail, 9);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailCouponTiemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: 0 for the root, 1 to 9 for the child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DetailCouponTiemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.couponsName.setTag(null);
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.price.setTag(null);
        this.tvCouponDetail.setTag(null);
        this.tvCouponGet.setTag(null);
        this.tvTime.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, since 0x4 & 0x5 and 0x4 & 0x6 are non-zero, so a
                // full invalidate reruns both halves of executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.zennonix.fresh.tob.detail.adapter.CouponAdapter.Bean) variable);
        }
        else if (BR.showDetail == variableId) {
            setShowDetail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.zennonix.fresh.tob.detail.adapter.CouponAdapter.Bean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    public void setShowDetail(@Nullable java.lang.Boolean ShowDetail) {
        this.mShowDetail = ShowDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showDetail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setter that runs during
            // this pass sets a new bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.detail.adapter.CouponAdapter.Bean bean = mBean;
        java.lang.String beanPrice = null;
        java.lang.String beanType = null;
        java.lang.String beanName = null;
        java.lang.String beanTime = null;
        java.lang.String beanNotice = null;
        java.lang.String beanNum = null;
        boolean beanRunOut = false;
        java.lang.String tvCouponGetText = null;
        int showDetailViewVISIBLEViewGONE = 0;

        // 0x5 covers a bean change or a full invalidate. With a null bean, every text stays null
        // and beanRunOut stays false, so the get button shows the text for false.
        if ((dirtyFlags & 0x5L) != 0) {
                if (bean != null) {
                    // read StringUtils.doubleFormat(bean.price), bean.type, bean.name, bean.time,
                    // bean.notice, bean.num, bean.runOut
                    beanPrice = com.zennonix.fresh.tob.common.util.StringUtils.doubleFormat(bean.price);
                    beanType = bean.getType();
                    beanName = bean.name;
                    beanTime = bean.time;
                    beanNotice = bean.notice;
                    beanNum = bean.num;
                    beanRunOut = bean.runOut;
                }
                // read bean.runOut ? "立即领取" : "已领取"
                tvCouponGetText = beanRunOut ? "立即领取" : "已领取";
        }
        // 0x6 covers a showDetail change or a full invalidate. safeUnbox turns a null Boolean into
        // false, so a null showDetail hides the notice.
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(showDetail) ? View.VISIBLE : View.GONE
                showDetailViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(mShowDetail) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, beanPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, beanType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponsName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponGet, tvCouponGetText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponDetail, beanNotice);
            // String concatenation turns a null num into the text "null" inside this message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, "可领" + beanNum + "张");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only the notice's visibility depends on showDetail; its text comes from the bean
            // block above.
            this.tvCouponDetail.setVisibility(showDetailViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): showDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
