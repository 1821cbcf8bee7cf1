/*
 * Exposes three views of the detail_activity_coupon layout: a RecyclerView, a DaisyRefreshLayout
 * and a receive-all TextView. It also declares one bindable CouponViewModel variable. Instances
 * come from the static inflate overloads, which build the layout, or from bind, which attaches to
 * a view already inflated from it. The shorter overloads pass DataBindingUtil's default component
 * on to the deprecated ones. setViewModel is left to the concrete subclass, which is what
 * refreshes the views.
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.mvvm.CouponViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class DetailActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final DaisyRefreshLayout refviewNewsType;

  @NonNull
  public final TextView tvReceiveallcoupon;

  /**
   * Latest view model given to setViewModel and returned by getViewModel. It is null until one is
   * set.
   */
  @Bindable
  protected CouponViewModel mViewModel;

  /**
   * Keeps the views resolved by the subclass in final fields. The field count tells the base class
   * how many observables the subclass watches.
   */
  protected DetailActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recview, DaisyRefreshLayout refviewNewsType, TextView tvReceiveallcoupon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refviewNewsType = refviewNewsType;
    this.tvReceiveallcoupon = tvReceiveallcoupon;
  }

  public abstract void setViewModel(CouponViewModel viewModel);

  public CouponViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DetailActivityCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActivityCouponBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent, Object component) {
    // With attachToParent false, parent only supplies layout parameters, as LayoutInflater does.
    return ViewDataBinding.<DetailActivityCouponBinding>inflateInternal(inflater, R.layout.detail_activity_coupon, parent, attachToParent, component);
  }

  @NonNull
  public static DetailActivityCouponBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailActivityCouponBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DetailActivityCouponBinding>inflateInternal(inflater, R.layout.detail_activity_coupon, null, false, component);
  }

  public static DetailActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailActivityCouponBinding bind(@NonNull View view, Object component) {
    // The cast expects the view to have been inflated from detail_coupon_tiem's sibling layout
    // detail_activity_coupon.
    return (DetailActivityCouponBinding)bind(component, view, R.layout.detail_activity_coupon);
  }
}
