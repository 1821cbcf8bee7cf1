/*
 * Exposes the accountSafeRel row, the list and the logout text of me_activity_setting_list, plus a
 * SetingListViewModel slot that the subclass fills through setViewModel. inflate builds a new tree
 * and bind wraps an existing one, both with the default binding component.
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
 * Binding for me_activity_setting_list.
 */
public abstract class MeActivitySettingListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout accountSafeRel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recview;

  @NonNull
  public final android.widget.TextView tvLogout;

  /**
   * Null until setViewModel runs. The subclass reads isLogin from it on each binding pass.
   */
  @Bindable
  protected com.zennonix.fresh.tob.me.activity.SetingListViewModel mViewModel;

  /**
   * The three views arrive already located in the inflated tree, and the constructor only stores
   * them in final fields.
   */
  protected MeActivitySettingListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout accountSafeRel, androidx.recyclerview.widget.RecyclerView recview, android.widget.TextView tvLogout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountSafeRel = accountSafeRel;
    this.recview = recview;
    this.tvLogout = tvLogout;
  }

  public abstract void setViewModel(@Nullable com.zennonix.fresh.tob.me.activity.SetingListViewModel viewModel);

  @Nullable
  public com.zennonix.fresh.tob.me.activity.SetingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeActivitySettingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeActivitySettingListBinding>inflateInternal(inflater, R.layout.me_activity_setting_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MeActivitySettingListBinding bind(@NonNull View view) {
    return (MeActivitySettingListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.me_activity_setting_list);
  }
}
