/*
 * Exposes the main screen's CoordinatorLayout root, its CustomNoTouchViewPager content pager and
 * its PageNavigationView bottom bar as typed final fields. Static inflate and bind factories build
 * the binding from the activity_main layout. The short overloads look up DataBindingUtil's default
 * component and forward it to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. A subclass such as ActivityMainBindingImpl fills the three fields through the
 * protected constructor.
 */
package com.zennonix.fresh.tob.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.common.view.CustomNoTouchViewPager;
import com.zennonix.fresh.tob.main.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final PageNavigationView bottomView;

  @NonNull
  public final CoordinatorLayout clMainView;

  @NonNull
  public final CustomNoTouchViewPager cvContentView;

  /**
   * The subclass passes views in exactly this order (bottom bar, root, pager), so reordering
   * parameters here means reordering its casts too.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomView, CoordinatorLayout clMainView,
      CustomNoTouchViewPager cvContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.clMainView = clMainView;
    this.cvContentView = cvContentView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree joins root or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the caller must add getRoot() to the window or to a container.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_main for this cast to succeed.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
