/*
 * Declares the views and the FreqPurchaseViewModel slot that the activity_freqpurchase_list
 * binding exposes. A subclass supplies setViewModel and the expression work. Callers get an
 * instance through inflate, for a fresh view tree, or through bind, for a tree already inflated.
 * Both use the default binding component and this layout id. The constructor then stores the five
 * views that the subclass finds in that tree.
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

import com.zennonix.fresh.tob.me.R;

/**
 * Binding for activity_freqpurchase_list.
 */
public abstract class ActivityFreqpurchaseListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btAdd;

  @NonNull
  public final android.widget.CheckBox cbCheckAll;

  @NonNull
  public final android.widget.LinearLayout llSelectAll;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recview;

  @NonNull
  public final com.refresh.lib.DaisyRefreshLayout refreshLayout;

  /**
   * Holds the model most recently passed to setViewModel. It stays null until then, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected com.zennonix.fresh.tob.me.mvvm.viewmodel.FreqPurchaseViewModel mViewModel;

  protected ActivityFreqpurchaseListBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button btAdd, android.widget.CheckBox cbCheckAll, android.widget.LinearLayout llSelectAll, androidx.recyclerview.widget.RecyclerView recview, com.refresh.lib.DaisyRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAdd = btAdd;
    this.cbCheckAll = cbCheckAll;
    this.llSelectAll = llSelectAll;
    this.recview = recview;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable com.zennonix.fresh.tob.me.mvvm.viewmodel.FreqPurchaseViewModel viewModel);

  @Nullable
  public com.zennonix.fresh.tob.me.mvvm.viewmodel.FreqPurchaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the returned tree is left
   * unattached.
   */
  @NonNull
  public static ActivityFreqpurchaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityFreqpurchaseListBinding>inflateInternal(inflater, R.layout.activity_freqpurchase_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from activity_freqpurchase_list instead of inflating a new
   * one.
   */
  public static ActivityFreqpurchaseListBinding bind(@NonNull View view) {
    return (ActivityFreqpurchaseListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_freqpurchase_list);
  }
}
