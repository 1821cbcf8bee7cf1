/*
 * Abstract data binding for the me_seting_feedback layout, holding the feedback EditText and a
 * length TextView plus a SetingListViewModel variable. inflate and bind create or attach the
 * binding through the default binding component, and the concrete subclass they return supplies
 * setViewModel.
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
 * Binding for me_seting_feedback.
 */
public abstract class MeSetingFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edFeedBack;

  @NonNull
  public final android.widget.TextView tvLength;

  @Bindable
  protected com.zennonix.fresh.tob.me.activity.SetingListViewModel mViewModel;

  /**
   * Both views come from the subclass's binding map; the parent keeps the root and
   * _localFieldCount observable slots.
   */
  protected MeSetingFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText edFeedBack, android.widget.TextView tvLength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edFeedBack = edFeedBack;
    this.tvLength = tvLength;
  }

  public abstract void setViewModel(@Nullable com.zennonix.fresh.tob.me.activity.SetingListViewModel viewModel);

  @Nullable
  public com.zennonix.fresh.tob.me.activity.SetingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeSetingFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeSetingFeedbackBinding>inflateInternal(inflater, R.layout.me_seting_feedback, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MeSetingFeedbackBinding bind(@NonNull View view) {
    return (MeSetingFeedbackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.me_seting_feedback);
  }
}
