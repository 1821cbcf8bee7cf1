/*
 * Declares the view holders and the bindable OrderSku item for the listitem_inner_orderlist
 * layout, which shows one product line inside an order. The static inflate and bind factories pass
 * that layout id to the data binding runtime, which builds the concrete subclass. The subclass's
 * setItem stores the item and triggers a rebind.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.order.OrderSku;

public abstract class ListitemInnerOrderlistBinding extends ViewDataBinding {
  @NonNull
  public final TextView deliveryCalculationMethod;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView orderSkuWordTip;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected OrderSku mItem;

  /**
   * Each view reference is fixed once at construction; the subclass pulls them out of its mapped
   * binding array.
   */
  protected ListitemInnerOrderlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deliveryCalculationMethod, ImageView ivPic, ConstraintLayout layoutInfo,
      TextView orderSkuWordTip, TextView tvMaterial, TextView tvName, TextView tvNum,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deliveryCalculationMethod = deliveryCalculationMethod;
    this.ivPic = ivPic;
    this.layoutInfo = layoutInfo;
    this.orderSkuWordTip = orderSkuWordTip;
    this.tvMaterial = tvMaterial;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  public abstract void setItem(@Nullable OrderSku item);

  @Nullable
  public OrderSku getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component, so custom adapters registered there also apply to
   * this item.
   */
  @NonNull
  public static ListitemInnerOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemInnerOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create from the inflated view.
    return ViewDataBinding.<ListitemInnerOrderlistBinding>inflateInternal(inflater, R.layout.listitem_inner_orderlist, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemInnerOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemInnerOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller must add the root
    // to a container itself.
    return ViewDataBinding.<ListitemInnerOrderlistBinding>inflateInternal(inflater, R.layout.listitem_inner_orderlist, null, false, component);
  }

  public static ListitemInnerOrderlistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemInnerOrderlistBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view inflated without binding, this builds the binding from an existing root; the
    // layout id must match that view's layout for the cast to hold.
    return (ListitemInnerOrderlistBinding)bind(component, view, R.layout.listitem_inner_orderlist);
  }
}
