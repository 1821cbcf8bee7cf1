/*
 * Abstract data binding for the me_seting_about layout, holding its update row, hint text, name
 * text and update message views plus a SetingListViewModel variable. inflate builds the layout and
 * bind attaches to a view already built from it, both through the default binding component.
 * Either way the object returned is a concrete subclass, which supplies setViewModel.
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
 * Binding for me_seting_about.
 */
public abstract class MeSetingAboutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout rlUpdate;

  @NonNull
  public final android.widget.TextView tvHint;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView updateMsg;

  @Bindable
  protected com.zennonix.fresh.tob.me.activity.SetingListViewModel mViewModel;

  /**
   * The four view arguments arrive already looked up by the subclass; _localFieldCount is how many
   * observables that subclass tracks.
   */
  protected MeSetingAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout rlUpdate, android.widget.TextView tvHint, android.widget.TextView tvName, android.widget.TextView updateMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlUpdate = rlUpdate;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.updateMsg = updateMsg;
  }

  public abstract void setViewModel(@Nullable com.zennonix.fresh.tob.me.activity.SetingListViewModel viewModel);

  @Nullable
  public com.zennonix.fresh.tob.me.activity.SetingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeSetingAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeSetingAboutBinding>inflateInternal(inflater, R.layout.me_seting_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MeSetingAboutBinding bind(@NonNull View view) {
    return (MeSetingAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.me_seting_about);
  }
}
