/*
 * Gives typed access to the order-list fragment layout: a RecyclerView inside a
 * DaisyRefreshLayout, plus an OrderListViewModel variable. The static inflate and bind overloads
 * all resolve to R.layout.fragement_order_list and delegate to ViewDataBinding, which creates the
 * concrete subclass. That subclass implements setViewModel.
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
import com.zennonix.fresh.tob.order.mvvm.viewmodel.OrderListViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class FragementOrderListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final DaisyRefreshLayout refreshLayout;

  /**
   * Holds the view model stored through setViewModel; it is null until one is set, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected OrderListViewModel mViewModel;

  /**
   * The subclass passes in the resolved views; _localFieldCount tells ViewDataBinding how many
   * observable fields the layout tracks.
   */
  protected FragementOrderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recview, DaisyRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable OrderListViewModel viewModel);

  @Nullable
  public OrderListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragementOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementOrderListBinding>inflateInternal(inflater, R.layout.fragement_order_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragementOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragementOrderListBinding>inflateInternal(inflater, R.layout.fragement_order_list, null, false, component);
  }

  public static FragementOrderListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementOrderListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view came from fragement_order_list.
    return (FragementOrderListBinding)bind(component, view, R.layout.fragement_order_list);
  }
}
