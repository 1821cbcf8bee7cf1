/*
 * Exposes the four TextViews of the listitem_head layout as public fields and holds one bindable
 * HeadListResponse item. The subclass's setItem stores the item and triggers a rebind that fills
 * the texts. getItem returns whatever was last stored. The inflate overloads build a row from the
 * layout, and bind wraps an existing row view.
 */
package com.zennonix.fresh.tob.address.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.R;
import com.zennonix.fresh.tob.address.mvvm.model.response.HeadListResponse;

public abstract class ListitemHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView address;

  @NonNull
  public final TextView ivSelected;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView workTime;

  /**
   * Null until setItem is called. The subclass reads it in each rebind and in its text-change
   * listener.
   */
  @Bindable
  protected HeadListResponse mItem;

  /**
   * Stores the four views handed over by the subclass, one per field.
   */
  protected ListitemHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView address, TextView ivSelected, TextView name, TextView workTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.ivSelected = ivSelected;
    this.name = name;
    this.workTime = workTime;
  }

  /**
   * The subclass's implementation also marks the item dirty and schedules a rebind.
   */
  public abstract void setItem(@Nullable HeadListResponse item);

  @Nullable
  public HeadListResponse getItem() {
    return mItem;
  }

  @NonNull
  public static ListitemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // To inflate a row for a list, pass the list as root and attachToRoot as false. The row then
    // gets layout parameters from the list without being added to it.
    return ViewDataBinding.<ListitemHeadBinding>inflateInternal(inflater, R.layout.listitem_head, root, attachToRoot, component);
  }

  @NonNull
  public static ListitemHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListitemHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListitemHeadBinding>inflateInternal(inflater, R.layout.listitem_head, null, false, component);
  }

  public static ListitemHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListitemHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the result is cast to this type.
    return (ListitemHeadBinding)bind(component, view, R.layout.listitem_head);
  }
}
