/*
 * Gives typed access to the nine views of the shop_card_item_group_ava_view layout, plus the
 * AvailableEntity bound to them. Those views are a ConstraintLayout, an image, a plain View and
 * six texts, among them tvBtn, price, name, quantity, SKU and tips. inflate builds the binding for
 * that layout through the data binding library, and bind looks it up on an existing view.
 * setViewModel is left to a concrete subclass, and getViewModel returns the stored entity.
 */
package com.zennonix.fresh.tob.shopcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.common.AutoSplitTextView;
import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;

public abstract class ShopCardItemGroupAvaViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cententView;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final View mengView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final AutoSplitTextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSku;

  @NonNull
  public final TextView tvTips;

  /**
   * Uses the same AvailableEntity type as the available-item binding, so one entity object can be
   * handed to either row. It is null until set.
   */
  @Bindable
  protected AvailableEntity mViewModel;

  /**
   * View arguments are stored in declaration order. _localFieldCount goes to the base class for
   * observable-field tracking.
   */
  protected ShopCardItemGroupAvaViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cententView, ImageView ivGoodsImg, View mengView,
      TextView tvBtn, TextView tvGoodPrice, AutoSplitTextView tvGoodsName, TextView tvNum,
      TextView tvSku, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cententView = cententView;
    this.ivGoodsImg = ivGoodsImg;
    this.mengView = mengView;
    this.tvBtn = tvBtn;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
    this.tvTips = tvTips;
  }

  /**
   * The concrete subclass decides which views the entity fills and when a rebind is queued.
   */
  public abstract void setViewModel(@Nullable AvailableEntity viewModel);

  @Nullable
  public AvailableEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopCardItemGroupAvaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCardItemGroupAvaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shop_card_item_group_ava_view and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ShopCardItemGroupAvaViewBinding>inflateInternal(inflater, R.layout.shop_card_item_group_ava_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCardItemGroupAvaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCardItemGroupAvaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root's layout parameters are ignored and the view stays
    // detached.
    return ViewDataBinding.<ShopCardItemGroupAvaViewBinding>inflateInternal(inflater, R.layout.shop_card_item_group_ava_view, null, false, component);
  }

  public static ShopCardItemGroupAvaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCardItemGroupAvaViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from the group layout. The cast assumes
    // that the view came from that layout.
    return (ShopCardItemGroupAvaViewBinding)bind(component, view, R.layout.shop_card_item_group_ava_view);
  }
}
