/*
 * Exposes the views of the activity_select_head layout as public final fields and holds one
 * bindable SelectHeadViewModel. The static inflate overloads build the view tree from that layout
 * and bind it, while bind wraps a view tree that already exists. Every path ends in a
 * ViewDataBinding helper that returns the concrete subclass, which supplies setViewModel.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.SelectHeadViewModel;

public abstract class ActivitySelectHeadBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNoHead;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvAddress;

  /**
   * Read by getViewModel and written by the subclass's setViewModel; it stays null until a view
   * model is set.
   */
  @Bindable
  protected SelectHeadViewModel mViewModel;

  /**
   * Called by the concrete subclass with views it has already located. Each view is stored as
   * given, one per field, and the first three values go unchanged to ViewDataBinding.
   */
  protected ActivitySelectHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNoHead, ConstraintLayout clAddress, ImageView imageView, LinearLayout lt,
      RecyclerView recview, TextView textView2, TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNoHead = btnNoHead;
    this.clAddress = clAddress;
    this.imageView = imageView;
    this.lt = lt;
    this.recview = recview;
    this.textView2 = textView2;
    this.tvAddress = tvAddress;
  }

  public abstract void setViewModel(@Nullable SelectHeadViewModel viewModel);

  @Nullable
  public SelectHeadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters for the new view, and the view
    // is added to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySelectHeadBinding>inflateInternal(inflater, R.layout.activity_select_head, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivitySelectHeadBinding>inflateInternal(inflater, R.layout.activity_select_head, null, false, component);
  }

  public static ActivitySelectHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (ActivitySelectHeadBinding)bind(component, view, R.layout.activity_select_head);
  }
}
