/*
 * Holds typed references to the views of the shop_card_item_ava_view layout for an available cart
 * item, together with the AvailableEntity that drives them. Instances come from the static inflate
 * or bind methods. These hand the layout id to the data binding library, which builds the concrete
 * subclass. That subclass's constructor fills every final view field. Callers then pass an entity
 * to setViewModel, which the subclass stores in mViewModel before it schedules a rebind.
 * getViewModel returns whatever was last stored, or null before any call.
 */
package com.zennonix.fresh.tob.shopcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.common.AutoSplitTextView;
import com.zennonix.fresh.tob.common.view.SlidingDeleteLayout;
import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;

public abstract class ShopCardItemAvaViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cententView;

  @NonNull
  public final CheckBox ckSelect;

  @NonNull
  public final SlidingDeleteLayout delLayout;

  @NonNull
  public final TextView edNumber;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final LinearLayout llAddNum;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final AutoSplitTextView tvGoodsName;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMateriel;

  @NonNull
  public final TextView tvMaterielPrice;

  @NonNull
  public final ImageView tvMumis;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final LinearLayout tvSku;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewHint;

  @Bindable
  protected AvailableEntity mViewModel;

  /**
   * Each view argument is stored as given. The caller resolves these views from the inflated tree,
   * so the argument order must match the field list exactly. _localFieldCount tells the base class
   * how many observable fields to track.
   */
  protected ShopCardItemAvaViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cententView, CheckBox ckSelect, SlidingDeleteLayout delLayout,
      TextView edNumber, ImageView ivGoodsImg, LinearLayout llAddNum, LinearLayout right,
      ImageView tvAdd, TextView tvGoodPrice, AutoSplitTextView tvGoodsName, TextView tvLimit,
      TextView tvMateriel, TextView tvMaterielPrice, ImageView tvMumis, TextView tvNum,
      LinearLayout tvSku, TextView tvTips, View viewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cententView = cententView;
    this.ckSelect = ckSelect;
    this.delLayout = delLayout;
    this.edNumber = edNumber;
    this.ivGoodsImg = ivGoodsImg;
    this.llAddNum = llAddNum;
    this.right = right;
    this.tvAdd = tvAdd;
    this.tvGoodPrice = tvGoodPrice;
    this.tvGoodsName = tvGoodsName;
    this.tvLimit = tvLimit;
    this.tvMateriel = tvMateriel;
    this.tvMaterielPrice = tvMaterielPrice;
    this.tvMumis = tvMumis;
    this.tvNum = tvNum;
    this.tvSku = tvSku;
    this.tvTips = tvTips;
    this.viewHint = viewHint;
  }

  /**
   * Implementations must both store the entity and mark the binding dirty so the views refresh.
   * The shown implementation accepts null and then binds default values.
   */
  public abstract void setViewModel(@Nullable AvailableEntity viewModel);

  @Nullable
  public AvailableEntity getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default component. That component is null unless one was installed through
   * DataBindingUtil.
   */
  @NonNull
  public static ShopCardItemAvaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCardItemAvaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shop_card_item_ava_view and returns the binding that the
    // library created for the layout's root.
    return ViewDataBinding.<ShopCardItemAvaViewBinding>inflateInternal(inflater, R.layout.shop_card_item_ava_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCardItemAvaViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCardItemAvaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container, and the
    // new view stays detached.
    return ViewDataBinding.<ShopCardItemAvaViewBinding>inflateInternal(inflater, R.layout.shop_card_item_ava_view, null, false, component);
  }

  public static ShopCardItemAvaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCardItemAvaViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by this layout id. The cast assumes that
    // the view's root came from shop_card_item_ava_view.
    return (ShopCardItemAvaViewBinding)bind(component, view, R.layout.shop_card_item_ava_view);
  }
}
