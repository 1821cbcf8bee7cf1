/*
 * Gives typed access to the views of the fragment_me_main layout. Each public final field holds
 * one view with an id, assigned once by the protected constructor from a subclass that has mapped
 * the inflated hierarchy, so callers read views directly instead of searching by id. The static
 * inflate and bind methods are the entry points: each creates or attaches a binding through
 * ViewDataBinding with R.layout.fragment_me_main, using the default binding component unless one
 * is passed in. The class declares no bindable variable, so it only holds views.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView;
import com.zennonix.fresh.tob.common.view.NiceImageView;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.view.MyScrollView;

/**
 * Abstract, so instances are made by a subclass such as FragmentMeMainBindingImpl and reached
 * through the static inflate and bind methods.
 */
public abstract class FragmentMeMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView allOrder;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgNews;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final NiceImageView imgUserPhoto;

  @NonNull
  public final ComImgTextMsgBarView itemAnnal;

  @NonNull
  public final ComImgTextMsgBarView itemBeDelivered;

  @NonNull
  public final ComImgTextMsgBarView itemBeReceived;

  @NonNull
  public final ComImgTextMsgBarView itemCoupon;

  @NonNull
  public final ComImgTextMsgBarView itemDelivery;

  @NonNull
  public final ComImgTextMsgBarView itemEvaluation;

  @NonNull
  public final ComImgTextMsgBarView itemFavoriteProduct;

  @NonNull
  public final ComImgTextMsgBarView itemFrequentPurchase;

  @NonNull
  public final ComImgTextMsgBarView itemLocation;

  @NonNull
  public final ComImgTextMsgBarView itemMaterials;

  @NonNull
  public final ComImgTextMsgBarView itemRefund;

  @NonNull
  public final ComImgTextMsgBarView itemSalesman;

  @NonNull
  public final ComImgTextMsgBarView itemTest4;

  @NonNull
  public final TextView messagesNotImv;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final RelativeLayout rlAllOrder;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToC;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView updateMsg;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding as the number of observable fields to
   * track; the views arrive in the same alphabetical order in which the fields are declared, and
   * each is stored as given.
   */
  protected FragmentMeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allOrder, ImageView imgCall, ImageView imgNews, ImageView imgSetting,
      NiceImageView imgUserPhoto, ComImgTextMsgBarView itemAnnal,
      ComImgTextMsgBarView itemBeDelivered, ComImgTextMsgBarView itemBeReceived,
      ComImgTextMsgBarView itemCoupon, ComImgTextMsgBarView itemDelivery,
      ComImgTextMsgBarView itemEvaluation, ComImgTextMsgBarView itemFavoriteProduct,
      ComImgTextMsgBarView itemFrequentPurchase, ComImgTextMsgBarView itemLocation,
      ComImgTextMsgBarView itemMaterials, ComImgTextMsgBarView itemRefund,
      ComImgTextMsgBarView itemSalesman, ComImgTextMsgBarView itemTest4,
      TextView messagesNotImv, ImageView rightArrow, RelativeLayout rlAllOrder,
      RelativeLayout rlTitle, RecyclerView rvList, MyScrollView scrollView, TextView tvTitle,
      TextView tvToC, TextView tvUserName, TextView updateMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrder = allOrder;
    this.imgCall = imgCall;
    this.imgNews = imgNews;
    this.imgSetting = imgSetting;
    this.imgUserPhoto = imgUserPhoto;
    this.itemAnnal = itemAnnal;
    this.itemBeDelivered = itemBeDelivered;
    this.itemBeReceived = itemBeReceived;
    this.itemCoupon = itemCoupon;
    this.itemDelivery = itemDelivery;
    this.itemEvaluation = itemEvaluation;
    this.itemFavoriteProduct = itemFavoriteProduct;
    this.itemFrequentPurchase = itemFrequentPurchase;
    this.itemLocation = itemLocation;
    this.itemMaterials = itemMaterials;
    this.itemRefund = itemRefund;
    this.itemSalesman = itemSalesman;
    this.itemTest4 = itemTest4;
    this.messagesNotImv = messagesNotImv;
    this.rightArrow = rightArrow;
    this.rlAllOrder = rlAllOrder;
    this.rlTitle = rlTitle;
    this.rvList = rvList;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
    this.tvToC = tvToC;
    this.tvUserName = tvUserName;
    this.updateMsg = updateMsg;
  }

  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil; root supplies layout parameters and,
    // when attachToRoot is true, becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_me_main and returns its binding; the type argument fixes the
    // result to this class.
    return ViewDataBinding.<FragmentMeMainBinding>inflateInternal(inflater, R.layout.fragment_me_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created detached, because the overload below passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMeMainBinding>inflateInternal(inflater, R.layout.fragment_me_main, null, false, component);
  }

  /**
   * For a view that is already inflated; it is expected to come from fragment_me_main, since that
   * layout id is used to look up the binding.
   */
  public static FragmentMeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for the view belongs to fragment_me_main.
    return (FragmentMeMainBinding)bind(component, view, R.layout.fragment_me_main);
  }
}
