/*
 * Holds the address list screen's button, container and list as final fields set once by the
 * subclass constructor, plus the bindable view model slot.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.mvvm.viewmodel.AddressListViewModel;

/**
 * Binding of tob_address_activity_address_list: the list area (content, holding recview) and the add button.
 */
public abstract class TobAddressActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNoHead;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recview;

  /**
   * The subclass's setViewModel only stores this; no view of this layout reads it.
   */
  @Bindable
  protected AddressListViewModel mViewModel;

  /**
   * The views must be passed in this field order.
   */
  protected TobAddressActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNoHead, FrameLayout content, androidx.recyclerview.widget.RecyclerView recview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoHead = btnNoHead;
    this.content = content;
    this.recview = recview;
  }

  public abstract void setViewModel(@Nullable AddressListViewModel viewModel);
}
