/*
 * Fills one evaluation row from an EvaluateBean.CommentsBean. The constructor maps twelve view
 * slots, passes the named views to the superclass, keeps the root and mboundView6 locally, and
 * schedules a first pass. setData marks bit 0x1 and requests a rebind. executeBindings takes the
 * mask under the lock, reads the comment, anonymous flag, score and nested sku, builds a quantity
 * string and a price span, then writes them to the checkbox, edit text, image, star row and text
 * views.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;

public class OrderEvaluateTiemBindingImpl extends OrderEvaluateTiemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 11 become tvAnswerDescription, clSku, tv1 and illAdd in the constructor.
        // executeBindings writes nothing to these four views.
        sViewsWithIds.put(R.id.tv_answer_description, 8);
        sViewsWithIds.put(R.id.cl_sku, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.ill_add, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public OrderEvaluateTiemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 sizes the bindings array for slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderEvaluateTiemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: slot 2 is cbCheck, slot 7 evEvaluate,
        // slot 3 ivIcon and slot 1 slOrderEvaluate.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.zennonix.fresh.tob.common.view.ImgLinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (com.zennonix.fresh.tob.common.view.StarLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.cbCheck.setTag(null);
        this.evEvaluate.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.slOrderEvaluate.setTag(null);
        this.tvName.setTag(null);
        this.tvPriceSymbol.setTag(null);
        setRootTag(root);
        // The first pass runs with mData null, so every view gets default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, and the 0x3 test in executeBindings still sees it.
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
        // Any id other than BR.data returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((com.zennonix.fresh.tob.order.bean.EvaluateBean.CommentsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.zennonix.fresh.tob.order.bean.EvaluateBean.CommentsBean Data) {
        // Stores the object before setting its dirty bit, so the scheduled pass reads the new
        // value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask together ensures a setData made during a pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCommentsCommentAndJavaLangStringX = null;
        java.lang.String dataSkuSkuName = null;
        java.lang.String dataSkuUrl = null;
        // The quantity is a double, so the text keeps a decimal part: a num of 2 yields "x2.0".
        double dataSkuNum = 0;
        java.math.BigDecimal dataSkuSkuPrice = null;
        android.text.SpannableStringBuilder dataSkuSkuPriceShow = null;
        com.zennonix.fresh.tob.order.bean.EvaluateBean.CommentsBean Data = mData;
        boolean dataAnonymous = false;
        int dataScore = 0;
        java.lang.String dataComment = null;
        com.zennonix.fresh.tob.order.bean.EvaluateBean.Sku dataSku = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object leaves dataSku null as well, so the sku block below is
                // skipped.
                if (Data != null) {
                    // read data.comment
                    dataComment = Data.comment;
                    // read data.isAnonymous()
                    dataAnonymous = Data.isAnonymous();
                    // read data.score
                    dataScore = Data.score;
                    // read data.sku
                    dataSku = Data.sku;
                }


                // Without a sku, the name and url stay null, the price stays null and num stays 0,
                // which gives the quantity text "x0.0".
                if (dataSku != null) {
                    // read data.sku.num
                    dataSkuNum = dataSku.num;
                    // read data.sku.url
                    dataSkuUrl = dataSku.url;
                    // read data.sku.skuName
                    dataSkuSkuName = dataSku.skuName;
                    // read data.sku.skuPrice
                    dataSkuSkuPrice = dataSku.skuPrice;
                }


                // read "x" + data.sku.num
                dataCommentsCommentAndJavaLangStringX = "x" + dataSkuNum;
                // read CommonBindingAdapter.priceShow("¥", 12, data.sku.skuPrice)
                dataSkuSkuPriceShow = com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.priceShow("¥", 12, dataSkuSkuPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The anonymous flag, not a selection state, drives the checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbCheck, dataAnonymous);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.evEvaluate, dataComment);
            // loadImage can receive a null url when the sku is missing.
            com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter.loadImage(this.ivIcon, dataSkuUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dataCommentsCommentAndJavaLangStringX);
            // The score goes straight to StarLinearLayout.setScore rather than through an adapter.
            // It is 0 when data is null.
            this.slOrderEvaluate.setScore(dataScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataSkuSkuName);
            // tvPriceSymbol shows the span from priceShow with "¥", 12 and skuPrice, which may be
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSymbol, dataSkuSkuPriceShow);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
