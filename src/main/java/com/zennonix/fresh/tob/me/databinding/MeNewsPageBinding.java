/*
 * Holds a SetingListViewModel slot for me_news_page and offers inflate and bind. It declares no
 * view fields, so the binding exposes only its root and the model.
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
 * Binding for me_news_page.
 */
public abstract class MeNewsPageBinding extends ViewDataBinding {
  /**
   * Stays null until setViewModel stores a model, and nothing in this binding reads it.
   */
  @Bindable
  protected com.zennonix.fresh.tob.me.activity.SetingListViewModel mViewModel;

  /**
   * Takes no views, because the root is the only mapped view and the subclass keeps it itself.
   */
  protected MeNewsPageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable com.zennonix.fresh.tob.me.activity.SetingListViewModel viewModel);

  @Nullable
  public com.zennonix.fresh.tob.me.activity.SetingListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MeNewsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MeNewsPageBinding>inflateInternal(inflater, R.layout.me_news_page, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MeNewsPageBinding bind(@NonNull View view) {
    return (MeNewsPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.me_news_page);
  }
}
