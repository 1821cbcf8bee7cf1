/*
 * Abstract binding for the user_activity_customer layout, exposing its buttons, image, container
 * and text views as final fields next to a CustomerViewModel variable. The static inflate and bind
 * factories all pass this layout id to ViewDataBinding, and the overloads without a component use
 * the default binding component. A subclass implements setViewModel to tie the view model's fields
 * to these views.
 */
package com.zennonix.fresh.tob.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.customer.CustomerViewModel;

public abstract class UserActivityCustomerBinding extends ViewDataBinding {
  @NonNull
  public final Button btReSubmit;

  @NonNull
  public final Button btRefsh;

  @NonNull
  public final ImageView ivAuditFailed;

  @NonNull
  public final ConstraintLayout lyAdultReason;

  @NonNull
  public final TextView tvAduitFailed;

  @NonNull
  public final TextView tvAdultCheck;

  @NonNull
  public final TextView tvReson;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvToC;

  @Bindable
  protected CustomerViewModel mViewModel;

  /**
   * Takes the views already resolved from the inflated layout, in the order the subclass supplies
   * them, and keeps each in its matching field; the base class gets the observable slot count.
   */
  protected UserActivityCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btReSubmit, Button btRefsh, ImageView ivAuditFailed,
      ConstraintLayout lyAdultReason, TextView tvAduitFailed, TextView tvAdultCheck,
      TextView tvReson, TextView tvSwitch, TextView tvToC) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReSubmit = btReSubmit;
    this.btRefsh = btRefsh;
    this.ivAuditFailed = ivAuditFailed;
    this.lyAdultReason = lyAdultReason;
    this.tvAduitFailed = tvAduitFailed;
    this.tvAdultCheck = tvAdultCheck;
    this.tvReson = tvReson;
    this.tvSwitch = tvSwitch;
    this.tvToC = tvToC;
  }

  /**
   * Implementations store the view model in mViewModel and schedule a rebind; a null value is
   * allowed.
   */
  public abstract void setViewModel(@Nullable CustomerViewModel viewModel);

  /**
   * Returns the last view model passed to setViewModel, or null before any is set.
   */
  @Nullable
  public CustomerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and attaches it to root only when attachToRoot is true, returning the
    // binding for the inflated views.
    return ViewDataBinding.<UserActivityCustomerBinding>inflateInternal(inflater, R.layout.user_activity_customer, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned binding's root is not attached anywhere.
    return ViewDataBinding.<UserActivityCustomerBinding>inflateInternal(inflater, R.layout.user_activity_customer, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one, using the default
   * component.
   */
  public static UserActivityCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityCustomerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from user_activity_customer, which is the
    // layout id passed here.
    return (UserActivityCustomerBinding)bind(component, view, R.layout.user_activity_customer);
  }
}
