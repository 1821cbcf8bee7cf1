/*
 * Declares the typed view handle for the materials_activity_detail layout, with four views and two
 * bindable variables: a type string and a refund flag. The factory methods inflate the layout or
 * attach to an existing view through the data-binding runtime, which returns the concrete
 * subclass. setType and setIsRefund are left to that subclass, which stores the values in mType
 * and mIsRefund for the getters to return.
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

public abstract class MaterialsActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvType;

  /**
   * Last value given to setType and may be null; TextUtils.isEmpty treats null the same as an
   * empty string when the binding chooses tvType's visibility.
   */
  @Bindable
  protected String mType;

  /**
   * Boxed so it can be null; the binding unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mIsRefund;

  /**
   * Receives views resolved by the subclass in the order clRefund, rvList, tvRefund, tvType, and
   * the subclass must cast its bindings array in that same order.
   */
  protected MaterialsActivityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRefund, RecyclerView rvList, TextView tvRefund,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRefund = clRefund;
    this.rvList = rvList;
    this.tvRefund = tvRefund;
    this.tvType = tvType;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  public abstract void setIsRefund(@Nullable Boolean isRefund);

  @Nullable
  public Boolean getIsRefund() {
    return mIsRefund;
  }

  /**
   * Uses the default binding component; the actual inflation happens in the four-argument
   * overload.
   */
  @NonNull
  public static MaterialsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.materials_activity_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MaterialsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialsActivityDetailBinding>inflateInternal(inflater, R.layout.materials_activity_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MaterialsActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.materials_activity_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MaterialsActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialsActivityDetailBinding>inflateInternal(inflater, R.layout.materials_activity_detail, null, false, component);
  }

  /**
   * Attaches to a view inflated elsewhere; it must be the materials_activity_detail root for the
   * runtime lookup to succeed.
   */
  public static MaterialsActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MaterialsActivityDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MaterialsActivityDetailBinding)bind(component, view, R.layout.materials_activity_detail);
  }
}
