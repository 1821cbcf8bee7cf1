/*
 * Gives typed access to the activity_bo_cancel_order layout: its cancel button, list view and
 * title text, plus the BOCancelOrderViewModel bound to it. How a new view model is applied to the
 * views is left to the concrete subclass. The inflate and bind factories route to
 * ViewDataBinding.inflateInternal or bind with this layout id, using DataBindingUtil's default
 * component when none is passed, and cast the result to this type.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.cancelorder.model.BOCancelOrderViewModel;

public abstract class ActivityBoCancelOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final TextView titleTxt;

  @Bindable
  protected BOCancelOrderViewModel mViewModel;

  /**
   * The three view references arrive already resolved from the subclass. _localFieldCount goes
   * straight to the base class.
   */
  protected ActivityBoCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, RecyclerView recview, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.recview = recview;
    this.titleTxt = titleTxt;
  }

  /**
   * Implemented by the concrete binding, which records the model and schedules a rebind.
   * getViewModel returns the stored value, possibly null.
   */
  public abstract void setViewModel(@Nullable BOCancelOrderViewModel viewModel);

  @Nullable
  public BOCancelOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated layout becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBoCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoCancelOrderBinding>inflateInternal(inflater, R.layout.activity_bo_cancel_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null root with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBoCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent; the caller decides where to attach it.
    return ViewDataBinding.<ActivityBoCancelOrderBinding>inflateInternal(inflater, R.layout.activity_bo_cancel_order, null, false, component);
  }

  @NonNull
  public static ActivityBoCancelOrderBinding bind(@NonNull View view) {
    // Uses the default component to bind an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBoCancelOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view with this layout id and casts it to this type.
    return (ActivityBoCancelOrderBinding)bind(component, view, R.layout.activity_bo_cancel_order);
  }
}
