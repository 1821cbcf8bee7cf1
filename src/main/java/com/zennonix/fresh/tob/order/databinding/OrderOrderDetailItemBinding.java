/*
 * Abstract binding for the order_order_detail_item layout. It holds seven named views and three
 * bindable variables: an OrderSku bean, a RecycleCommonAdapter.OnEvenListener for child clicks,
 * and an int position. The setters are abstract and left to a concrete subclass, while the getters
 * return the stored fields. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding with this layout id and cast it to this type.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.R;

public abstract class OrderOrderDetailItemBinding extends ViewDataBinding {

    public final android.widget.TextView deliveryCalculationMethod;
    public final android.widget.ImageView ivArrow;
    public final android.widget.ImageView ivLogo;
    public final android.widget.TextView tvMaterial;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvNumber;
    public final android.widget.TextView tvPriceSymbol;
    @Bindable
    protected com.zennonix.fresh.tob.order.bean.order.OrderSku mBean;
    /**
     * The child-click listener may be null. getChildClick returns whatever the subclass's setter
     * stored.
     */
    @Bindable
    protected com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener mChildClick;
    /**
     * Being a primitive int, the position reads 0 until setPostion runs, while the bean and
     * listener start as null.
     */
    @Bindable
    protected int mPostion;

    /**
     * The view arguments come already cast from the subclass's bindings array, in this parameter
     * order.
     */
    protected OrderOrderDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView deliveryCalculationMethod, android.widget.ImageView ivArrow, android.widget.ImageView ivLogo, android.widget.TextView tvMaterial, android.widget.TextView tvName, android.widget.TextView tvNumber, android.widget.TextView tvPriceSymbol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryCalculationMethod = deliveryCalculationMethod;
        this.ivArrow = ivArrow;
        this.ivLogo = ivLogo;
        this.tvMaterial = tvMaterial;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPriceSymbol = tvPriceSymbol;
    }

    public abstract void setBean(@Nullable com.zennonix.fresh.tob.order.bean.order.OrderSku Bean);

    @Nullable
    public com.zennonix.fresh.tob.order.bean.order.OrderSku getBean() {
        return mBean;
    }

    public abstract void setPostion(int Postion);

    public int getPostion() {
        return mPostion;
    }

    public abstract void setChildClick(@Nullable com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener ChildClick);

    @Nullable
    public com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter.OnEvenListener getChildClick() {
        return mChildClick;
    }

    @NonNull
    public static OrderOrderDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderOrderDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Per LayoutInflater, attachToRoot decides whether the layout is added to root or root
        // only supplies layout params.
        return (OrderOrderDetailItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.order_order_detail_item, root, attachToRoot, component);
    }
    @NonNull
    public static OrderOrderDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OrderOrderDetailItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the root view gets no parent layout params.
        return (OrderOrderDetailItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.order_order_detail_item, null, false, component);
    }
    public static OrderOrderDetailItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static OrderOrderDetailItemBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Passes the layout id so the binding matching order_order_detail_item is built for an
        // existing view.
        return (OrderOrderDetailItemBinding)bind(component, view, R.layout.order_order_detail_item);
    }
}
