/*
 * Abstract binding for the order_evaluate_tiem layout. It holds final references to ten named
 * views and the bindable CommentsBean. A concrete subclass implements setData and the binding
 * pass. The static inflate and bind methods reach that subclass through ViewDataBinding with this
 * layout id and cast the result to this type.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.R;

public abstract class OrderEvaluateTiemBinding extends ViewDataBinding {

    public final android.widget.CheckBox cbCheck;
    public final androidx.constraintlayout.widget.ConstraintLayout clSku;
    public final android.widget.EditText evEvaluate;
    public final com.zennonix.fresh.tob.common.view.ImgLinearLayout illAdd;
    public final android.widget.ImageView ivIcon;
    public final com.zennonix.fresh.tob.common.view.StarLinearLayout slOrderEvaluate;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvAnswerDescription;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPriceSymbol;
    @Bindable
    protected com.zennonix.fresh.tob.order.bean.EvaluateBean.CommentsBean mData;

    /**
     * _localFieldCount goes to the superclass for observed fields. Each view argument arrives
     * already cast by the subclass from its bindings array.
     */
    protected OrderEvaluateTiemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbCheck, androidx.constraintlayout.widget.ConstraintLayout clSku, android.widget.EditText evEvaluate, com.zennonix.fresh.tob.common.view.ImgLinearLayout illAdd, android.widget.ImageView ivIcon, com.zennonix.fresh.tob.common.view.StarLinearLayout slOrderEvaluate, android.widget.TextView tv1, android.widget.TextView tvAnswerDescription, android.widget.TextView tvName, android.widget.TextView tvPriceSymbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheck = cbCheck;
        this.clSku = clSku;
        this.evEvaluate = evEvaluate;
        this.illAdd = illAdd;
        this.ivIcon = ivIcon;
        this.slOrderEvaluate = slOrderEvaluate;
        this.tv1 = tv1;
        this.tvAnswerDescription = tvAnswerDescription;
        this.tvName = tvName;
        this.tvPriceSymbol = tvPriceSymbol;
    }

    public abstract void setData(@Nullable com.zennonix.fresh.tob.order.bean.EvaluateBean.CommentsBean Data);

    @Nullable
    public com.zennonix.fresh.tob.order.bean.EvaluateBean.CommentsBean getData() {
        return mData;
    }

    @NonNull
    public static OrderEvaluateTiemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. The overload that takes an explicit component
        // is deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderEvaluateTiemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater, attachToRoot true adds the layout to root, and false uses root only
        // to build layout params. The cast holds because this layout id yields this binding type.
        return (OrderEvaluateTiemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.order_evaluate_tiem, root, attachToRoot, component);
    }
    @NonNull
    public static OrderEvaluateTiemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderEvaluateTiemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return (OrderEvaluateTiemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.order_evaluate_tiem, null, false, component);
    }
    public static OrderEvaluateTiemBinding bind(@NonNull android.view.View view) {
        // Wraps an already-inflated view using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderEvaluateTiemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so the binding class matching order_evaluate_tiem is created for a
        // view already inflated from it.
        return (OrderEvaluateTiemBinding)bind(component, view, R.layout.order_evaluate_tiem);
    }
}
