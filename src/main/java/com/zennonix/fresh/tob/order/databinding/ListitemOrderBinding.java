/*
 * Declares the view holders and the bindable Order item for the listitem_order layout, an order
 * summary row with status, a nested product list, material information, action buttons and totals.
 * The static inflate and bind factories pass that layout id to the data binding runtime, which
 * builds the concrete subclass. The subclass's setItem stores the order and rebinds the order
 * number, total and time text.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.order.Order;

public abstract class ListitemOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final Group materialGroup;

  @NonNull
  public final TextView orderNum;

  /**
   * A nested list, which the listing code can fill separately, for example with
   * listitem_inner_orderlist rows.
   */
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final TextView tvAfterSale;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvButton3;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMaterialInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected Order mItem;

  /**
   * The fourteen view references are assigned once here from the subclass's mapped binding array.
   */
  protected ListitemOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutInfo, Group materialGroup, TextView orderNum, RecyclerView recview,
      TextView tvAfterSale, TextView tvButton1, TextView tvButton2, TextView tvButton3,
      TextView tvDeposit, TextView tvMaterial, TextView tvMaterialInfo, TextView tvMoney,
      TextView tvPayTime, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInfo = layoutInfo;
    this.materialGroup = materialGroup;
    this.orderNum = orderNum;
    this.recview = recview;
    this.tvAfterSale = tvAfterSale;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvButton3 = tvButton3;
    this.tvDeposit = tvDeposit;
    this.tvMaterial = tvMaterial;
    this.tvMaterialInfo = tvMaterialInfo;
    this.tvMoney = tvMoney;
    this.tvPayTime = tvPayTime;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable Order item);

  @Nullable
  public Order getItem() {
    return mItem;
  }

  /**
   * Uses the app-wide default binding component.
   */
  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the runtime which binding class to create from the inflated view.
    return ViewDataBinding.<ListitemOrderBinding>inflateInternal(inflater, R.layout.listitem_order, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached, so the caller must add the root
    // to a container.
    return ViewDataBinding.<ListitemOrderBinding>inflateInternal(inflater, R.layout.listitem_order, null, false, component);
  }

  public static ListitemOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding around an already inflated listitem_order root; the cast depends on the
    // view coming from that layout.
    return (ListitemOrderBinding)bind(component, view, R.layout.listitem_order);
  }
}
