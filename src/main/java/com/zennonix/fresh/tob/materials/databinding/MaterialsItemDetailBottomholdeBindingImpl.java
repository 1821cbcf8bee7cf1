/*
 * Shows a MaterialsDetailBean in one detail section: order number, code, creation date, deposit,
 * and the retired, in-return and returnable counts and amounts, plus status-driven visibility.
 * setData or setVariable(BR.data, …) stores the bean, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings later takes and clears those bits under the
 * lock, reads the bean once and writes every view. mDirtyFlags is the shared state and is only
 * touched inside synchronized(this). Whether the return rows and the mboundView5 block show
 * depends on comparing data.status with string resources.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.materials.BR;
import com.zennonix.fresh.tob.materials.R;

/**
 * Works on one bean variable, mData, and no observable fields, so every redraw starts from setData
 * or invalidateAll.
 */
public class MaterialsItemDetailBottomholdeBindingImpl extends MaterialsItemDetailBottomholdeBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Label views are found by view ID and placed in slots 14 to 21 of the bindings array;
        // mapBindings fills the lower slots from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_no_txt, 14);
        sViewsWithIds.put(R.id.tv_order_code_txt, 15);
        sViewsWithIds.put(R.id.tv_cash_pledge_txt, 16);
        sViewsWithIds.put(R.id.tv_order_create_date_txt, 17);
        sViewsWithIds.put(R.id.tv_retiredm_num_txt, 18);
        sViewsWithIds.put(R.id.tv_retired_amount_txt, 19);
        sViewsWithIds.put(R.id.tv_can_be_return_num_txt, 20);
        sViewsWithIds.put(R.id.tv_can_be_return_amount_txt, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Has no ID and so no public field; it shows data.orderCreateDate.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Block that is hidden once data.status matches the materials_closed string.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public MaterialsItemDetailBottomholdeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count, one more than the highest index used here (21), so every
        // bindings[] read below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private MaterialsItemDetailBottomholdeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views must be passed in the base constructor's parameter order, not slot order, so a
        // wrong index here puts the wrong TextView into a public field. The 0 means no observable
        // fields are tracked, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setTag(null) removes the lookup tag that mapBindings used to place each view, leaving
        // the tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCanBeReturnAmount.setTag(null);
        this.tvCanBeReturnNum.setTag(null);
        this.tvCashPledge.setTag(null);
        this.tvOrderCode.setTag(null);
        this.tvOrderNo.setTag(null);
        this.tvRetiredAmount.setTag(null);
        this.tvRetiredNum.setTag(null);
        this.tvReturnAmount.setTag(null);
        this.tvReturnAmountTxt.setTag(null);
        this.tvReturnNum.setTag(null);
        this.tvReturnNumTxt.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces a first pass even before setData. With mData null, counts show "0", the amounts
        // show the currency sign plus twoDecimal(0), the return rows are hidden and mboundView5 is
        // visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Any pending 0x1 bit is dropped, which does no harm
                // because executeBindings treats 0x1 and 0x2 the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.data is accepted. Other IDs return false, and a non-bean value for BR.data
        // throws ClassCastException at the cast; null passes the cast and clears the bean.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean Data) {
        // mData is written before the flag is set, so the next executeBindings, which reads mData
        // after taking the flags, sees this bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on the BR.data property, then schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags inside the lock means a setData that arrives during this
        // pass sets a fresh bit and schedules another pass, so the change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean data = mData;
        java.lang.String dataRetiredNumToStringJavaLangStringC = null;
        boolean dataStatusTvReturnAmountGetResourcesGetStringRefundingTvReturnAmountInteger = false;
        java.lang.String stringDataNotReturnAmountString = null;
        boolean dataStatusMboundView5GetResourcesGetStringMaterialsClosedMboundView5InvisibleMb = false;
        boolean dataStatusTvReturnNumGetResourcesGetStringRefundingTvReturnNumInteger = false;
        SpannableStringBuilder tvCashPledgePriceShow = null;
        java.lang.String stringDataInReturnAmountString = null;
        java.lang.String stringDataInReturnNumString = null;
        java.lang.String stringDataNotReturnNumString = null;
        boolean dataTvReturnNumTxtIntegerInteger = false;
        boolean dataTvReturnAmountTxtIntegerInteger = false;
        java.lang.String dataMaterialOrderNo = null;
        int dataNotReturnNum = 0;
        java.lang.String stringDataRetiredAmountString = null;
        java.lang.String dataOrderCode = null;
        double dataNotReturnAmount = 0;
        double dataCashPledge = 0;
        double dataInReturnAmount = 0;
        java.lang.String dataOrderCreateDate = null;
        int dataInReturnNum = 0;
        double dataRetiredAmount = 0;
        java.lang.String dataStatus = null;
        boolean mboundView5Visible = false;
        java.lang.String tvRetiredAmountText = null;
        java.lang.String tvCanBeReturnAmountText = null;
        java.lang.String tvReturnAmountText = null;

        // Bit 0x1 (bean set) or bit 0x2 (invalidateAll) both lead to a full recompute; no view is
        // updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean, every primitive stays 0 and every string stays null, but the
                // formatting below still runs. Thus notReturnNum shows "0", and order code, order
                // number and creation date get null text.
                if (data != null) {
                    // read data.retiredNumToString
                    dataRetiredNumToStringJavaLangStringC = data.getRetiredNumToString();
                    // read data.retiredAmount
                    dataRetiredAmount = data.retiredAmount;
                    // read data.notReturnAmount
                    dataNotReturnAmount = data.notReturnAmount;
                    // read data.inReturnAmount
                    dataInReturnAmount = data.inReturnAmount;
                    // read data.orderCode
                    dataOrderCode = data.orderCode;
                    // read data.notReturnNum
                    dataNotReturnNum = data.notReturnNum;
                    // read data.cashPledge
                    dataCashPledge = data.cashPledge;
                    // read data.inReturnNum
                    dataInReturnNum = data.inReturnNum;
                    // read data.orderCreateDate
                    dataOrderCreateDate = data.orderCreateDate;
                    // read data.status
                    dataStatus = data.status;
                    // read data.materialOrderNo
                    dataMaterialOrderNo = data.materialOrderNo;
                }

                // read StringUtils.twoDecimal(data.retiredAmount)
                stringDataRetiredAmountString = StringUtils.twoDecimal(dataRetiredAmount);
                // read StringUtils.twoDecimal(data.notReturnAmount)
                stringDataNotReturnAmountString = StringUtils.twoDecimal(dataNotReturnAmount);
                // read StringUtils.twoDecimal(data.inReturnAmount)
                stringDataInReturnAmountString = StringUtils.twoDecimal(dataInReturnAmount);
                // read String.valueOf(data.notReturnNum)
                stringDataNotReturnNumString = String.valueOf(dataNotReturnNum);
                // read CommonBindingAdapter.priceShow("¥", 10, data.cashPledge)
                tvCashPledgePriceShow = CommonBindingAdapter.priceShow("¥", 10, dataCashPledge);
                // read String.valueOf(data.inReturnNum)
                stringDataInReturnNumString = String.valueOf(dataInReturnNum);
            // Each comparison reads the refunding or materials_closed string from that view's own
            // Resources, so status must equal the localized text exactly. If status matches
            // refunding, tvReturnAmount, tvReturnNum and their two label views get true. For any
            // other status, or a null status, they get false, and mboundView5 gets true unless
            // status matches materials_closed.
            if (dataStatus != null) {
                // read data.status.equals(tvReturnAmount.getResources().getString(R.string.refunding))
                dataStatusTvReturnAmountGetResourcesGetStringRefundingTvReturnAmountInteger = dataStatus.equals(tvReturnAmount.getResources().getString(R.string.refunding));
                // read data.status.equals(tvReturnNum.getResources().getString(R.string.refunding))
                dataStatusTvReturnNumGetResourcesGetStringRefundingTvReturnNumInteger = dataStatus.equals(tvReturnNum.getResources().getString(R.string.refunding));
                // read data.status.equals(tvReturnNumTxt.getResources().getString(R.string.refunding))
                dataTvReturnNumTxtIntegerInteger = dataStatus.equals(tvReturnNumTxt.getResources().getString(R.string.refunding));
                // read data.status.equals(tvReturnAmountTxt.getResources().getString(R.string.refunding))
                dataTvReturnAmountTxtIntegerInteger = dataStatus.equals(tvReturnAmountTxt.getResources().getString(R.string.refunding));
                // read data.status.equals(mboundView5.getResources().getString(R.string.materials_closed))
                dataStatusMboundView5GetResourcesGetStringMaterialsClosedMboundView5InvisibleMb = dataStatus.equals(mboundView5.getResources().getString(R.string.materials_closed));
            }
            // read "¥" + StringUtils.twoDecimal(data.retiredAmount)
            tvRetiredAmountText = "¥" + stringDataRetiredAmountString;
            // read "¥" + StringUtils.twoDecimal(data.notReturnAmount)
            tvCanBeReturnAmountText = "¥" + stringDataNotReturnAmountString;
            // read "¥" + StringUtils.twoDecimal(data.inReturnAmount)
            tvReturnAmountText = "¥" + stringDataInReturnAmountString;
            // the block is hidden once the order is closed
            mboundView5Visible = !dataStatusMboundView5GetResourcesGetStringMaterialsClosedMboundView5InvisibleMb;
        }
        // Same mask as above, so the values computed there are always written here together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataOrderCreateDate);
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.setVisibility(this.mboundView5, mboundView5Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanBeReturnAmount, tvCanBeReturnAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCanBeReturnNum, stringDataNotReturnNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCashPledge, tvCashPledgePriceShow);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderCode, dataOrderCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderNo, dataMaterialOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetiredAmount, tvRetiredAmountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetiredNum, dataRetiredNumToStringJavaLangStringC);
            // For each return view, visibility and text are both set on every pass; the text is
            // filled even when the view is passed false.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.setVisibility(this.tvReturnAmount, dataStatusTvReturnAmountGetResourcesGetStringRefundingTvReturnAmountInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnAmount, tvReturnAmountText);
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.setVisibility(this.tvReturnAmountTxt, dataTvReturnAmountTxtIntegerInteger);
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.setVisibility(this.tvReturnNum, dataStatusTvReturnNumGetResourcesGetStringRefundingTvReturnNumInteger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReturnNum, stringDataInReturnNumString);
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.setVisibility(this.tvReturnNumTxt, dataTvReturnNumTxtIntegerInteger);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
