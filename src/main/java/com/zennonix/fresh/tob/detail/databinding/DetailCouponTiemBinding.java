/*
 * Holds typed references to the eight views of the detail_coupon_tiem layout and declares two
 * bindable variables, a CouponAdapter.Bean and a Boolean showDetail flag. Instances come from the
 * inflate overloads, or from bind on a view already inflated from that layout; the default binding
 * component is used when none is passed. The setters are abstract here, so whether views update
 * when a bean or flag is set depends on the concrete subclass. The getters just return the stored
 * fields.
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.adapter.CouponAdapter;

public abstract class DetailCouponTiemBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponsName;

  @NonNull
  public final ImageView imageBg;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView tvCouponDetail;

  @NonNull
  public final TextView tvCouponGet;

  @NonNull
  public final TextView tvShowCouponDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Bean last given to setBean and returned by getBean. It is null until a bean is set.
   */
  @Bindable
  protected CouponAdapter.Bean mBean;

  /**
   * A boxed Boolean, so it can hold null as well as true and false. It stays null until
   * setShowDetail runs.
   */
  @Bindable
  protected Boolean mShowDetail;

  /**
   * Stores the views in the order the subclass passes them. Six of the parameters share the
   * TextView type, so arguments passed in the wrong order would still compile.
   */
  protected DetailCouponTiemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView couponsName, ImageView imageBg, TextView price, TextView tvCouponDetail,
      TextView tvCouponGet, TextView tvShowCouponDetail, TextView tvTime, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponsName = couponsName;
    this.imageBg = imageBg;
    this.price = price;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponGet = tvCouponGet;
    this.tvShowCouponDetail = tvShowCouponDetail;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  public abstract void setBean(CouponAdapter.Bean bean);

  public CouponAdapter.Bean getBean() {
    return mBean;
  }

  public abstract void setShowDetail(Boolean showDetail);

  public Boolean getShowDetail() {
    return mShowDetail;
  }

  @NonNull
  public static DetailCouponTiemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCouponTiemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // With attachToParent true, the root is added to parent at once. Otherwise parent only
    // supplies layout parameters.
    return ViewDataBinding.<DetailCouponTiemBinding>inflateInternal(inflater, R.layout.detail_coupon_tiem, parent, attachToParent, component);
  }

  @NonNull
  public static DetailCouponTiemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailCouponTiemBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<DetailCouponTiemBinding>inflateInternal(inflater, R.layout.detail_coupon_tiem, null, false, component);
  }

  public static DetailCouponTiemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailCouponTiemBinding bind(@NonNull View view, Object component) {
    // The cast expects the view to come from detail_coupon_tiem, matching the layout id passed to
    // the base bind.
    return (DetailCouponTiemBinding)bind(component, view, R.layout.detail_coupon_tiem);
  }
}
