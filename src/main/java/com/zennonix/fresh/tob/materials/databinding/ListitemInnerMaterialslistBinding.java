/*
 * Typed binding for the listitem_inner_materialslist row. It exposes the image, the name, count
 * and price text views and the ConstraintLayout holding them, and holds the MaterialsOrder shown
 * in that row. The static inflate and bind overloads resolve the default binding component and
 * hand off to ViewDataBinding, which builds the concrete subclass that fills the views.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsOrder;

public abstract class ListitemInnerMaterialslistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPic;

  /**
   * In this row layout this container is also the root view of the hierarchy.
   */
  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @Bindable
  protected MaterialsOrder mItem;

  /**
   * The views arrive already located by the subclass; the row passes 0 for _localFieldCount
   * because nothing in MaterialsOrder is observable.
   */
  protected ListitemInnerMaterialslistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivPic, ConstraintLayout layoutInfo, TextView tvName,
      TextView tvNum, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPic = ivPic;
    this.layoutInfo = layoutInfo;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  /**
   * Implementations store the item and schedule a rebind; null is allowed and blanks the row.
   */
  public abstract void setItem(@Nullable MaterialsOrder item);

  @Nullable
  public MaterialsOrder getItem() {
    // Returns null until setItem has been called.
    return mItem;
  }

  @NonNull
  public static ListitemInnerMaterialslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; in a RecyclerView adapter, root is usually the parent and
    // attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_inner_materialslist, root, attachToRoot, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ListitemInnerMaterialslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which row hierarchy is inflated.
    return ViewDataBinding.<ListitemInnerMaterialslistBinding>inflateInternal(inflater, R.layout.listitem_inner_materialslist, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemInnerMaterialslistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.listitem_inner_materialslist, null, false, component)
   * instead.
   */
  @NonNull
  @Deprecated
  public static ListitemInnerMaterialslistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemInnerMaterialslistBinding>inflateInternal(inflater, R.layout.listitem_inner_materialslist, null, false, component);
  }

  /**
   * The view must be the root of a listitem_inner_materialslist hierarchy, which lets a recycled
   * row view be rebound.
   */
  public static ListitemInnerMaterialslistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   * instead.
   */
  @Deprecated
  public static ListitemInnerMaterialslistBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this row type.
    return (ListitemInnerMaterialslistBinding)bind(component, view, R.layout.listitem_inner_materialslist);
  }
}
