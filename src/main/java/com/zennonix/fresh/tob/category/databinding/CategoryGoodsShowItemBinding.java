/*
 * Binds the goods item layout, exposing its cart bar, logo, tag flow, price and name views as
 * fields plus a `GoodsShowBean` variable. The static `inflate` and `bind` methods resolve
 * category_goods_show_item and pass it to ViewDataBinding. The shorter forms fill in
 * DataBindingUtil's default component. `setBean` is left abstract for the concrete class, which
 * stores the bean and schedules a refresh of the views.
 */
package com.zennonix.fresh.tob.category.databinding;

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

import com.zennonix.fresh.tob.category.R;
import com.zennonix.fresh.tob.category.bean.GoodsShowBean;
import com.zennonix.fresh.tob.common.view.FlowLayout;
import com.zennonix.fresh.tob.common.view.ShopImgMsgBarView;

public abstract class CategoryGoodsShowItemBinding extends ViewDataBinding {
  @NonNull
  public final ShopImgMsgBarView ivAddShopping;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final FlowLayout tagTxt;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * The bean last passed to `setBean`; `getBean` returns it, and it is null until one is set.
   */
  @Bindable
  protected GoodsShowBean mBean;

  /**
   * Stores the view references the concrete class resolved from the inflated layout; the local
   * field count goes to the base class unchanged.
   */
  protected CategoryGoodsShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShopImgMsgBarView ivAddShopping, ImageView ivLogo, FlowLayout tagTxt, TextView tvMarketPrice,
      TextView tvName, TextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddShopping = ivAddShopping;
    this.ivLogo = ivLogo;
    this.tagTxt = tagTxt;
    this.tvMarketPrice = tvMarketPrice;
    this.tvName = tvName;
    this.tvSalePrice = tvSalePrice;
  }

  /**
   * The concrete class stores the bean, raises its dirty bit, notifies observers and requests a
   * rebind.
   */
  public abstract void setBean(@Nullable GoodsShowBean bean);

  @Nullable
  public GoodsShowBean getBean() {
    return mBean;
  }

  /**
   * With `attachToRoot` true the inflated view is added under root; root may be null.
   */
  @NonNull
  public static CategoryGoodsShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryGoodsShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CategoryGoodsShowItemBinding>inflateInternal(inflater, R.layout.category_goods_show_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is attached nowhere.
   */
  @NonNull
  public static CategoryGoodsShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryGoodsShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryGoodsShowItemBinding>inflateInternal(inflater, R.layout.category_goods_show_item, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from category_goods_show_item.
   */
  public static CategoryGoodsShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryGoodsShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CategoryGoodsShowItemBinding)bind(component, view, R.layout.category_goods_show_item);
  }
}
