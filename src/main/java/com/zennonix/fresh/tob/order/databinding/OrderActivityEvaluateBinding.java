/*
 * Wraps the order_activity_evaluate layout and exposes its single RecyclerView as rvList, with no
 * view model or bound variables. inflate either inflates the layout detached or against a given
 * parent, and bind attaches to a view that is already inflated; the overloads without a component
 * fill in DataBindingUtil's default component.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.order.R;

public abstract class OrderActivityEvaluateBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount is passed through to the base class; rvList is stored as given and never
   * reassigned.
   */
  protected OrderActivityEvaluateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static OrderActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * package visibility.
   */
  @NonNull
  @Deprecated
  public static OrderActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the caller must add getRoot() to a window or
    // parent itself.
    return ViewDataBinding.<OrderActivityEvaluateBinding>inflateInternal(inflater, R.layout.order_activity_evaluate, null, false, component);
  }

  @NonNull
  public static OrderActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * package visibility.
   */
  @NonNull
  @Deprecated
  public static OrderActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root is used
    // only for inflation.
    return ViewDataBinding.<OrderActivityEvaluateBinding>inflateInternal(inflater, R.layout.order_activity_evaluate, root, attachToRoot, component);
  }

  @NonNull
  public static OrderActivityEvaluateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object is used to avoid
   * package visibility.
   */
  @NonNull
  @Deprecated
  public static OrderActivityEvaluateBinding bind(@NonNull View view, Object component) {
    // The layout id tells the base bind which layout the view must come from; the result is cast
    // to this type.
    return (OrderActivityEvaluateBinding)bind(component, view, R.layout.order_activity_evaluate);
  }
}
