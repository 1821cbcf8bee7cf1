/*
 * Declares the binding for the order_confirm_order_item layout. It exposes seven views as public
 * final fields and three bindable variables: a child-click listener, a NormalSkusBean and an int
 * position. A subclass such as OrderConfirmOrderItemBindingImpl supplies the setters and fills the
 * protected fields. The static inflate and bind methods all resolve to this one layout id, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.bean.NormalSkusBean;

public abstract class OrderConfirmOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView edNumber;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final LinearLayout llAddNum;
    @NonNull
    public final ImageView tvAdd;
    @NonNull
    public final ImageView tvMumis;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPriceSymbol;
    /**
     * Protected so the subclass setter can write it. It is read when a click happens, not while
     * binding views.
     */
    @Bindable
    protected com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener mChildClick;
    @Bindable
    protected NormalSkusBean mBean;
    /**
     * Defaults to 0 until setPostion is called. The value is passed to the listener with each
     * click.
     */
    @Bindable
    protected int mPostion;
    protected OrderConfirmOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView edNumber, ImageView ivLogo, LinearLayout llAddNum, ImageView tvAdd, ImageView tvMumis
        , TextView tvName, TextView tvPriceSymbol) {
        // The local field count is forwarded to ViewDataBinding. The Impl passes 0 because this
        // layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.edNumber = edNumber;
        this.ivLogo = ivLogo;
        this.llAddNum = llAddNum;
        this.tvAdd = tvAdd;
        this.tvMumis = tvMumis;
        this.tvName = tvName;
        this.tvPriceSymbol = tvPriceSymbol;
    }
    /**
     * In the Impl, each setter stores the value, marks a dirty bit and requests a rebind.
     */
    public abstract void setChildClick(@Nullable com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener childClick);
    public abstract void setBean(@Nullable NormalSkusBean bean);
    public abstract void setPostion(int postion);

    public int getPostion() {
        return mPostion;
    }

    @Nullable
    public com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener getChildClick() {
        return mChildClick;
    }

    @Nullable
    public NormalSkusBean getBean() {
        return mBean;
    }

    @NonNull
    public static OrderConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is also added to the root parent.
        return ViewDataBinding.<OrderConfirmOrderItemBinding>inflateInternal(inflater, com.zennonix.fresh.tob.order.R.layout.order_confirm_order_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderConfirmOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout params from the parent are not
        // applied to the row root.
        return ViewDataBinding.<OrderConfirmOrderItemBinding>inflateInternal(inflater, com.zennonix.fresh.tob.order.R.layout.order_confirm_order_item, null, false, component);
    }
    @NonNull
    public static OrderConfirmOrderItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderConfirmOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from order_confirm_order_item.
        return (OrderConfirmOrderItemBinding)bind(component, view, com.zennonix.fresh.tob.order.R.layout.order_confirm_order_item);
    }
}
