/*
 * Declares the typed view handle for the listitem_materials layout: five non-null views plus one
 * bindable MaterialsOrder variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the protected bind, passing R.layout.listitem_materials, and
 * returns the concrete subclass the data-binding runtime builds for that layout. Callers then hand
 * an order to setItem, which the subclass implements by storing it in mItem and scheduling a
 * rebind.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;

public abstract class ListitemMaterialsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView orderNum;

  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvStatus;

  /**
   * Holds the order last passed to setItem and starts null; subclasses write it and getItem reads
   * it back unchanged.
   */
  @Bindable
  protected MaterialsOrder mItem;

  /**
   * The subclass resolves each view from the inflated layout and passes it in this order; the
   * fields are final, so these references stay fixed for the binding's life.
   */
  protected ListitemMaterialsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutInfo, TextView orderNum, RecyclerView recview, TextView tvButton1,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutInfo = layoutInfo;
    this.orderNum = orderNum;
    this.recview = recview;
    this.tvButton1 = tvButton1;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable MaterialsOrder item);

  @Nullable
  public MaterialsOrder getItem() {
    return mItem;
  }

  /**
   * Supplies the default binding component and delegates to the four-argument overload; the
   * parameterless inflate below follows the same pattern.
   */
  @NonNull
  public static ListitemMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_materials, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListitemMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemMaterialsBinding>inflateInternal(inflater, R.layout.listitem_materials, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemMaterialsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_materials, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListitemMaterialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemMaterialsBinding>inflateInternal(inflater, R.layout.listitem_materials, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one; the view must come from
   * listitem_materials, because that layout id is what the runtime uses for the lookup.
   */
  public static ListitemMaterialsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListitemMaterialsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListitemMaterialsBinding)bind(component, view, R.layout.listitem_materials);
  }
}
