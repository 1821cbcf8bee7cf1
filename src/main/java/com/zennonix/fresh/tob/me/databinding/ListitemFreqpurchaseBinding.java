/*
 * Typed holder for the views of a listitem_freqpurchase row and the OrderSku item shown in it. The
 * constructor stores one final reference per view with an id, among them a CheckBox, an EditText,
 * a ConstraintLayout, a LinearLayout and several image and text views. setItem is abstract, so a
 * subclass decides how the item reaches the views, and getItem returns the last stored mItem.
 * Instances come from the static inflate methods or from bind on an existing view, all tied to
 * R.layout.listitem_freqpurchase.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.bean.OrderSku;

public abstract class ListitemFreqpurchaseBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox ckSelect;

  @NonNull
  public final EditText edNumber;

  @NonNull
  public final ImageView ivGoodsImg;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LinearLayout llAddNum;

  @NonNull
  public final ImageView tvAdd;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final ImageView tvMumis;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected OrderSku mItem;

  /**
   * Views arrive in the order the fields are declared and are stored as given; _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected ListitemFreqpurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox ckSelect, EditText edNumber, ImageView ivGoodsImg, ConstraintLayout layoutInfo,
      LinearLayout llAddNum, ImageView tvAdd, TextView tvGoodsName, ImageView tvMumis, TextView tvNum,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckSelect = ckSelect;
    this.edNumber = edNumber;
    this.ivGoodsImg = ivGoodsImg;
    this.layoutInfo = layoutInfo;
    this.llAddNum = llAddNum;
    this.tvAdd = tvAdd;
    this.tvGoodsName = tvGoodsName;
    this.tvMumis = tvMumis;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations record the item in mItem; the annotation allows callers to pass null.
   */
  public abstract void setItem(@Nullable OrderSku item);

  @Nullable
  public OrderSku getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemFreqpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters, and when attachToRoot is true
    // the row is also added to root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFreqpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the result of inflating listitem_freqpurchase to this class.
    return ViewDataBinding.<ListitemFreqpurchaseBinding>inflateInternal(inflater, R.layout.listitem_freqpurchase, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemFreqpurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemFreqpurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the row is created detached from any parent.
    return ViewDataBinding.<ListitemFreqpurchaseBinding>inflateInternal(inflater, R.layout.listitem_freqpurchase, null, false, component);
  }

  public static ListitemFreqpurchaseBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemFreqpurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from listitem_freqpurchase.
    return (ListitemFreqpurchaseBinding)bind(component, view, R.layout.listitem_freqpurchase);
  }
}
