/*
 * Exposes the two views of the fragement_near_mall layout, a LinearLayout and a RecyclerView, as
 * public fields, and declares no bindable variables. Callers get an instance either by inflating
 * the layout through the static inflate overloads or by binding an existing view tree. Both routes
 * reach ViewDataBinding helpers that return the concrete subclass.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.address.R;

public abstract class FragementNearMallBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lt;

  @NonNull
  public final RecyclerView recview;

  /**
   * Receives views already located by the subclass and stores them unchanged.
   */
  protected FragementNearMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lt, RecyclerView recview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lt = lt;
    this.recview = recview;
  }

  @NonNull
  public static FragementNearMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementNearMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragementNearMallBinding>inflateInternal(inflater, R.layout.fragement_near_mall, root, attachToRoot, component);
  }

  @NonNull
  public static FragementNearMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragementNearMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragementNearMallBinding>inflateInternal(inflater, R.layout.fragement_near_mall, null, false, component);
  }

  public static FragementNearMallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragementNearMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this type.
    return (FragementNearMallBinding)bind(component, view, R.layout.fragement_near_mall);
  }
}
