/*
 * Declares the six views of the listitem_mall row, five text views and one image view, plus one
 * bindable mall item. It provides inflate and bind factories for that layout. Both kinds of
 * factory go through ViewDataBinding with R.layout.listitem_mall, and overloads without a
 * component argument use DataBindingUtil's default component.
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
import com.zennonix.fresh.tob.address.mvvm.model.response.MallListResponse;

public abstract class ListitemMallBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView distence;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView send;

  @NonNull
  public final TextView workTime;

  /**
   * mItem changes only through the abstract setItem, so the subclass can react to it; getItem
   * returns the stored value.
   */
  @Bindable
  protected MallListResponse.Data mItem;

  /**
   * The arguments are assigned by position, so the subclass must pass its views in this same
   * order.
   */
  protected ListitemMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView distence, ImageView ivSelected, TextView name, TextView send,
      TextView workTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.distence = distence;
    this.ivSelected = ivSelected;
    this.name = name;
    this.send = send;
    this.workTime = workTime;
  }

  public abstract void setItem(@Nullable MallListResponse.Data Item);

  @Nullable
  public MallListResponse.Data getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only provides layout parameters and the caller adds
    // the root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ListitemMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_mall, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ListitemMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root is neither attached nor given layout parameters by a
    // container.
    return (ListitemMallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_mall, null, false, bindingComponent);
  }

  @NonNull
  public static ListitemMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemMallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a listitem_mall layout, and the result is cast to this type.
    return (ListitemMallBinding)bind(bindingComponent, view, R.layout.listitem_mall);
  }
}
