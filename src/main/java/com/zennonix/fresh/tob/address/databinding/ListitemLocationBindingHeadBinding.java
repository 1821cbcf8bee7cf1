/*
 * Holds the three views of the listitem_location_binding_head row: a current-location button, a
 * search image and a search edit field. It also holds one bindable HeadListResponse item, and it
 * provides inflate and bind factories for that layout. Overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.model.response.HeadListResponse;

public abstract class ListitemLocationBindingHeadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCurrentLocation;

  @NonNull
  public final ImageView searchStoreBtn;

  @NonNull
  public final EditText searchStoreEdit;

  /**
   * The item is set only through the abstract setItem, which the subclass implements; getItem
   * returns it unchanged.
   */
  @Bindable
  protected HeadListResponse mItem;

  /**
   * The subclass constructor passes these views positionally, taking them from its binding array.
   */
  protected ListitemLocationBindingHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCurrentLocation, ImageView searchStoreBtn,
      EditText searchStoreEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCurrentLocation = btnCurrentLocation;
    this.searchStoreBtn = searchStoreBtn;
    this.searchStoreEdit = searchStoreEdit;
  }

  public abstract void setItem(@Nullable HeadListResponse Item);

  @Nullable
  public HeadListResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemLocationBindingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters unless attachToParent is true; in that case the
    // inflated root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemLocationBindingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ListitemLocationBindingHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_location_binding_head, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ListitemLocationBindingHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemLocationBindingHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return (ListitemLocationBindingHeadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.listitem_location_binding_head, null, false, bindingComponent);
  }

  @NonNull
  public static ListitemLocationBindingHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ListitemLocationBindingHeadBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on a view whose root came from listitem_location_binding_head, and the result is
    // cast to this type.
    return (ListitemLocationBindingHeadBinding)bind(bindingComponent, view, R.layout.listitem_location_binding_head);
  }
}
