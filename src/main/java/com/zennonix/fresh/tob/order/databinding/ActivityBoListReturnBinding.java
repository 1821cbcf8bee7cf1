/*
 * Gives typed access to the return-list activity layout: a RecyclerView, a DaisyRefreshLayout and
 * the BOListReturnViewModel that drives them. Every static inflate and bind overload resolves to
 * R.layout.activity_bo_list_return and hands the work to ViewDataBinding, which creates the
 * concrete subclass. That subclass implements setViewModel and pushes the view model's refresh
 * settings into refviewNewsType.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.listreturn.model.BOListReturnViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class ActivityBoListReturnBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final DaisyRefreshLayout refviewNewsType;

  /**
   * Holds the view model stored by setViewModel; it is null until one is set, and getViewModel
   * returns it unchanged.
   */
  @Bindable
  protected BOListReturnViewModel mViewModel;

  /**
   * The subclass passes in views it has already resolved; _localFieldCount tells ViewDataBinding
   * how many observable fields the layout tracks.
   */
  protected ActivityBoListReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recview, DaisyRefreshLayout refviewNewsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refviewNewsType = refviewNewsType;
  }

  public abstract void setViewModel(@Nullable BOListReturnViewModel viewModel);

  @Nullable
  public BOListReturnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoListReturnBinding>inflateInternal(inflater, R.layout.activity_bo_list_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoListReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoListReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoListReturnBinding>inflateInternal(inflater, R.layout.activity_bo_list_return, null, false, component);
  }

  public static ActivityBoListReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoListReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast holds only if the view was inflated from
    // activity_bo_list_return.
    return (ActivityBoListReturnBinding)bind(component, view, R.layout.activity_bo_list_return);
  }
}
