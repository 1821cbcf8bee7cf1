/*
 * Gives typed access to the goods-return activity layout: a cancel button, a RecyclerView and the
 * BOGoodsReturnViewModel bound to them. Every static inflate and bind entry point resolves to
 * R.layout.activity_bo_goods_return and hands the work to ViewDataBinding, which returns the
 * concrete subclass. Callers then supply the view model through setViewModel, which that subclass
 * implements.
 */
package com.zennonix.fresh.tob.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.goodsreturn.model.BOGoodsReturnViewModel;

public abstract class ActivityBoGoodsReturnBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final RecyclerView recview;

  /**
   * Holds whatever setViewModel last stored; it is null until a view model is set, and
   * getViewModel returns it as is.
   */
  @Bindable
  protected BOGoodsReturnViewModel mViewModel;

  /**
   * The subclass resolves the views and passes them in; _localFieldCount tells ViewDataBinding how
   * many observable fields the layout tracks.
   */
  protected ActivityBoGoodsReturnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, RecyclerView recview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.recview = recview;
  }

  public abstract void setViewModel(@Nullable BOGoodsReturnViewModel viewModel);

  @Nullable
  public BOGoodsReturnViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBoGoodsReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component, so this form needs no component from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoGoodsReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBoGoodsReturnBinding>inflateInternal(inflater, R.layout.activity_bo_goods_return, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBoGoodsReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBoGoodsReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBoGoodsReturnBinding>inflateInternal(inflater, R.layout.activity_bo_goods_return, null, false, component);
  }

  public static ActivityBoGoodsReturnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBoGoodsReturnBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // activity_bo_goods_return.
    return (ActivityBoGoodsReturnBinding)bind(component, view, R.layout.activity_bo_goods_return);
  }
}
