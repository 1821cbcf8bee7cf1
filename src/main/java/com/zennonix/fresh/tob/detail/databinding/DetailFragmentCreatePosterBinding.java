/*
 * Gives the poster-creation code typed handles to its layout's views and a slot for the ShareBean
 * the poster shows. Instances come from the static inflate and bind methods, which pass the
 * detail_fragment_create_poster layout id to the data-binding library and cast the result. The
 * view fields are final and set once in the constructor. setGood is left to the subclass, which
 * stores the bean, marks it dirty and asks for a rebind, while getGood only reads back the stored
 * field.
 */
package com.zennonix.fresh.tob.detail.databinding;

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

import com.zennonix.fresh.base.view.LoadingTransView;
import com.zennonix.fresh.tob.detail.bean.ShareBean;
import com.zennonix.fresh.tob.detail.R;

/**
 * Binding for the detail_fragment_create_poster layout. It holds the views that have ids and the
 * bindable good variable; the subclass fills them and does the binding work.
 */
public abstract class DetailFragmentCreatePosterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conlyPoster;

  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final ImageView ivPosterBg;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final TextView tvSalePrice;

  @NonNull
  public final LoadingTransView viewTransLoading;

  /**
   * Holds the bean last passed to setGood; it stays null until then, and getGood returns it as is.
   */
  @Bindable
  protected ShareBean mGood;

  /**
   * The subclass passes the views it found in the layout; _localFieldCount is the number of
   * observable fields the binding watches, 0 from the subclass shown.
   */
  protected DetailFragmentCreatePosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conlyPoster, ImageView ivGoodPic, ImageView ivPosterBg, ImageView ivQrcode,
      TextView tvGoodName, TextView tvMarkPrice, TextView tvSalePrice,
      LoadingTransView viewTransLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conlyPoster = conlyPoster;
    this.ivGoodPic = ivGoodPic;
    this.ivPosterBg = ivPosterBg;
    this.ivQrcode = ivQrcode;
    this.tvGoodName = tvGoodName;
    this.tvMarkPrice = tvMarkPrice;
    this.tvSalePrice = tvSalePrice;
    this.viewTransLoading = viewTransLoading;
  }

  /**
   * Abstract so that the subclass decides how a new bean leads to a rebind of the views.
   */
  public abstract void setGood(@Nullable ShareBean good);

  @Nullable
  public ShareBean getGood() {
    return mGood;
  }

  @NonNull
  public static DetailFragmentCreatePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentCreatePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding made for its root; the new
    // view joins root only when attachToRoot is true.
    return ViewDataBinding.<DetailFragmentCreatePosterBinding>inflateInternal(inflater, R.layout.detail_fragment_create_poster, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentCreatePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentCreatePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is returned unattached and the caller adds it to a parent.
    return ViewDataBinding.<DetailFragmentCreatePosterBinding>inflateInternal(inflater, R.layout.detail_fragment_create_poster, null, false, component);
  }

  public static DetailFragmentCreatePosterBinding bind(@NonNull View view) {
    // Same lookup as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentCreatePosterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root inflated from detail_fragment_create_poster, because the lookup is
    // keyed by that layout id.
    return (DetailFragmentCreatePosterBinding)bind(component, view, R.layout.detail_fragment_create_poster);
  }
}
