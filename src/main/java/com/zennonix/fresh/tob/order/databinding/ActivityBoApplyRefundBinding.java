/*
 * Gives typed access to the activity_bo_apply_refund layout: its cancel button and list view, plus
 * the BOApplyRefundViewModel bound to it. How a new view model reaches the views is left to the
 * concrete subclass. Every inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, falling back to DataBindingUtil's default component, and casts the
 * result to this type.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.applyrefund.model.BOApplyRefundViewModel;

public abstract class ActivityBoApplyRefundBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView recview;

  @Bindable
  protected BOApplyRefundViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in. _localFieldCount goes to the base class
   * unchanged.
   */
  protected ActivityBoApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, RecyclerView recview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.recview = recview;
  }

  /**
   * Abstract so the concrete binding can mark the model dirty and schedule a rebind. getViewModel
   * only returns what was last stored, which may be null.
   */
  public abstract void setViewModel(@Nullable BOApplyRefundViewModel viewModel);

  @Nullable
  public BOApplyRefundViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBoApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoApplyRefundBinding>inflateInternal(inflater, R.layout.activity_bo_apply_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBoApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return ViewDataBinding.<ActivityBoApplyRefundBinding>inflateInternal(inflater, R.layout.activity_bo_apply_refund, null, false, component);
  }

  @NonNull
  public static ActivityBoApplyRefundBinding bind(@NonNull View view) {
    // Binds to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityBoApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for view against this layout id and casts it to this type.
    return (ActivityBoApplyRefundBinding)bind(component, view, R.layout.activity_bo_apply_refund);
  }
}
