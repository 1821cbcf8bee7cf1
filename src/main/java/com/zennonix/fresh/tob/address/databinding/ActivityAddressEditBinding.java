/*
 * Abstract data-binding class for the address edit screen. Its constructor stores each bound view
 * in a public final field, and a subclass implements setViewModel for the view model it binds.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.mvvm.viewmodel.AddressEditViewModel;

/**
 * Binding of activity_address_edit: receiver, phone, area (from the map), street, detail address,
 * the default switch and the save and delete buttons. The view model's receiver, mobile, area and
 * address fields fill the text views.
 */
public abstract class ActivityAddressEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etReceiver;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final RelativeLayout rlStreet;

  @NonNull
  public final SwitchCompat switchbutton;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvStreet;

  @Bindable
  protected AddressEditViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields this binding tracks and goes to
   * ViewDataBinding with the component and root view.
   */
  protected ActivityAddressEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, Button btnSave, EditText etAddress, EditText etPhone, EditText etReceiver,
      RelativeLayout rlArea, RelativeLayout rlStreet, SwitchCompat switchbutton, TextView tvArea,
      TextView tvStreet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etPhone = etPhone;
    this.etReceiver = etReceiver;
    this.rlArea = rlArea;
    this.rlStreet = rlStreet;
    this.switchbutton = switchbutton;
    this.tvArea = tvArea;
    this.tvStreet = tvStreet;
  }

  /**
   * Takes null; what a null view model shows is left to the subclass.
   */
  public abstract void setViewModel(@Nullable AddressEditViewModel viewModel);
}
