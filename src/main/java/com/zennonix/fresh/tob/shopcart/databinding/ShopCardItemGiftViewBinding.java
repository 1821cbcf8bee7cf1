/*
 * Exposes the views of the shop_card_item_gift_view layout, a row with a check box, image, name,
 * tag, quantity, price and SKU text. It also holds the GiftEntity shown in that row. The static
 * inflate and bind methods create or find the concrete binding for that layout through the data
 * binding library. setViewModel, implemented in the subclass, stores the entity in mViewModel, and
 * getViewModel returns it.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.common.AutoSplitTextView;
import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.GiftEntity;

public abstract class ShopCardItemGiftViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cententView;

  @NonNull
  public final CheckBox ckSelect;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final AutoSplitTextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTag;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSku;

  @Bindable
  protected GiftEntity mViewModel;

  /**
   * Stores each resolved view in its final field. The order of the view arguments is fixed and
   * must match the caller's casts.
   */
  protected ShopCardItemGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cententView, CheckBox ckSelect, ImageView ivGoodsImg,
      AutoSplitTextView tvGoodsName, TextView tvGoodsTag, TextView tvNum, TextView tvPrice,
      TextView tvSku) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cententView = cententView;
    this.ckSelect = ckSelect;
    this.ivGoodsImg = ivGoodsImg;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTag = tvGoodsTag;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSku = tvSku;
  }

  /**
   * Implementations store the entity and schedule a rebind so the row reflects it.
   */
  public abstract void setViewModel(@Nullable GiftEntity viewModel);

  @Nullable
  public GiftEntity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ShopCardItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCardItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.shop_card_item_gift_view under root, attaching it only when attachToRoot
    // is true.
    return ViewDataBinding.<ShopCardItemGiftViewBinding>inflateInternal(inflater, R.layout.shop_card_item_gift_view, root, attachToRoot, component);
  }

  @NonNull
  public static ShopCardItemGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShopCardItemGiftViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout parameters are not applied and the view is not
    // attached.
    return ViewDataBinding.<ShopCardItemGiftViewBinding>inflateInternal(inflater, R.layout.shop_card_item_gift_view, null, false, component);
  }

  public static ShopCardItemGiftViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShopCardItemGiftViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from the gift layout, looked up by its
    // layout id.
    return (ShopCardItemGiftViewBinding)bind(component, view, R.layout.shop_card_item_gift_view);
  }
}
