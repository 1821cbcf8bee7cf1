/*
 * Abstract data binding for the activity_bm_account_safe layout. It exposes the layout's
 * RecyclerView and DaisyRefreshLayout as fields and keeps the bindable BMAccountSafeViewModel,
 * whose setter a subclass supplies. The static inflate overloads create the view tree and the
 * binding together, with or without a parent. The bind overloads attach to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.accountsafe.model.BMAccountSafeViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class ActivityBmAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final DaisyRefreshLayout refviewNewsType;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it unchanged and returns null
   * until a model is set.
   */
  @Bindable
  protected BMAccountSafeViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ActivityBmAccountSafeBindingImpl passes 0.
   */
  protected ActivityBmAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recview, DaisyRefreshLayout refviewNewsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refviewNewsType = refviewNewsType;
  }

  public abstract void setViewModel(@Nullable BMAccountSafeViewModel viewModel);

  @Nullable
  public BMAccountSafeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBmAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated form; it only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBmAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used for layout parameters; attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<ActivityBmAccountSafeBinding>inflateInternal(inflater, R.layout.activity_bm_account_safe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBmAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBmAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place the root view itself.
    return ViewDataBinding.<ActivityBmAccountSafeBinding>inflateInternal(inflater, R.layout.activity_bm_account_safe, null, false, component);
  }

  public static ActivityBmAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBmAccountSafeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout on an existing view instead of inflating a new one.
    return (ActivityBmAccountSafeBinding)bind(component, view, R.layout.activity_bm_account_safe);
  }
}
