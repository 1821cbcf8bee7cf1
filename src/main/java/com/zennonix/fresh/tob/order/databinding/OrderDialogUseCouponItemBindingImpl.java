/*
 * Binds one coupon row to a CanUseCouponInfo bean. The public constructor maps the row's 11 view
 * slots, hands the id-bearing views to the superclass, keeps the rest as private fields, and calls
 * invalidateAll so a first pass is scheduled. setBean, or setVariable with BR.bean, stores the
 * bean, marks bit 0x1 dirty and requests a rebind. executeBindings later takes and clears the
 * dirty mask under the lock, reads the bean, derives texts and visibilities, and writes them to
 * the views. All dirty state lives in mDirtyFlags, guarded by synchronizing on this.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

public class OrderDialogUseCouponItemBindingImpl extends OrderDialogUseCouponItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Pairs view ids with slots in the array that mapBindings fills: ivleft goes to slot 9 and
        // ivRight to slot 10, which the private constructor casts to VerticalDashView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivleft, 9);
        sViewsWithIds.put(R.id.ivRight, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public OrderDialogUseCouponItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array, so slots 0 through 10 exist; it must exceed the
        // highest slot used, here 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderDialogUseCouponItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange always returns
        // false. The slots are passed in the superclass's parameter order, not slot order: slot 6
        // becomes canReiceiveNum, slot 1 ivBG, slot 3 tvNmae and slot 2 tvPriceSymbol.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.zennonix.fresh.tob.order.view.VerticalDashView) bindings[10]
            , (com.zennonix.fresh.tob.order.view.VerticalDashView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is cleared once the view has been captured, after the mapping pass
        // has located it.
        this.canReiceiveNum.setTag(null);
        this.ivBG.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvNmae.setTag(null);
        this.tvPriceSymbol.setTag(null);
        // Records this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Schedules the first pass, so the views get values even if no bean is ever set; with a
        // null bean they receive defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones starting value. Bit
                // 0x2 alone is enough because executeBindings tests the mask 0x3, which covers it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter or invalidateAll has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean belongs to this layout. Any other id returns false so the caller can tell
        // the variable was not taken. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.zennonix.fresh.tob.order.bean.CanUseCouponInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.zennonix.fresh.tob.order.bean.CanUseCouponInfo Bean) {
        // mBean is written before the dirty bit is set, and executeBindings reads mBean only after
        // taking the mask, so a pass triggered by this bit sees the new object.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding of the BR.bean change. requestRebind then
        // schedules executeBindings instead of running it inline.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields registered, no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask in one locked step means a setBean arriving mid-pass sets a
        // fresh bit and gets its own later pass, not a lost update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCanUseCoupon = null;
        java.lang.String beanStartTime = null;
        java.lang.String beanCouponTimeBeanStartTimeBeanEndTime = null;
        int beanSelectedViewGONEViewGONE = 0;
        int beanSelectedViewVISIBLEViewVISIBLE = 0;
        int beanType = 0;
        android.text.SpannableStringBuilder beanCouponPriceLastPriceBeanCouponPriceFullPrice = null;
        com.zennonix.fresh.tob.order.bean.CanUseCouponInfo Bean = mBean;
        double beanLastPrice = 0.0;
        java.lang.String beanEndTime = null;
        java.lang.String beanTitle = null;
        double beanCouponPriceLastPrice = 0.0;
        int beanUsableNum = 0;
        double beanFullPrice = 0.0;
        boolean beanIsSelected = false;
        int beanSelectedViewGONE = 0;
        int beanSelectedViewVISIBLE = 0;
        java.lang.String beanCouponPriceFullPriceBeanType = null;

        // 0x3 covers bit 0x1 (bean replaced) and 0x2 (invalidateAll). Either one recomputes every
        // expression, since every bound view depends on the bean.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults (null strings, zeros, false),
                // and the derived values are still built from them. For example, the usable count
                // is formatted with 0 and the price span is built from a formatted 0.0.
                if (Bean != null) {
                    // read bean.getEndTime()
                    beanEndTime = Bean.getEndTime();
                    // read bean.getFullPrice()
                    beanFullPrice = Bean.getFullPrice();
                    // read bean.isSelected()
                    beanIsSelected = Bean.isSelected();
                    // read bean.getStartTime()
                    beanStartTime = Bean.getStartTime();
                    // read bean.getTitle()
                    beanTitle = Bean.getTitle();
                    // read bean.usableNum
                    beanUsableNum = Bean.usableNum;
                    // read bean.getLastPrice()
                    beanLastPrice = Bean.getLastPrice();
                    // read bean.getType()
                    beanType = Bean.getType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsSelected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.isSelected() ? View.GONE : View.VISIBLE
                beanSelectedViewGONE = ((beanIsSelected) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read bean.isSelected() ? View.VISIBLE : View.GONE
                beanSelectedViewVISIBLE = ((beanIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (bean.isSelected() ? View.GONE : View.VISIBLE)
                beanSelectedViewGONEViewGONE = beanSelectedViewGONE;
                // read (bean.isSelected() ? View.VISIBLE : View.GONE)
                beanSelectedViewVISIBLEViewVISIBLE = beanSelectedViewVISIBLE;


                // read OrderUtils.couponTime(bean.getStartTime(), bean.getEndTime())
                beanCouponTimeBeanStartTimeBeanEndTime = com.zennonix.fresh.tob.order.utils.OrderUtils.couponTime(beanStartTime, beanEndTime);
                // read @string/can_use_coupon_num : bean.usableNum
                beanCanUseCoupon = this.canReiceiveNum.getResources().getString(com.zennonix.fresh.tob.order.R.string.can_use_coupon_num, beanUsableNum);
                // read StringUtils.DecimalFormat(bean.getLastPrice())
                beanCouponPriceLastPrice = com.zennonix.fresh.tob.common.util.StringUtils.DecimalFormat(beanLastPrice);
                // read OrderUtils.getCouponStr(bean.getType(),bean.getFullPrice())
                beanCouponPriceFullPriceBeanType = com.zennonix.fresh.tob.order.utils.OrderUtils.getCouponStr(beanType, beanFullPrice);
                // read CommonBindingAdapter.couponsPriceShow("¥", 18, StringUtils.DecimalFormat(bean.getLastPrice()))
                beanCouponPriceLastPriceBeanCouponPriceFullPrice = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.couponsPriceShow("¥", 18, beanCouponPriceLastPrice);
        }
        // Uses the same mask as the compute block, so views are written only when their values
        // were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.canReiceiveNum, beanCanUseCoupon);
            // ivBG receives the raw selection flag through the shared viewSelected adapter, not a
            // visibility value.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.viewSelected(this.ivBG, beanIsSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanCouponTimeBeanStartTimeBeanEndTime);
            // mboundView7 and mboundView8 toggle in opposite ways. For a selected bean 7 is
            // VISIBLE and 8 is GONE; for an unselected or null bean it is the reverse.
            this.mboundView7.setVisibility(beanSelectedViewVISIBLEViewVISIBLE);
            this.mboundView8.setVisibility(beanSelectedViewGONEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNmae, beanCouponPriceFullPriceBeanType);
            // tvPriceSymbol gets the whole span that couponsPriceShow builds from "¥", 18 and the
            // formatted last price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSymbol, beanCouponPriceLastPriceBeanCouponPriceFullPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isSelected() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): bean.isSelected() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): bean.isSelected() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): bean.isSelected() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
