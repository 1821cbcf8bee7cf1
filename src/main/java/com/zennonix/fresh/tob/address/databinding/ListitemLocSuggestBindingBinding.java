/*
 * Exposes the views of the listitem_loc_suggest_binding layout, an ImageView and two TextViews, as
 * public fields. It holds two bindable variables: a distance string and a
 * MapSuggestionResponse.DataBean location item. Both are set through abstract setters that a
 * concrete subclass implements, and read back through plain getters. The static inflate overloads
 * build the view tree from the layout, while bind wraps a view tree that already exists.
 */
package com.zennonix.fresh.tob.address.databinding;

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

import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.model.response.MapSuggestionResponse;

public abstract class ListitemLocSuggestBindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Independent of mLocationItem. Each has its own setter, so either can change without the other.
   */
  @Bindable
  protected String mDistance;

  @Bindable
  protected MapSuggestionResponse.DataBean mLocationItem;

  /**
   * Stores the three views handed over by the subclass, one per field.
   */
  protected ListitemLocSuggestBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSelected, TextView tvAddress, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  public abstract void setDistance(@Nullable String distance);

  @Nullable
  public String getDistance() {
    return mDistance;
  }

  public abstract void setLocationItem(
      @Nullable MapSuggestionResponse.DataBean locationItem);

  @Nullable
  public MapSuggestionResponse.DataBean getLocationItem() {
    return mLocationItem;
  }

  @NonNull
  public static ListitemLocSuggestBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLocSuggestBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules: root supplies layout parameters, and the view is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ListitemLocSuggestBindingBinding>inflateInternal(inflater, R.layout.listitem_loc_suggest_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemLocSuggestBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemLocSuggestBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ListitemLocSuggestBindingBinding>inflateInternal(inflater, R.layout.listitem_loc_suggest_binding, null, false, component);
  }

  public static ListitemLocSuggestBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemLocSuggestBindingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for this view, and the result is cast
    // to this type.
    return (ListitemLocSuggestBindingBinding)bind(component, view, R.layout.listitem_loc_suggest_binding);
  }
}
