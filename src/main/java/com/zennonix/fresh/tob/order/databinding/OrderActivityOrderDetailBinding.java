/*
 * Holds typed references to the order-detail layout's views and its ConfirmOrderViewModel
 * variable, and leaves setViewModel to a subclass. Every static inflate and bind overload ends up
 * using R.layout.order_activity_order_detail. The overloads that take no component pass
 * DataBindingUtil's default component, while the deprecated overloads take the component as an
 * argument. getViewModel returns mViewModel, which stays null until something assigns it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel;

public abstract class OrderActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView hourTxt;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout lyBottom;

  @NonNull
  public final LinearLayout lySecKill;

  @NonNull
  public final TextView minuteTxt;

  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final TextView secondTxt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBiasPrice;

  @NonNull
  public final TextView tvButton1;

  @NonNull
  public final TextView tvButton2;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvReceiver;

  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  /**
   * Several parameters share the TextView type, so a caller that passes them in a different order
   * would still compile but would connect the wrong views to these fields. _localFieldCount goes
   * to ViewDataBinding as the number of observed fields the subclass tracks.
   */
  protected OrderActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hourTxt, ImageView ivLocation, LinearLayout lyBottom, LinearLayout lySecKill,
      TextView minuteTxt, RecyclerView recview, TextView secondTxt, TextView tvAddress,
      TextView tvBiasPrice, TextView tvButton1, TextView tvButton2, TextView tvOrderStatus,
      TextView tvReceiver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hourTxt = hourTxt;
    this.ivLocation = ivLocation;
    this.lyBottom = lyBottom;
    this.lySecKill = lySecKill;
    this.minuteTxt = minuteTxt;
    this.recview = recview;
    this.secondTxt = secondTxt;
    this.tvAddress = tvAddress;
    this.tvBiasPrice = tvBiasPrice;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvOrderStatus = tvOrderStatus;
    this.tvReceiver = tvReceiver;
  }

  /**
   * getViewModel reflects a new value only if the implementation assigns it to mViewModel.
   */
  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. Either way, root supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument on inflateInternal only fixes the return type, so the layout id has to be
    // one that produces this binding class.
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderActivityOrderDetailBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no parent layout parameters
    // until the caller adds it somewhere.
    return ViewDataBinding.<OrderActivityOrderDetailBinding>inflateInternal(inflater, R.layout.order_activity_order_detail, null, false, component);
  }

  public static OrderActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OrderActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from order_activity_order_detail. A view from a
    // different layout would not produce this binding type.
    return (OrderActivityOrderDetailBinding)bind(component, view, R.layout.order_activity_order_detail);
  }
}
