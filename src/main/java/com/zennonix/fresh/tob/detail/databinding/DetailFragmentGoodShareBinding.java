/*
 * Gives the share layout's code typed handles to three views and a slot for the ShareBean being
 * shared. Instances come from the static inflate and bind methods, which pass the
 * detail_fragment_good_share layout id to the data-binding library and cast the result. The
 * subclass's setGood stores the bean and getGood reads it back; as no view expression reads it,
 * setting it changes nothing on screen.
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.detail.bean.ShareBean;
import com.zennonix.fresh.tob.detail.R;

/**
 * Binding for the detail_fragment_good_share layout. It holds three id'd views and a good variable
 * that no view expression reads.
 */
public abstract class DetailFragmentGoodShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyPoster;

  @NonNull
  public final LinearLayout lyWeichat;

  @NonNull
  public final TextView tvCancle;

  /**
   * Stays null until setGood stores a bean; getGood returns whatever was stored last.
   */
  @Bindable
  protected ShareBean mGood;

  /**
   * _localFieldCount is the number of observable fields watched, 0 from the subclass shown.
   */
  protected DetailFragmentGoodShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyPoster, LinearLayout lyWeichat, TextView tvCancle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyPoster = lyPoster;
    this.lyWeichat = lyWeichat;
    this.tvCancle = tvCancle;
  }

  public abstract void setGood(@Nullable ShareBean good);

  @Nullable
  public ShareBean getGood() {
    return mGood;
  }

  @NonNull
  public static DetailFragmentGoodShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentGoodShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates detail_fragment_good_share. The result is attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<DetailFragmentGoodShareBinding>inflateInternal(inflater, R.layout.detail_fragment_good_share, root, attachToRoot, component);
  }

  @NonNull
  public static DetailFragmentGoodShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view with no parent and unattached; the caller adds the root where it is needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailFragmentGoodShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailFragmentGoodShareBinding>inflateInternal(inflater, R.layout.detail_fragment_good_share, null, false, component);
  }

  public static DetailFragmentGoodShareBinding bind(@NonNull View view) {
    // Same lookup as the two-argument form, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailFragmentGoodShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of detail_fragment_good_share, since the lookup is keyed by that
    // layout id.
    return (DetailFragmentGoodShareBinding)bind(component, view, R.layout.detail_fragment_good_share);
  }
}
