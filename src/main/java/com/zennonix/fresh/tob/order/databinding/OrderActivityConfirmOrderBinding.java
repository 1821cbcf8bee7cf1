/*
 * Gives typed access to the views of the order_activity_confirm_order layout and holds the
 * ConfirmOrderViewModel those views display. The static inflate and bind methods either inflate
 * that layout or attach to a view that is already inflated, and return a subclass instance whose
 * constructor stores each view reference in a public final field. Overloads without a component
 * pass DataBindingUtil's default component on to the overloads that take one. setViewModel is left
 * abstract, so the concrete subclass decides how setting a model schedules view updates;
 * getViewModel only returns the stored field.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.activity.ConfirmOrderViewModel;

/**
 * Callers hold this abstract type rather than the subclass; the view fields are set once in the
 * constructor and are never reassigned afterwards.
 */
public abstract class OrderActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivInvoiceArrow;

  @NonNull
  public final ImageView ivLocation;

  /**
   * Declared as a plain View, so only View methods are available on lyInvoice without a cast.
   */
  @NonNull
  public final View lyInvoice;

  @NonNull
  public final LinearLayout lyRemark;

  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final ConstraintLayout switchAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBiasPrice;

  @NonNull
  public final TextView tvCanUseCouponInfo;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvReceiver;

  @NonNull
  public final TextView tvTotalDesc;

  @NonNull
  public final TextView tvTotalPrice;

  @Bindable
  protected ConfirmOrderViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass may listen to;
   * each view argument is stored exactly as passed, in the order the subclass resolves the views.
   */
  protected OrderActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etRemark, ImageView ivArrow, ImageView ivInvoiceArrow, ImageView ivLocation,
      View lyInvoice, LinearLayout lyRemark, RecyclerView recview, ConstraintLayout switchAddress,
      TextView tvAddress, TextView tvBiasPrice, TextView tvCanUseCouponInfo,
      TextView tvDiscountPrice, TextView tvPayment, TextView tvReceiver, TextView tvTotalDesc,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRemark = etRemark;
    this.ivArrow = ivArrow;
    this.ivInvoiceArrow = ivInvoiceArrow;
    this.ivLocation = ivLocation;
    this.lyInvoice = lyInvoice;
    this.lyRemark = lyRemark;
    this.recview = recview;
    this.switchAddress = switchAddress;
    this.tvAddress = tvAddress;
    this.tvBiasPrice = tvBiasPrice;
    this.tvCanUseCouponInfo = tvCanUseCouponInfo;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvPayment = tvPayment;
    this.tvReceiver = tvReceiver;
    this.tvTotalDesc = tvTotalDesc;
    this.tvTotalPrice = tvTotalPrice;
  }

  /**
   * Implementations store the model and schedule a rebind; passing null is allowed.
   */
  public abstract void setViewModel(@Nullable ConfirmOrderViewModel viewModel);

  @Nullable
  public ConfirmOrderViewModel getViewModel() {
    // Returns null until a view model has been set, or after null was set.
    return mViewModel;
  }

  @NonNull
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * package visibility.
   */
  @NonNull
  @Deprecated
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the inflated tree is attached to nothing, so the
    // caller must add getRoot() to a window or parent itself.
    return ViewDataBinding.<OrderActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.order_activity_confirm_order, null, false, component);
  }

  @NonNull
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * package visibility.
   */
  @NonNull
  @Deprecated
  public static OrderActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root is used
    // only for inflation.
    return ViewDataBinding.<OrderActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.order_activity_confirm_order, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityConfirmOrderBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * package visibility.
   */
  @NonNull
  @Deprecated
  public static OrderActivityConfirmOrderBinding bind(@NonNull View view, Object component) {
    // The layout id tells the base bind which layout the view must come from; the result is cast
    // to this abstract type.
    return (OrderActivityConfirmOrderBinding)bind(component, view, R.layout.order_activity_confirm_order);
  }
}
