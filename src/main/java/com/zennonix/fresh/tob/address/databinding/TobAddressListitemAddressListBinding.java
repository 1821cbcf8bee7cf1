package com.zennonix.fresh.tob.address.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of tob_address_listitem_address_list: receiver and phone (name), the two places of the
 * default tag, the edit pencil, and the address text bound to the address variable.
 */
public abstract class TobAddressListitemAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tagDefault;

  @NonNull
  public final TextView tagDefault1;

  @NonNull
  public final TextView tvAddress;

  @Bindable
  protected String mAddress;

  protected TobAddressListitemAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEdit, TextView name, TextView tagDefault, TextView tagDefault1, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.name = name;
    this.tagDefault = tagDefault;
    this.tagDefault1 = tagDefault1;
    this.tvAddress = tvAddress;
  }

  public abstract void setAddress(@Nullable String address);
}
