/*
 * Binds the goods list fragment layout, whose one exposed view is the `rvGoods` RecyclerView. It
 * declares no variables. The `inflate` and `bind` factories resolve
 * category_goods_show_list_fragment and pass it to ViewDataBinding. The short forms supply
 * DataBindingUtil's default component.
 */
package com.zennonix.fresh.tob.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.category.R;

public abstract class CategoryGoodsShowListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Keeps the RecyclerView the concrete class took from its bindings array; the root view and
   * local field count go to the base class.
   */
  protected CategoryGoodsShowListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvGoods) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvGoods = rvGoods;
  }

  /**
   * With `attachToRoot` true the new view is added under root; root may be null.
   */
  @NonNull
  public static CategoryGoodsShowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryGoodsShowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryGoodsShowListFragmentBinding>inflateInternal(inflater, R.layout.category_goods_show_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is returned unattached.
   */
  @NonNull
  public static CategoryGoodsShowListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryGoodsShowListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryGoodsShowListFragmentBinding>inflateInternal(inflater, R.layout.category_goods_show_list_fragment, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view's layout is
   * category_goods_show_list_fragment.
   */
  public static CategoryGoodsShowListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGoodsShowListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CategoryGoodsShowListFragmentBinding)bind(component, view, R.layout.category_goods_show_list_fragment);
  }
}
