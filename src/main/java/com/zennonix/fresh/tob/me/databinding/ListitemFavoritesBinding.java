/*
 * Typed holder for the views of a listitem_favorites row together with the Attention item bound to
 * that row. The constructor stores one final reference per view with an id. setItem is abstract so
 * that a subclass can record the item and refresh the views, and getItem returns whatever was last
 * stored in mItem. Rows are created through the static inflate methods or attached to an existing
 * view with bind, all keyed to R.layout.listitem_favorites and using the default binding component
 * unless one is given.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.common.view.ShopImgMsgBarView;
import com.zennonix.fresh.tob.common.view.SlidingDeleteLayout;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.bean.Attention;

public abstract class ListitemFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final SlidingDeleteLayout delLayout;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ShopImgMsgBarView ivPurchase;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView stateTxt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrinPrice;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected Attention mItem;

  /**
   * Views arrive in the order the fields are declared, and each is stored as given.
   */
  protected ListitemFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingDeleteLayout delLayout, ImageView ivPic, ShopImgMsgBarView ivPurchase,
      ConstraintLayout layoutInfo, LinearLayout right, TextView stateTxt, TextView tvName,
      TextView tvOrinPrice, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delLayout = delLayout;
    this.ivPic = ivPic;
    this.ivPurchase = ivPurchase;
    this.layoutInfo = layoutInfo;
    this.right = right;
    this.stateTxt = stateTxt;
    this.tvName = tvName;
    this.tvOrinPrice = tvOrinPrice;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the item in mItem and request a rebind; the annotation allows null.
   */
  public abstract void setItem(@Nullable Attention item);

  @Nullable
  public Attention getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; when attachToRoot is true, the row is also added to root
    // straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFavoritesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemFavoritesBinding>inflateInternal(inflater, R.layout.listitem_favorites, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the row has no parent layout parameters until a container adds
    // it.
    return ViewDataBinding.<ListitemFavoritesBinding>inflateInternal(inflater, R.layout.listitem_favorites, null, false, component);
  }

  public static ListitemFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for the view, reusing one already tied to it or creating one for
    // listitem_favorites.
    return (ListitemFavoritesBinding)bind(component, view, R.layout.listitem_favorites);
  }
}
