/*
 * Typed binding for the fragement_materials_list layout. It gives direct references to the list's
 * RecyclerView and its DaisyRefreshLayout and holds the MaterialsListViewModel bound to them. The
 * static inflate and bind overloads resolve the default binding component and then hand off to
 * ViewDataBinding, which builds the concrete subclass. That subclass supplies setViewModel and
 * does the actual view updates.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.mvvm.viewmodel.MaterialsListViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class FragementMaterialsListBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the inflated hierarchy; the field is final and marked
   * non-null.
   */
  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final DaisyRefreshLayout refreshLayout;

  @Bindable
  protected MaterialsListViewModel mViewModel;

  /**
   * The views arrive already located by the subclass; _localFieldCount tells the base class how
   * many observable slots it must track.
   */
  protected FragementMaterialsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recview, DaisyRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recview = recview;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations must store the model and schedule a rebind; passing null is allowed and clears
   * what the views show.
   */
  public abstract void setViewModel(@Nullable MaterialsListViewModel viewModel);

  @Nullable
  public MaterialsListViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragementMaterialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so any binding adapters that need a component get
    // the registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragement_materials_list, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragementMaterialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which hierarchy is inflated; attachToRoot follows the usual
    // LayoutInflater meaning for root.
    return ViewDataBinding.<FragementMaterialsListBinding>inflateInternal(inflater, R.layout.fragement_materials_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragementMaterialsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragement_materials_list, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static FragementMaterialsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragementMaterialsListBinding>inflateInternal(inflater, R.layout.fragement_materials_list, null, false, component);
  }

  /**
   * The view passed in must be the root of a fragement_materials_list hierarchy, because the cast
   * below expects this binding type.
   */
  public static FragementMaterialsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static FragementMaterialsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (FragementMaterialsListBinding)bind(component, view, R.layout.fragement_materials_list);
  }
}
