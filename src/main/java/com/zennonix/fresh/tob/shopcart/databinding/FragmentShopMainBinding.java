/*
 * Declares the typed view holder for the fragment_shop_main layout. It has one public final field
 * per identified view, covering the bottom bar with its select-all box, price and buy button, the
 * market panel, the tip area and the login button, plus a bindable ShopCartViewModel slot. A
 * subclass supplies the views through the constructor and implements setViewModel. Callers get an
 * instance by inflating the layout with an inflate overload or by wrapping an already inflated
 * view with bind. Each path goes through ViewDataBinding, which builds the concrete binding for
 * R.layout.fragment_shop_main.
 */
package com.zennonix.fresh.tob.shopcart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.viewmodel.ShopCartViewModel;

public abstract class FragmentShopMainBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGoAndSee;

  @NonNull
  public final Button btnGoToLogin;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ConstraintLayout llMarket;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final RecyclerView rcMarket;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final Button tvBuy;

  @NonNull
  public final TextView tvCheckAll;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvFreeSend;

  @NonNull
  public final TextView tvMakerMoney;

  @NonNull
  public final TextView tvOfferAmount;

  @NonNull
  public final TextView tvShopTip;

  /**
   * Written by the subclass's setViewModel and read by getViewModel; it is null until a view model
   * is set.
   */
  @Bindable
  protected ShopCartViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the binding tracks. The views
   * are stored in the order they are passed, so a subclass must pass each view in its declared
   * slot.
   */
  protected FragmentShopMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGoAndSee, Button btnGoToLogin, CheckBox cbCheckAll, LinearLayout llBottom,
      ConstraintLayout llMarket, LinearLayout llSelectAll, LinearLayout llTips,
      RecyclerView rcMarket, RecyclerView recyclerview, TextView totalPrice, Button tvBuy,
      TextView tvCheckAll, TextView tvDialogCancel, TextView tvFreeSend, TextView tvMakerMoney,
      TextView tvOfferAmount, TextView tvShopTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGoAndSee = btnGoAndSee;
    this.btnGoToLogin = btnGoToLogin;
    this.cbCheckAll = cbCheckAll;
    this.llBottom = llBottom;
    this.llMarket = llMarket;
    this.llSelectAll = llSelectAll;
    this.llTips = llTips;
    this.rcMarket = rcMarket;
    this.recyclerview = recyclerview;
    this.totalPrice = totalPrice;
    this.tvBuy = tvBuy;
    this.tvCheckAll = tvCheckAll;
    this.tvDialogCancel = tvDialogCancel;
    this.tvFreeSend = tvFreeSend;
    this.tvMakerMoney = tvMakerMoney;
    this.tvOfferAmount = tvOfferAmount;
    this.tvShopTip = tvShopTip;
  }

  public abstract void setViewModel(@Nullable ShopCartViewModel viewModel);

  @Nullable
  public ShopCartViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated view is
   * added to root.
   */
  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShopMainBinding>inflateInternal(inflater, R.layout.fragment_shop_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no container supplies layout parameters for
   * the root view.
   */
  @NonNull
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShopMainBinding>inflateInternal(inflater, R.layout.fragment_shop_main, null, false, component);
  }

  public static FragmentShopMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for fragment_shop_main on the given view and casts the result to this
   * type.
   */
  @Deprecated
  public static FragmentShopMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopMainBinding)bind(component, view, R.layout.fragment_shop_main);
  }
}
