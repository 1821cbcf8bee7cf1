package com.zennonix.fresh.tob.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.search.R;
import com.zennonix.fresh.tob.search.bean.SearchName;

/**
 * Base binding for search_goods_hot_word_item. It has no view fields, only the SearchName.Data
 * bean.
 */
public abstract class SearchGoodsHotWordItemBinding extends ViewDataBinding {
  @Bindable
  protected SearchName.Data mBean;

  protected SearchGoodsHotWordItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The Impl passes 0 here, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable SearchName.Data bean);

  @Nullable
  public SearchName.Data getBean() {
    return mBean;
  }

  @NonNull
  public static SearchGoodsHotWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_goods_hot_word_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SearchGoodsHotWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchGoodsHotWordItemBinding>inflateInternal(inflater, R.layout.search_goods_hot_word_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchGoodsHotWordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.search_goods_hot_word_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SearchGoodsHotWordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<SearchGoodsHotWordItemBinding>inflateInternal(inflater, R.layout.search_goods_hot_word_item, null, false, component);
  }

  public static SearchGoodsHotWordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SearchGoodsHotWordItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a search_goods_hot_word_item layout, or the lookup or the cast
    // fails.
    return (SearchGoodsHotWordItemBinding)bind(component, view, R.layout.search_goods_hot_word_item);
  }
}
