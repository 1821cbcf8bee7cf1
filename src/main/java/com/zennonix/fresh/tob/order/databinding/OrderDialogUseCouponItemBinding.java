/*
 * Declares the binding for the order_dialog_use_coupon_item layout. It holds six views as public
 * final fields, among them two VerticalDashView instances and a plain background View, plus one
 * bindable CanUseCouponInfo. A subclass implements setBean, and getBean returns whatever that
 * subclass stored in mBean. Every inflate and bind overload resolves to this layout id, and the
 * overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.bean.CanUseCouponInfo;
import com.zennonix.fresh.tob.order.view.VerticalDashView;

public abstract class OrderDialogUseCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView canReiceiveNum;
    @NonNull
    public final View ivBG;
    @NonNull
    public final VerticalDashView ivRight;
    @NonNull
    public final VerticalDashView ivleft;
    @NonNull
    public final TextView tvNmae;
    @NonNull
    public final TextView tvPriceSymbol;
    /**
     * Null until setBean is called, and getBean returns it unchanged.
     */
    @Bindable
    protected CanUseCouponInfo mBean;
    protected OrderDialogUseCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView canReiceiveNum, View ivBG, VerticalDashView ivRight, VerticalDashView ivleft
        , TextView tvNmae, TextView tvPriceSymbol) {
        // The local field count is forwarded unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.canReiceiveNum = canReiceiveNum;
        this.ivBG = ivBG;
        this.ivRight = ivRight;
        this.ivleft = ivleft;
        this.tvNmae = tvNmae;
        this.tvPriceSymbol = tvPriceSymbol;
    }
    public abstract void setBean(@Nullable CanUseCouponInfo bean);

    @Nullable
    public CanUseCouponInfo getBean() {
        return mBean;
    }

    @NonNull
    public static OrderDialogUseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDialogUseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated root is also added to the root parent.
        return ViewDataBinding.<OrderDialogUseCouponItemBinding>inflateInternal(inflater, com.zennonix.fresh.tob.order.R.layout.order_dialog_use_coupon_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderDialogUseCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDialogUseCouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment.
        return ViewDataBinding.<OrderDialogUseCouponItemBinding>inflateInternal(inflater, com.zennonix.fresh.tob.order.R.layout.order_dialog_use_coupon_item, null, false, component);
    }
    @NonNull
    public static OrderDialogUseCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderDialogUseCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view was inflated from order_dialog_use_coupon_item.
        return (OrderDialogUseCouponItemBinding)bind(component, view, com.zennonix.fresh.tob.order.R.layout.order_dialog_use_coupon_item);
    }
}
