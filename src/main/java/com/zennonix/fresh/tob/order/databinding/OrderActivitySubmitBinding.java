/*
 * Holds typed references to the six views of the order_activity_submit layout and the
 * ConfirmOrderViewModel bound to it. Callers get an instance either through inflate, which
 * inflates the layout, or through bind, which wraps a view that is already inflated. Each path
 * ends in ViewDataBinding with R.layout.order_activity_submit and uses the default binding
 * component unless one is passed in. The concrete subclass implements setViewModel, and
 * getViewModel returns whatever mViewModel holds, which is null before anything assigns it.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel;

/**
 * Typed view holder for R.layout.order_activity_submit.
 */
public abstract class OrderActivitySubmitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvGoHome;

  @NonNull
  public final TextView tvLookOrder;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvdeliveryTips;

  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  /**
   * Receives the views that the subclass has already located and keeps them in final fields;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  protected OrderActivitySubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvGoHome, TextView tvLookOrder, TextView tvOrderMoney,
      TextView tvSubmit, TextView tvdeliveryTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvGoHome = tvGoHome;
    this.tvLookOrder = tvLookOrder;
    this.tvOrderMoney = tvOrderMoney;
    this.tvSubmit = tvSubmit;
    this.tvdeliveryTips = tvdeliveryTips;
  }

  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<OrderActivitySubmitBinding>inflateInternal(inflater, R.layout.order_activity_submit, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivitySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivitySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view has no parent layout
    // parameters and the caller must add it to a parent.
    return ViewDataBinding.<OrderActivitySubmitBinding>inflateInternal(inflater, R.layout.order_activity_submit, null, false, component);
  }

  public static OrderActivitySubmitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivitySubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from order_activity_submit.
    return (OrderActivitySubmitBinding)bind(component, view, R.layout.order_activity_submit);
  }
}
