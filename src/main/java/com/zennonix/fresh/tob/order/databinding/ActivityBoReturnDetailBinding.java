/*
 * Gives typed access to the return-detail activity layout, which exposes one RecyclerView and a
 * BOReturnDetailViewModel variable. The static inflate and bind overloads all resolve to
 * R.layout.activity_bo_return_detail through ViewDataBinding, which returns the concrete subclass.
 * Callers set the view model through that subclass's setViewModel.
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
import com.zennonix.fresh.tob.order.returndetail.model.BOReturnDetailViewModel;

public abstract class ActivityBoReturnDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recview;

  /**
   * Holds the view model last stored by setViewModel, or null before one is set; getViewModel
   * returns it.
   */
  @Bindable
  protected BOReturnDetailViewModel mViewModel;

  /**
   * Only one view is resolved for this layout; _localFieldCount tells ViewDataBinding how many
   * observable fields it tracks.
   */
  protected ActivityBoReturnDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
  }

  public abstract void setViewModel(@Nullable BOReturnDetailViewModel viewModel);

  @Nullable
  public BOReturnDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component on the caller's behalf.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoReturnDetailBinding>inflateInternal(inflater, R.layout.activity_bo_return_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoReturnDetailBinding>inflateInternal(inflater, R.layout.activity_bo_return_detail, null, false, component);
  }

  public static ActivityBoReturnDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoReturnDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view; the cast assumes the view came from activity_bo_return_detail.
    return (ActivityBoReturnDetailBinding)bind(component, view, R.layout.activity_bo_return_detail);
  }
}
