/*
 * Fills one coupon row from a NoticeCouponBean.Data. The title comes from the coupon name, a usage
 * text and a validity period come from HomeUtils, and a price is built by
 * CommonBindingAdapter.couponsPriceShow with a "¥" prefix and 13. Type 2 takes its price from
 * downPrice and every other type from reducePrice. executeBindings records that choice in two
 * extra dirty bits, 0x8 and 0x4, so that only the needed getter is called. setBean or setVariable
 * sets bit 0x1 and requests a rebind, and executeBindings consumes the bits under the lock and
 * writes all four text views together.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.home.BR;
import com.zennonix.fresh.tob.home.R;

public class HomeItemReceiveCouponsDialogBindingImpl extends HomeItemReceiveCouponsDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guidelines take slots 5 and 6. The four text views in slots 1 to 4 and the root are
        // found by tags.
        sViewsWithIds.put(R.id.guide_left, 5);
        sViewsWithIds.put(R.id.guide_right, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HomeItemReceiveCouponsDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots cover root 0 through the guideline at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeItemReceiveCouponsDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvUsePrice comes from slot 1, tvTitle from 2 and tvCanUse from 3, while slot 4 stays
        // private as mboundView4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCanUse.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUsePrice.setTag(null);
        setRootTag(root);
        // The first pass runs with no bean and fills the texts from null inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, because the 0x3 mask handles bit 0x1 and bit 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted. Other ids return false.
        if (BR.bean == variableId) {
            setBean((com.zennonix.fresh.tob.home.bean.NoticeCouponBean.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zennonix.fresh.tob.home.bean.NoticeCouponBean.Data Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.bean listeners, then queues a rebind.
        notifyPropertyChanged(BR.bean);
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
            // Copy and clear under the lock, so a concurrent setBean marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.home.bean.NoticeCouponBean.Data bean = mBean;
        java.lang.String beanEndTime = null;
        int beanType = 0;
        long bitwiseAndDirtyFlags = dirtyFlags & 0x3L;
        java.lang.String homeUtilsShowHomeCouponUseTimeBeanStartTimeBeanEndTime = null;
        java.lang.String homeUtilsShowHomeCouponUseBean = null;
        boolean typeInt2 = false;
        java.lang.String beanStartTime = null;
        java.lang.String beanCouponName = null;
        java.math.BigDecimal beanDownPrice = null;
        java.math.BigDecimal beanReducePrice = null;
        android.text.SpannableStringBuilder commonBindingAdapterCouponsPriceShow = null;

        if ((bitwiseAndDirtyFlags != 0)) {
            // A null bean leaves the name and times null and the type at 0.
            if (bean != null) {
                // read bean.endTime
                beanEndTime = bean.getEndTime();
                // read bean.startTime
                beanStartTime = bean.getStartTime();
                // read bean.couponName
                beanCouponName = bean.getCouponName();
                // read bean.type
                beanType = bean.getType();
            }


            // read HomeUtils.showHomeCouponUse(bean)
            homeUtilsShowHomeCouponUseBean = com.zennonix.fresh.tob.home.utils.HomeUtils.showHomeCouponUse(bean);
            // read HomeUtils.showHomeCouponUseTime(bean.startTime, bean.endTime)
            homeUtilsShowHomeCouponUseTimeBeanStartTimeBeanEndTime = com.zennonix.fresh.tob.home.utils.HomeUtils.showHomeCouponUseTime(beanStartTime, beanEndTime);
            // read bean.type == 2
            typeInt2 = (beanType) == (2);
            // The price branch is stored as dirty bits. For example, type 2 sets 0x8 so downPrice
            // is read, while type 1, or a null bean with type 0, sets 0x4 so reducePrice is read.
            if((bitwiseAndDirtyFlags != 0)) {
                if(typeInt2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Only one of these two getters runs per pass, and with a null bean both prices stay null.
        if ((dirtyFlags & 0x8L) != 0) {
            if (bean != null) {
                // read bean.downPrice
                beanDownPrice = bean.getDownPrice();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (bean != null) {
                // read bean.reducePrice
                beanReducePrice = bean.getReducePrice();
            }
        }
        // The chosen price goes through StringUtils.DecimalFormat, is turned into a Double by
        // Double.valueOf and is unboxed by safeUnbox before couponsPriceShow builds the styled
        // text.
        if ((bitwiseAndDirtyFlags != 0)) {

                // read CommonBindingAdapter.couponsPriceShow("¥", 13, StringUtils.DecimalFormat(bean.type == 2 ? bean.downPrice : bean.reducePrice))
                commonBindingAdapterCouponsPriceShow = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.couponsPriceShow("¥",13,androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Double.valueOf(com.zennonix.fresh.tob.common.util.StringUtils.DecimalFormat(typeInt2 ? beanDownPrice : beanReducePrice))));
        }
        if ((bitwiseAndDirtyFlags != 0)) {
            // mboundView4 shows the validity period. It has no public field because only this
            // class writes it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, homeUtilsShowHomeCouponUseTimeBeanStartTimeBeanEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanUse, homeUtilsShowHomeCouponUseBean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanCouponName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsePrice, commonBindingAdapterCouponsPriceShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.type == 2 ? bean.downPrice : bean.reducePrice
        flag 3 (0x8L): bean.type == 2 ? bean.downPrice : bean.reducePrice
    flag mapping end*/
}
