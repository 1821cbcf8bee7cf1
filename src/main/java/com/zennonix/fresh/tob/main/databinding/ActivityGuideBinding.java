/*
 * Holds typed references to the views of the activity_guide layout: a start button, a top view, a
 * description text and a BannerViewPager banner. It also offers static factories that either
 * inflate that layout or attach to a view already inflated from it. Each factory without a
 * component argument fetches DataBindingUtil's default component and delegates to its deprecated
 * twin, which passes the layout id to ViewDataBinding. The fields are final and are set once,
 * through the protected constructor, which ActivityGuideBindingImpl calls after it has located the
 * views.
 */
package com.zennonix.fresh.tob.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.main.R;
import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final BannerViewPager viewpager;

  /**
   * Argument order must match the order in which the subclass passes its looked-up views; Button
   * is a TextView, so swapping btnStart and tvDescribe would still compile but bind the wrong
   * views.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, View topView, TextView tvDescribe, BannerViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.topView = topView;
    this.tvDescribe = tvDescribe;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root view itself, for
    // example through setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityGuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, component);
  }

  public static ActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_guide.
    return (ActivityGuideBinding)bind(component, view, R.layout.activity_guide);
  }
}
