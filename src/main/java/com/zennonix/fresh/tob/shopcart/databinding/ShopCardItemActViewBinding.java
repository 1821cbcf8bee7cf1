/*
 * Declares the typed holder for the shop_card_item_act_view layout: two text views, tvOfferTips
 * and tvTag, and a bindable ActivityEntity held in mViewModel. The subclass implements
 * setViewModel. Every inflate and bind overload goes through ViewDataBinding for
 * R.layout.shop_card_item_act_view, either inflating the layout or wrapping an existing view.
 */
package com.zennonix.fresh.tob.shopcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.ActivityEntity;

public abstract class ShopCardItemActViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOfferTips;

  @NonNull
  public final TextView tvTag;

  /**
   * Despite the name, it holds an ActivityEntity; it is null until setViewModel runs.
   */
  @Bindable
  protected ActivityEntity mViewModel;

  /**
   * tvOfferTips and tvTag are stored in the order passed, so the subclass must supply them in that
   * order.
   */
  protected ShopCardItemActViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOfferTips, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOfferTips = tvOfferTips;
    this.tvTag = tvTag;
  }

  public abstract void setViewModel(@Nullable ActivityEntity viewModel);

  @Nullable
  public ActivityEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopCardItemActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given and attachToRoot is false, root still supplies layout parameters for the
   * inflated view without adding it.
   */
  @NonNull
  @Deprecated
  public static ShopCardItemActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShopCardItemActViewBinding>inflateInternal(inflater, R.layout.shop_card_item_act_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCardItemActViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCardItemActViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShopCardItemActViewBinding>inflateInternal(inflater, R.layout.shop_card_item_act_view, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout, using DataBindingUtil's default component.
   */
  public static ShopCardItemActViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCardItemActViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShopCardItemActViewBinding)bind(component, view, R.layout.shop_card_item_act_view);
  }
}
