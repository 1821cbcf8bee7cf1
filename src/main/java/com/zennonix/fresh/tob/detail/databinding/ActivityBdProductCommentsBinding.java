/*
 * Declares the binding for the activity_bd_product_comments layout: typed references to its views,
 * the bound BDProductCommentsViewModel, and static inflate and bind factories. Every factory ends
 * in the data binding library's inflateInternal or bind, which create the binding registered for
 * that layout id. Overloads without a component use DataBindingUtil's default component, and those
 * that take one are deprecated. setViewModel is left to the subclass, which stores the model and
 * marks the binding dirty.
 */
package com.zennonix.fresh.tob.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.comments.model.BDProductCommentsViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public abstract class ActivityBdProductCommentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView allTxt;

  @NonNull
  public final Group noneGroup;

  @NonNull
  public final ImageView noneImv;

  @NonNull
  public final TextView noneTxt;

  @NonNull
  public final RecyclerView recview;

  @NonNull
  public final DaisyRefreshLayout refviewNewsType;

  @NonNull
  public final LinearLayout topLay;

  /**
   * The subclass's setViewModel writes this and getViewModel reads it back; it stays null until a
   * model is set.
   */
  @Bindable
  protected BDProductCommentsViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout. _localFieldCount is the number of
   * observable fields the subclass tracks, which is five in ActivityBdProductCommentsBindingImpl.
   */
  protected ActivityBdProductCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allTxt, Group noneGroup, ImageView noneImv, TextView noneTxt,
      RecyclerView recview, DaisyRefreshLayout refviewNewsType, LinearLayout topLay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allTxt = allTxt;
    this.noneGroup = noneGroup;
    this.noneImv = noneImv;
    this.noneTxt = noneTxt;
    this.recview = recview;
    this.refviewNewsType = refviewNewsType;
    this.topLay = topLay;
  }

  public abstract void setViewModel(@Nullable BDProductCommentsViewModel viewModel);

  @Nullable
  public BDProductCommentsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBdProductCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBdProductCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for this layout id.
    return ViewDataBinding.<ActivityBdProductCommentsBinding>inflateInternal(inflater, R.layout.activity_bd_product_comments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBdProductCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBdProductCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root view is created with no parent and is not attached.
    return ViewDataBinding.<ActivityBdProductCommentsBinding>inflateInternal(inflater, R.layout.activity_bd_product_comments, null, false, component);
  }

  public static ActivityBdProductCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBdProductCommentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view is expected to be the root of an already inflated activity_bd_product_comments layout.
    return (ActivityBdProductCommentsBinding)bind(component, view, R.layout.activity_bd_product_comments);
  }
}
