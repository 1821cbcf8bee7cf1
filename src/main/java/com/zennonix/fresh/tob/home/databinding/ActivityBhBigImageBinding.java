/*
 * Typed binding for the activity_bh_big_image layout. It exposes the BHBigImageViewPager and a
 * bindable BHBigImageViewModel. All inflate and bind overloads funnel into ViewDataBinding's
 * inflateInternal or bind with this layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.bigimage.model.BHBigImageViewModel;
import com.zennonix.fresh.tob.home.bigimage.view.BHBigImageViewPager;

public abstract class ActivityBhBigImageBinding extends ViewDataBinding {
  /**
   * Pager located in the layout, which the activity sets the adapter on.
   */
  @NonNull
  public final BHBigImageViewPager viewPager;

  /**
   * Set only through setViewModel in the subclass and read back by getViewModel.
   */
  @Bindable
  protected BHBigImageViewModel mViewModel;

  /**
   * Receives the pager already found in the inflated view tree, plus the count of observable
   * fields passed to ViewDataBinding.
   */
  protected ActivityBhBigImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BHBigImageViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  /**
   * BR.viewModel routes through setVariable to this method.
   */
  public abstract void setViewModel(@Nullable BHBigImageViewModel viewModel);

  @Nullable
  public BHBigImageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBhBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBhBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityBhBigImageBinding>inflateInternal(inflater, R.layout.activity_bh_big_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBhBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBhBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBhBigImageBinding>inflateInternal(inflater, R.layout.activity_bh_big_image, null, false, component);
  }

  public static ActivityBhBigImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBhBigImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_bh_big_image.
    return (ActivityBhBigImageBinding)bind(component, view, R.layout.activity_bh_big_image);
  }
}
