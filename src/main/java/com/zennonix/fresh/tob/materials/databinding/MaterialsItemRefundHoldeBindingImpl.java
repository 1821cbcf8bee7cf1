/*
 * Binds one MaterialsDetailBean to a refund row: an included detail binding (icDetail) plus four
 * text views showing the not-returned count and amount and the retired count and amount. Setting
 * data or invalidating sets bits in mDirtyFlags and requests a rebind. executeBindings then copies
 * and clears the flags under the lock and builds each label from a string resource and a bean
 * field. It hands the bean to icDetail, sets the four texts, and finally runs icDetail's own
 * pending bindings. Bit 0x1 marks an icDetail change, 0x2 new data and 0x4 a full invalidation.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.materials.BR;
import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;

public class MaterialsItemRefundHoldeBindingImpl extends MaterialsItemRefundHoldeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. Slot 0, the root, includes materials_item_detail_holde, whose
        // binding lands at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"materials_item_detail_holde"},
            new int[] {5},
            new int[] {R.layout.materials_item_detail_holde});
        // Views at indices 6 to 10 have ids but no expressions. They are only looked up and passed
        // to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_line, 6);
        sViewsWithIds.put(R.id.tv_refund_num_txt, 7);
        sViewsWithIds.put(R.id.et_refund_num, 8);
        sViewsWithIds.put(R.id.tv_refund_amount_txt, 9);
        sViewsWithIds.put(R.id.tv_refund_amount, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): icDetail
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public MaterialsItemRefundHoldeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 entries indexed as set up in the static block, and the
        // private constructor casts each entry to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MaterialsItemRefundHoldeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; icDetail is the only one and is handled
        // as id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (com.zennonix.fresh.tob.materials.databinding.MaterialsItemDetailHoldeBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so they do not stay on the
        // views.
        this.mboundView0.setTag(null);
        this.tvCanBeReturnAmount.setTag(null);
        this.tvCanBeReturnNumTxt.setTag(null);
        this.tvRetiredAmount.setTag(null);
        this.tvRetiredmNumTxt.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings fills every text, even
        // before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x4, which already
                // covers the data-driven texts.
                mDirtyFlags = 0x4L;
        }
        // The included binding has its own flags and must be invalidated separately.
        icDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in icDetail also counts, because executeBindings flushes it through
        // executeBindingsOn.
        if (icDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted. Any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (BR.data == variableId) {
            setData((MaterialsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MaterialsDetailBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute all four labels and pass the bean
            // to icDetail.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        // Schedules executeBindings rather than running it now, so several quick setData calls end
        // in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it can observe lifecycle-aware data the same
        // way.
        icDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcDetail((com.zennonix.fresh.tob.materials.databinding.MaterialsItemDetailHoldeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIcDetail(com.zennonix.fresh.tob.materials.databinding.MaterialsItemDetailHoldeBinding icDetail, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. A change to any single field of
        // icDetail returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A setData that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean data = mData;
        double dataRetiredAmount = 0.0;
        java.lang.String canBeReturnNumText = null;
        java.lang.String tvCanBeReturnNumTxtResourcesGetStringRIdMaterialsBeReturnNumDtail = null;
        java.lang.String tvRetiredAmountResourcesGetStringRIdMaterialsRetiredmAmountDtail = null;
        java.lang.String tvRetiredAmountResourcesGetStringRIdCategoryMoneyIcon = null;
        java.lang.String tvCanBeReturnAmountResourcesGetStringRIdMaterialsBeReturnAmountDtail = null;

        java.lang.String stringUtilsTwoDecimalDataRetiredAmount = null;
        int dataRetiredNum = 0;
        int dataNotReturnNum = 0;
        double dataNotReturnAmount = 0;
        java.lang.String stringUtilsTwoDecimalDataNotReturnAmount = null;
        java.lang.String tvRetiredmNumTxtResourcesGetStringRIdMaterialsRetiredmNumDtail = null;
        java.lang.String canBeReturnAmountText = null;
        java.lang.String retiredAmountText = null;
        java.lang.String retiredNumText = null;

        // Mask 0x6 is data or full invalidation. A pass with only 0x1 set skips the texts and only
        // flushes icDetail.
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the counts stay 0 and the amounts 0.0, so each label still shows,
                // ending in ": 0" or the twoDecimal form of 0.0. For example, retiredNum 3 gives
                // the retired-count string followed by ": 3". The retired amount uses the
                // category_money_icon resource as its symbol, while the returnable amount uses the
                // literal ": ¥".
                if (data != null) {
                    // read data.notReturnNum
                    dataNotReturnNum = data.notReturnNum;
                    // read data.retiredAmount
                    dataRetiredAmount = data.retiredAmount;
                    // read data.notReturnAmount
                    dataNotReturnAmount = data.notReturnAmount;
                    // read data.retiredNum
                    dataRetiredNum = data.retiredNum;
                }


                // read @{R.string.materials_be_return_num_dtail}
                tvCanBeReturnNumTxtResourcesGetStringRIdMaterialsBeReturnNumDtail = tvCanBeReturnNumTxt.getResources().getString(R.string.materials_be_return_num_dtail);
                // read @{R.string.materials_retiredm_amount_dtail}
                tvRetiredAmountResourcesGetStringRIdMaterialsRetiredmAmountDtail = tvRetiredAmount.getResources().getString(R.string.materials_retiredm_amount_dtail);
                // read StringUtils.twoDecimal(data.retiredAmount)
                stringUtilsTwoDecimalDataRetiredAmount = com.zennonix.fresh.tob.common.util.StringUtils.twoDecimal(dataRetiredAmount);
                // read StringUtils.twoDecimal(data.notReturnAmount)
                stringUtilsTwoDecimalDataNotReturnAmount = com.zennonix.fresh.tob.common.util.StringUtils.twoDecimal(dataNotReturnAmount);
                // read @{R.string.materials_retiredm_num_dtail}
                tvRetiredmNumTxtResourcesGetStringRIdMaterialsRetiredmNumDtail = tvRetiredmNumTxt.getResources().getString(R.string.materials_retiredm_num_dtail);
                // read @{R.string.category_money_icon}
                tvRetiredAmountResourcesGetStringRIdCategoryMoneyIcon = tvRetiredAmount.getResources().getString(R.string.category_money_icon);
                // read @{R.string.materials_be_return_amount_dtail}
                tvCanBeReturnAmountResourcesGetStringRIdMaterialsBeReturnAmountDtail = tvCanBeReturnAmount.getResources().getString(R.string.materials_be_return_amount_dtail);


                // read (@{R.string.materials_be_return_num_dtail}) + (": ") + (data.notReturnNum)
                canBeReturnNumText = tvCanBeReturnNumTxtResourcesGetStringRIdMaterialsBeReturnNumDtail + (": ") + dataNotReturnNum;
                // read (@{R.string.materials_retiredm_amount_dtail}) + (": ") + (@{R.string.category_money_icon}) + (StringUtils.twoDecimal(data.retiredAmount))
                retiredAmountText = tvRetiredAmountResourcesGetStringRIdMaterialsRetiredmAmountDtail + (": ") + tvRetiredAmountResourcesGetStringRIdCategoryMoneyIcon + (stringUtilsTwoDecimalDataRetiredAmount);
                // read (@{R.string.materials_be_return_amount_dtail}) + (": ¥") + (StringUtils.twoDecimal(data.notReturnAmount))
                canBeReturnAmountText = tvCanBeReturnAmountResourcesGetStringRIdMaterialsBeReturnAmountDtail + (": ¥") + stringUtilsTwoDecimalDataNotReturnAmount;
                // read (@{R.string.materials_retiredm_num_dtail}) + (": ") + (data.retiredNum)
                retiredNumText = tvRetiredmNumTxtResourcesGetStringRIdMaterialsRetiredmNumDtail + (": ") + dataRetiredNum;
        }
        // Uses the same mask as the block above, so the texts are set only when they were just
        // computed. icDetail gets the bean even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icDetail.setData(data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanBeReturnAmount, canBeReturnAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanBeReturnNumTxt, canBeReturnNumText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetiredAmount, retiredAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetiredmNumTxt, retiredNumText);
        }
        // Runs icDetail's pending bindings right away instead of leaving them for a separate
        // frame.
        executeBindingsOn(icDetail);
    }
}
