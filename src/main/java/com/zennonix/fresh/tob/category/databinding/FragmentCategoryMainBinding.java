/*
 * Binds the main category screen layout. It exposes the search bar, the type list, a type-mode row
 * with type and sort labels, a content frame, and a type-mode list frame with its RecyclerView. It
 * also carries a MainCategoryViewModel variable. The `inflate` and `bind` factories resolve
 * fragment_category_main and pass it to ViewDataBinding, with the short overloads filling in
 * DataBindingUtil's default component. `setViewModel` is left abstract for the concrete class.
 */
package com.zennonix.fresh.tob.category.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.category.R;
import com.zennonix.fresh.tob.category.mvvm.viewmodel.MainCategoryViewModel;

public abstract class FragmentCategoryMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flTypeModeList;

  @NonNull
  public final LinearLayout llTypeMode;

  @NonNull
  public final RecyclerView rvTypeMode;

  @NonNull
  public final RecyclerView rvTypes;

  @NonNull
  public final ConstraintLayout searchView;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  /**
   * The view model last passed to `setViewModel`; `getViewModel` returns it, and it is null until
   * set.
   */
  @Bindable
  protected MainCategoryViewModel mViewModel;

  /**
   * Stores the views the concrete class resolved from its slot array; the local field count passes
   * to the base class unchanged.
   */
  protected FragmentCategoryMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, FrameLayout flTypeModeList, LinearLayout llTypeMode,
      RecyclerView rvTypeMode, RecyclerView rvTypes, ConstraintLayout searchView, TextView tvSort,
      TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.flTypeModeList = flTypeModeList;
    this.llTypeMode = llTypeMode;
    this.rvTypeMode = rvTypeMode;
    this.rvTypes = rvTypes;
    this.searchView = searchView;
    this.tvSort = tvSort;
    this.tvType = tvType;
  }

  /**
   * The concrete class only stores the view model, with no dirty bit and no rebind.
   */
  public abstract void setViewModel(@Nullable MainCategoryViewModel viewModel);

  @Nullable
  public MainCategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With `attachToRoot` true the inflated hierarchy goes under root; root may be null.
   */
  @NonNull
  public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryMainBinding>inflateInternal(inflater, R.layout.fragment_category_main, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view unattached.
   */
  @NonNull
  public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryMainBinding>inflateInternal(inflater, R.layout.fragment_category_main, null, false, component);
  }

  /**
   * The cast in the two-argument form assumes the view was inflated from fragment_category_main.
   */
  public static FragmentCategoryMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryMainBinding)bind(component, view, R.layout.fragment_category_main);
  }
}
