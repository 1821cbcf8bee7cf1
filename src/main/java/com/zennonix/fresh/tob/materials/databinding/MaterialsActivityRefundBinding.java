/*
 * Declares the typed view handle for materials_activity_refund, holding a RecyclerView, a TextView
 * and one bindable type string. The inflate and bind overloads pass
 * R.layout.materials_activity_refund to the data-binding runtime and return its concrete subclass.
 * That subclass's setType writes mType, which getType then reads.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.materials.R;

public abstract class MaterialsActivityRefundBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvRefund;

  /**
   * Starts null; only setType in the subclass changes it, and getType returns it unchanged.
   */
  @Bindable
  protected String mType;

  /**
   * Views arrive already resolved, rv first and tvRefund second, and the subclass casts its
   * bindings array in that order.
   */
  protected MaterialsActivityRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rv, TextView tvRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvRefund = tvRefund;
  }

  public abstract void setType(@Nullable String type);

  @Nullable
  public String getType() {
    return mType;
  }

  /**
   * Inflates with the default component by delegating to the four-argument overload.
   */
  @NonNull
  public static MaterialsActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.materials_activity_refund, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MaterialsActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MaterialsActivityRefundBinding>inflateInternal(inflater, R.layout.materials_activity_refund, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root element's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static MaterialsActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.materials_activity_refund, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MaterialsActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialsActivityRefundBinding>inflateInternal(inflater, R.layout.materials_activity_refund, null, false, component);
  }

  /**
   * Binds to an existing view inflated from materials_activity_refund, using the default
   * component.
   */
  public static MaterialsActivityRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MaterialsActivityRefundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the protected ViewDataBinding.bind returns the general binding
    // type.
    return (MaterialsActivityRefundBinding)bind(component, view, R.layout.materials_activity_refund);
  }
}
