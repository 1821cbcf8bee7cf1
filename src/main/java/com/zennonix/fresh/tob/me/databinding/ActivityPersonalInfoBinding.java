/*
 * Exposes the save button and a PersonalInfoViewModel slot for activity_personal_info, with
 * inflate and bind as the two ways to obtain the binding. The subclass supplies setViewModel.
 */
package com.zennonix.fresh.tob.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.me.R;

/**
 * Binding for activity_personal_info.
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnSave;

  /**
   * Stays null until setViewModel stores a model, and getViewModel just returns this field.
   */
  @Bindable
  protected com.zennonix.fresh.tob.me.mvvm.viewmodel.PersonalInfoViewModel mViewModel;

  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
  }

  public abstract void setViewModel(@Nullable com.zennonix.fresh.tob.me.mvvm.viewmodel.PersonalInfoViewModel viewModel);

  @Nullable
  public com.zennonix.fresh.tob.me.mvvm.viewmodel.PersonalInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_personal_info with the default binding component. With attachToRoot false,
   * root only lends layout parameters.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    return (ActivityPersonalInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_personal_info);
  }
}
