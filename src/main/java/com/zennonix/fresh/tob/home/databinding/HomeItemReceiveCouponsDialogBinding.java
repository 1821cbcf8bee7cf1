/*
 * Declares the view references and the NoticeCouponBean.Data slot for the
 * home_item_receive_coupons_dialog layout, along with static factories that inflate or bind it
 * through the data-binding library. The two Guideline fields are plain layout references, and the
 * three TextView fields are filled from the bean by the subclass. Subclasses implement setBean,
 * and getBean returns the stored mBean, which is null until one is set.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.bean.NoticeCouponBean;

public abstract class HomeItemReceiveCouponsDialogBinding extends ViewDataBinding {
  public final Guideline guideLeft;

  public final Guideline guideRight;

  public final TextView tvCanUse;

  public final TextView tvTitle;

  public final TextView tvUsePrice;

  /**
   * Exposed as BR.bean for property-change listeners. Only the subclass writes it.
   */
  @Bindable
  protected NoticeCouponBean.Data mBean;

  /**
   * Receives views already cast by the subclass from its bindings array.
   */
  protected HomeItemReceiveCouponsDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLeft, Guideline guideRight, TextView tvCanUse,
      TextView tvTitle, TextView tvUsePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLeft = guideLeft;
    this.guideRight = guideRight;
    this.tvCanUse = tvCanUse;
    this.tvTitle = tvTitle;
    this.tvUsePrice = tvUsePrice;
  }

  public abstract void setBean(@Nullable NoticeCouponBean.Data bean);

  @Nullable
  public NoticeCouponBean.Data getBean() {
    return mBean;
  }

  @NonNull
  public static HomeItemReceiveCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemReceiveCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params.
    return ViewDataBinding.<HomeItemReceiveCouponsDialogBinding>inflateInternal(inflater, R.layout.home_item_receive_coupons_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemReceiveCouponsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemReceiveCouponsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row gets no container layout params.
    return ViewDataBinding.<HomeItemReceiveCouponsDialogBinding>inflateInternal(inflater, R.layout.home_item_receive_coupons_dialog, null, false, component);
  }

  public static HomeItemReceiveCouponsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemReceiveCouponsDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view tree. The layout id selects the binding class.
    return (HomeItemReceiveCouponsDialogBinding)bind(component, view, R.layout.home_item_receive_coupons_dialog);
  }
}
