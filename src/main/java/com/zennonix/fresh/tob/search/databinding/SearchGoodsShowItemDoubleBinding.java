/*
 * Binds the search_goods_show_item_double layout to one Goods bean, exposing its three directly
 * addressed views and holding the bean, a click listener and a position as bindable state. Static
 * inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and bind overloads
 * wrap a view that is already inflated. Overloads without a component fall back to
 * DataBindingUtil's default component. The setters are abstract, so the subclass decides which
 * values trigger a refresh.
 */
package com.zennonix.fresh.tob.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter;
import com.zennonix.fresh.tob.search.R;
import com.zennonix.fresh.tob.search.bean.Goods;

public abstract class SearchGoodsShowItemDoubleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceSymbol;

  /**
   * Held for bindable access: read back through getChildClick and written only through the
   * abstract setter.
   */
  @Bindable
  protected RecycleCommonAdapter.OnEvenListener mChildClick;

  @Bindable
  protected Goods mBean;

  /**
   * Position as set by setPostion; the getter returns whatever was last stored, 0 by default.
   */
  @Bindable
  protected int mPostion;

  /**
   * Receives the three views already located in the inflated layout; _localFieldCount is passed
   * unchanged to ViewDataBinding.
   */
  protected SearchGoodsShowItemDoubleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLogo, TextView tvName, TextView tvPriceSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvName = tvName;
    this.tvPriceSymbol = tvPriceSymbol;
  }

  public abstract void setChildClick(@Nullable RecycleCommonAdapter.OnEvenListener childClick);

  public abstract void setBean(@Nullable Goods bean);

  public abstract void setPostion(int postion);

  @Nullable
  public Goods getBean() {
    return mBean;
  }

  public int getPostion() {
    return mPostion;
  }

  @Nullable
  public RecycleCommonAdapter.OnEvenListener getChildClick() {
    return mChildClick;
  }

  @NonNull
  public static SearchGoodsShowItemDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchGoodsShowItemDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned binding's
    // root view is not added to it.
    return ViewDataBinding.<SearchGoodsShowItemDoubleBinding>inflateInternal(inflater, R.layout.search_goods_show_item_double, root, attachToRoot, component);
  }

  @NonNull
  public static SearchGoodsShowItemDoubleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchGoodsShowItemDoubleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view has no parent layout parameters
    // until a caller adds it.
    return ViewDataBinding.<SearchGoodsShowItemDoubleBinding>inflateInternal(inflater, R.layout.search_goods_show_item_double, null, false, component);
  }

  public static SearchGoodsShowItemDoubleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchGoodsShowItemDoubleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create, and the cast assumes the view
    // came from search_goods_show_item_double.
    return (SearchGoodsShowItemDoubleBinding)bind(component, view, R.layout.search_goods_show_item_double);
  }
}
