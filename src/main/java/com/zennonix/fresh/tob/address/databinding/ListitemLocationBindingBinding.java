/*
 * Declares the three views and two bindable values of the listitem_location_binding row, and
 * offers static ways to get a binding for it. The inflate overloads create the layout and its
 * binding together, while bind attaches a binding to a view already inflated from that layout.
 * Each overload without a component argument passes on DataBindingUtil's default component.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapPoiRespone;

public abstract class ListitemLocationBindingBinding extends ViewDataBinding {
  /**
   * The subclass constructor hands in these views, and they stay fixed for the binding's lifetime.
   */
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * These fields change only through the abstract setters, so the subclass can mark them dirty;
   * the getters just return what was stored.
   */
  @Bindable
  protected String mDistance;

  @Bindable
  protected MapPoiRespone.ResultBean.PoisBean mLocationItem;

  protected ListitemLocationBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelected, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  public abstract void setDistance(@Nullable String Distance);

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  public abstract void setLocationItem(@Nullable MapPoiRespone.ResultBean.PoisBean LocationItem);

  @Nullable
  public MapPoiRespone.ResultBean.PoisBean getLocationItem() {
    return mLocationItem;
  }

  @NonNull
  public static ListitemLocationBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout parameters and the caller adds
    // the returned root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemLocationBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ListitemLocationBindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_location_binding, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ListitemLocationBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemLocationBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return (ListitemLocationBindingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_location_binding, null, false, bindingComponent);
  }

  @NonNull
  public static ListitemLocationBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemLocationBindingBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of listitem_location_binding, and the cast expects the binding
    // found for that layout to be of this type.
    return (ListitemLocationBindingBinding)bind(bindingComponent, view, R.layout.listitem_location_binding);
  }
}
