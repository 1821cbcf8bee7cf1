package com.zennonix.fresh.tob.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.view.LabelsView;
import com.zennonix.fresh.tob.common.view.ShopCartNumberBarView;
import com.zennonix.fresh.tob.search.R;
import com.zennonix.fresh.tob.search.activity.SearchGoodsViewModel;
import com.zennonix.fresh.tob.search.widget.FairySearchView;

/**
 * Base binding for the search_activity_main layout. The generated subclass supplies setViewModel
 * and the binding logic.
 */
public abstract class SearchActivityMainBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so a view found after
   * construction is never swapped.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LabelsView hisLabel;

  @NonNull
  public final ImageView ivClearHisotry;

  @NonNull
  public final RecyclerView mHotWordList;

  @NonNull
  public final ShopCartNumberBarView searchIvCarNum;

  @NonNull
  public final ShopCartNumberBarView searchIvCarNum2;

  @NonNull
  public final ImageView searchIvSwitch;

  @NonNull
  public final ImageView searchIvSwitch2;

  @NonNull
  public final FairySearchView searchListView;

  @NonNull
  public final TextView searchTvCancle;

  @NonNull
  public final FairySearchView searchView;

  @NonNull
  public final TextView tvHistoryName;

  /**
   * Only the subclass's setViewModel writes this field, so getViewModel returns null until a model
   * is set.
   */
  @Bindable
  protected SearchGoodsViewModel mViewModel;

  protected SearchActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, LabelsView hisLabel, ImageView ivClearHisotry,
      RecyclerView mHotWordList, ShopCartNumberBarView searchIvCarNum,
      ShopCartNumberBarView searchIvCarNum2, ImageView searchIvSwitch, ImageView searchIvSwitch2,
      FairySearchView searchListView, TextView searchTvCancle, FairySearchView searchView,
      TextView tvHistoryName) {
    // _localFieldCount is the number of observable fields the subclass tracks; it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.hisLabel = hisLabel;
    this.ivClearHisotry = ivClearHisotry;
    this.mHotWordList = mHotWordList;
    this.searchIvCarNum = searchIvCarNum;
    this.searchIvCarNum2 = searchIvCarNum2;
    this.searchIvSwitch = searchIvSwitch;
    this.searchIvSwitch2 = searchIvSwitch2;
    this.searchListView = searchListView;
    this.searchTvCancle = searchTvCancle;
    this.searchView = searchView;
    this.tvHistoryName = tvHistoryName;
  }

  public abstract void setViewModel(@Nullable SearchGoodsViewModel viewModel);

  @Nullable
  public SearchGoodsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component DataBindingUtil holds, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this always inflates search_activity_main, whatever component is
    // given.
    return ViewDataBinding.<SearchActivityMainBinding>inflateInternal(inflater, R.layout.search_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view to a container.
    return ViewDataBinding.<SearchActivityMainBinding>inflateInternal(inflater, R.layout.search_activity_main, null, false, component);
  }

  public static SearchActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a search_activity_main layout, or the binding lookup or the
    // cast fails.
    return (SearchActivityMainBinding)bind(component, view, R.layout.search_activity_main);
  }
}
