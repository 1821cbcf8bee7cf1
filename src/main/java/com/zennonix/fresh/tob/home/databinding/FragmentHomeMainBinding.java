/*
 * Declares the typed view references and the view-model slot for the fragment_home_main layout,
 * together with static factories that inflate or bind that layout through the data-binding
 * library. The constructor only stores views that a subclass has already located and cast.
 * Subclasses implement setViewModel, and getViewModel returns whatever is currently held in
 * mViewModel, which is null until one is set.
 */
package com.zennonix.fresh.tob.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.view.sharpview.SharpTextView;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeFragmentViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class FragmentHomeMainBinding extends ViewDataBinding {
  public final View dropdown;

  public final RelativeLayout llStore;

  public final ImageView location;

  public final RecyclerView recview;

  public final DaisyRefreshLayout refviewNewsType;

  public final ConstraintLayout searchView;

  public final SharpTextView stvSearch;

  public final TextView tvStore;

  @Bindable
  protected BHomeFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable locals the subclass tracks. Each view argument
   * arrives already cast from the subclass's bindings array.
   */
  protected FragmentHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dropdown, RelativeLayout llStore, ImageView location, RecyclerView recview,
      DaisyRefreshLayout refviewNewsType, ConstraintLayout searchView, SharpTextView stvSearch,
      TextView tvStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdown = dropdown;
    this.llStore = llStore;
    this.location = location;
    this.recview = recview;
    this.refviewNewsType = refviewNewsType;
    this.searchView = searchView;
    this.stvSearch = stvSearch;
    this.tvStore = tvStore;
  }

  public abstract void setViewModel(@Nullable BHomeFragmentViewModel viewModel);

  @Nullable
  public BHomeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root still supplies the layout params of the inflated
    // view without the view being added to it.
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached.
    return ViewDataBinding.<FragmentHomeMainBinding>inflateInternal(inflater, R.layout.fragment_home_main, null, false, component);
  }

  public static FragmentHomeMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view tree instead of inflating. The library picks the binding
    // class from the layout id, and the result is cast to this type.
    return (FragmentHomeMainBinding)bind(component, view, R.layout.fragment_home_main);
  }
}
