/*
 * Declares the binding type for the materials_item_refund_holde layout. It exposes the
 * refund-quantity EditText, the nested detail-item binding icDetail, several TextViews, a divider
 * view and the bound MaterialsDetailBean. Static inflate and bind methods resolve through
 * ViewDataBinding with that layout ID and cast the result. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;

public abstract class MaterialsItemRefundHoldeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etRefundNum;
    /**
     * Binding of the nested detail-item layout, typed as MaterialsItemDetailHoldeBinding, so code
     * can set its bean separately through icDetail.setData.
     */
    @NonNull
    public final MaterialsItemDetailHoldeBinding icDetail;
    @NonNull
    public final android.widget.TextView tvCanBeReturnAmount;
    @NonNull
    public final android.widget.TextView tvCanBeReturnNumTxt;
    @NonNull
    public final android.widget.TextView tvRefundAmount;
    @NonNull
    public final android.widget.TextView tvRefundAmountTxt;
    @NonNull
    public final android.widget.TextView tvRefundNumTxt;
    @NonNull
    public final android.widget.TextView tvRetiredAmount;
    @NonNull
    public final android.widget.TextView tvRetiredmNumTxt;
    @NonNull
    public final View vLine;
    /**
     * Set only through the subclass's setData; it is null until then.
     */
    @Bindable
    protected MaterialsDetailBean mData;

    /**
     * Parameters arrive already cast from the subclass's bindings array; their order must match
     * the field list.
     */
    protected MaterialsItemRefundHoldeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etRefundNum
        , MaterialsItemDetailHoldeBinding icDetail
        , android.widget.TextView tvCanBeReturnAmount
        , android.widget.TextView tvCanBeReturnNumTxt
        , android.widget.TextView tvRefundAmount
        , android.widget.TextView tvRefundAmountTxt
        , android.widget.TextView tvRefundNumTxt
        , android.widget.TextView tvRetiredAmount
        , android.widget.TextView tvRetiredmNumTxt
        , View vLine
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRefundNum = etRefundNum;
        this.icDetail = icDetail;
        // Registers icDetail as a child binding of this one, so the nested layout is managed with
        // it; this must run after icDetail is assigned.
        setContainedBinding(this.icDetail);
        this.tvCanBeReturnAmount = tvCanBeReturnAmount;
        this.tvCanBeReturnNumTxt = tvCanBeReturnNumTxt;
        this.tvRefundAmount = tvRefundAmount;
        this.tvRefundAmountTxt = tvRefundAmountTxt;
        this.tvRefundNumTxt = tvRefundNumTxt;
        this.tvRetiredAmount = tvRetiredAmount;
        this.tvRetiredmNumTxt = tvRetiredmNumTxt;
        this.vLine = vLine;
    }
    /**
     * Subclasses store the bean, mark it dirty and schedule a rebind.
     */
    public abstract void setData(@Nullable MaterialsDetailBean Data);

    @Nullable
    public MaterialsDetailBean getData() {
        return mData;
    }
    @NonNull
    public static MaterialsItemRefundHoldeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialsItemRefundHoldeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast is valid only because this layout ID maps to this binding type; with
        // attachToRoot true the view is added to root.
        return (MaterialsItemRefundHoldeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_item_refund_holde, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MaterialsItemRefundHoldeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialsItemRefundHoldeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the caller must place the returned root view.
        return (MaterialsItemRefundHoldeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.materials_item_refund_holde, null, false, bindingComponent);
    }

    @NonNull
    public static MaterialsItemRefundHoldeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MaterialsItemRefundHoldeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; views from any other layout do not yield
        // this type.
        return (MaterialsItemRefundHoldeBinding)bind(bindingComponent, view, R.layout.materials_item_refund_holde);
    }

}
