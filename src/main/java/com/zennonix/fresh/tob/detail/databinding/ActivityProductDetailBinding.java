/*
 * Holds typed references to the views of the activity_product_detail layout. It also declares two
 * bindable variables, a shopping-cart count and a ProductDetailViewModel, whose setters a concrete
 * subclass must supply. Callers get an instance either by inflating the layout through a static
 * inflate overload or by attaching to an already inflated view with bind. The overloads without a
 * component pass DataBindingUtil's default component on to the deprecated forms that take one
 * explicitly. The getters only return the stored fields, so they reflect whatever the last setter
 * call stored.
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.mvvm.ProductDetailViewModel;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout botomLay;

  @NonNull
  public final RecyclerView productListview;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAddShopcar;

  @NonNull
  public final ComImgTextMsgBarView tvCollect;

  @NonNull
  public final ComImgTextMsgBarView tvCustomerService;

  @NonNull
  public final TextView tvMumis;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final ComImgTextMsgBarView tvShoppingCart;

  /**
   * Cart count last passed to setShopCartNum. The concrete binding reads it when it rebinds, so
   * writing this field directly does not refresh any view.
   */
  @Bindable
  protected int mShopCartNum;

  @Bindable
  protected ProductDetailViewModel mViewModel;

  /**
   * Receives the views already resolved from the layout by the subclass and keeps them in final
   * fields, so they cannot be swapped later. _localFieldCount tells the base class how many
   * observables the subclass watches.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout botomLay, RecyclerView productListview, TextView tvAdd, TextView tvAddShopcar,
      ComImgTextMsgBarView tvCollect, ComImgTextMsgBarView tvCustomerService, TextView tvMumis,
      TextView tvNumber, ComImgTextMsgBarView tvShoppingCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botomLay = botomLay;
    this.productListview = productListview;
    this.tvAdd = tvAdd;
    this.tvAddShopcar = tvAddShopcar;
    this.tvCollect = tvCollect;
    this.tvCustomerService = tvCustomerService;
    this.tvMumis = tvMumis;
    this.tvNumber = tvNumber;
    this.tvShoppingCart = tvShoppingCart;
  }

  public abstract void setShopCartNum(int shopCartNum);

  public int getShopCartNum() {
    return mShopCartNum;
  }

  public abstract void setViewModel(ProductDetailViewModel viewModel);

  public ProductDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // Inflates activity_product_detail under parent. As with LayoutInflater, attachToParent false
    // means parent only supplies layout parameters and the root is not added to it.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root view is created detached and the caller must add it to a
    // container itself.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, Object component) {
    // Attaches to a view already inflated from activity_product_detail. The cast expects the
    // layout id to match this binding's layout.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
