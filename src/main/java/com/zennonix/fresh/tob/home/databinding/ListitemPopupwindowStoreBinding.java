/*
 * Binding for the store row layout: it exposes the storeItem TextView and the bound StoreInfo
 * item. The inflate overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which call inflateInternal with
 * R.layout.listitem_popupwindow_store. bind does the same for a view that is already inflated.
 * setItem is abstract, so the subclass decides how a new item reaches the views.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.bean.StoreInfo;

public abstract class ListitemPopupwindowStoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeItem;

  @Bindable
  protected StoreInfo mItem;

  protected ListitemPopupwindowStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView storeItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeItem = storeItem;
  }

  public abstract void setItem(@Nullable StoreInfo item);

  @Nullable
  public StoreInfo getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemPopupwindowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPopupwindowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListitemPopupwindowStoreBinding>inflateInternal(inflater, R.layout.listitem_popupwindow_store, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemPopupwindowStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemPopupwindowStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the row is created without a parent and the caller must
    // attach it.
    return ViewDataBinding.<ListitemPopupwindowStoreBinding>inflateInternal(inflater, R.layout.listitem_popupwindow_store, null, false, component);
  }

  public static ListitemPopupwindowStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemPopupwindowStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from listitem_popupwindow_store, because bind
    // resolves the binding by that layout id.
    return (ListitemPopupwindowStoreBinding)bind(component, view, R.layout.listitem_popupwindow_store);
  }
}
