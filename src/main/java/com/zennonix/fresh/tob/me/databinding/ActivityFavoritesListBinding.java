/*
 * Abstract data binding for the activity_favorites_list layout. It exposes the layout's
 * RecyclerView and DaisyRefreshLayout as fields and keeps the bindable FavoritesViewModel, whose
 * setter a subclass must implement. The static inflate overloads create the views and the binding
 * together, with or without a parent. The bind overloads attach to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.mvvm.viewmodel.FavoritesViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class ActivityFavoritesListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final DaisyRefreshLayout refreshLayout;

  /**
   * Assigned by the subclass's setViewModel; getViewModel returns it unchanged and returns null
   * before any model is set.
   */
  @Bindable
  protected FavoritesViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch.
   */
  protected ActivityFavoritesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recview, DaisyRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable FavoritesViewModel viewModel);

  @Nullable
  public FavoritesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and otherwise behaves like the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters; attachToRoot decides whether the inflated view is added to
    // it.
    return ViewDataBinding.<ActivityFavoritesListBinding>inflateInternal(inflater, R.layout.activity_favorites_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFavoritesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller places the root view.
    return ViewDataBinding.<ActivityFavoritesListBinding>inflateInternal(inflater, R.layout.activity_favorites_list, null, false, component);
  }

  public static ActivityFavoritesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFavoritesListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for this layout on an existing view rather than inflating a new one.
    return (ActivityFavoritesListBinding)bind(component, view, R.layout.activity_favorites_list);
  }
}
