/*
 * Typed binding for the activity_bhome_micro_page layout. It holds a RecyclerView, a
 * DaisyRefreshLayout and a bindable BHomeMicroPageViewModel. Every inflate overload ends in
 * ViewDataBinding's inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding's bind. The overloads without a component use DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.micropage.model.BHomeMicroPageViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class ActivityBhomeMicroPageBinding extends ViewDataBinding {
  /**
   * List view held by the layout.
   */
  @NonNull
  public final RecyclerView recview;

  /**
   * Refresh container around the list.
   */
  @NonNull
  public final DaisyRefreshLayout refviewNewsType;

  /**
   * Model set through the abstract setViewModel and read by getViewModel.
   */
  @Bindable
  protected BHomeMicroPageViewModel mViewModel;

  /**
   * Takes the two views already located in the inflated tree, plus the observable-field count for
   * ViewDataBinding.
   */
  protected ActivityBhomeMicroPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recview, DaisyRefreshLayout refviewNewsType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refviewNewsType = refviewNewsType;
  }

  /**
   * BR.viewModel routes here through setVariable.
   */
  public abstract void setViewModel(@Nullable BHomeMicroPageViewModel viewModel);

  @Nullable
  public BHomeMicroPageViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBhomeMicroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBhomeMicroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityBhomeMicroPageBinding>inflateInternal(inflater, R.layout.activity_bhome_micro_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBhomeMicroPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBhomeMicroPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityBhomeMicroPageBinding>inflateInternal(inflater, R.layout.activity_bhome_micro_page, null, false, component);
  }

  public static ActivityBhomeMicroPageBinding bind(@NonNull View view) {
    // Uses the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBhomeMicroPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_bhome_micro_page.
    return (ActivityBhomeMicroPageBinding)bind(component, view, R.layout.activity_bhome_micro_page);
  }
}
