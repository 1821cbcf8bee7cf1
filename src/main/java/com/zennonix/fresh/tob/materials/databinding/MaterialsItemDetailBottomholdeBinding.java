/*
 * Declares the typed view handle for the materials_item_detail_bottomholde layout: nineteen
 * TextViews and one bindable MaterialsDetailBean. The factory methods inflate that layout or
 * attach to a view already built from it, and the data-binding runtime returns a concrete subclass
 * that implements setData. Callers reach the views through the public final fields once binding is
 * done.
 */
package com.zennonix.fresh.tob.materials.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;

public abstract class MaterialsItemDetailBottomholdeBinding extends ViewDataBinding {
  /**
   * Most views come in pairs: a value view and a matching view whose name ends in Txt.
   * tvOrderCreateDateTxt is the only Txt view with no value field beside it.
   */
  @NonNull
  public final TextView tvCanBeReturnAmount;

  @NonNull
  public final TextView tvCanBeReturnAmountTxt;

  @NonNull
  public final TextView tvCanBeReturnNum;

  @NonNull
  public final TextView tvCanBeReturnNumTxt;

  @NonNull
  public final TextView tvCashPledge;

  @NonNull
  public final TextView tvCashPledgeTxt;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvOrderCodeTxt;

  @NonNull
  public final TextView tvOrderCreateDateTxt;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoTxt;

  @NonNull
  public final TextView tvRetiredAmount;

  @NonNull
  public final TextView tvRetiredAmountTxt;

  @NonNull
  public final TextView tvRetiredNum;

  @NonNull
  public final TextView tvRetiredmNumTxt;

  @NonNull
  public final TextView tvReturnAmount;

  @NonNull
  public final TextView tvReturnAmountTxt;

  @NonNull
  public final TextView tvReturnNum;

  @NonNull
  public final TextView tvReturnNumTxt;

  /**
   * Starts null; getData returns whatever the subclass's setData stored, so reading it before
   * setData yields null.
   */
  @Bindable
  protected MaterialsDetailBean mData;

  /**
   * The parameters follow the same alphabetical order as the fields, and the subclass must pass
   * the views in exactly this order. All nineteen share the TextView type, so a swapped pair would
   * still compile.
   */
  protected MaterialsItemDetailBottomholdeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvCanBeReturnAmount, TextView tvCanBeReturnAmountTxt,
      TextView tvCanBeReturnNum, TextView tvCanBeReturnNumTxt, TextView tvCashPledge,
      TextView tvCashPledgeTxt, TextView tvOrderCode, TextView tvOrderCodeTxt,
      TextView tvOrderCreateDateTxt, TextView tvOrderNo, TextView tvOrderNoTxt,
      TextView tvRetiredAmount, TextView tvRetiredAmountTxt, TextView tvRetiredNum,
      TextView tvRetiredmNumTxt, TextView tvReturnAmount, TextView tvReturnAmountTxt,
      TextView tvReturnNum, TextView tvReturnNumTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCanBeReturnAmount = tvCanBeReturnAmount;
    this.tvCanBeReturnAmountTxt = tvCanBeReturnAmountTxt;
    this.tvCanBeReturnNum = tvCanBeReturnNum;
    this.tvCanBeReturnNumTxt = tvCanBeReturnNumTxt;
    this.tvCashPledge = tvCashPledge;
    this.tvCashPledgeTxt = tvCashPledgeTxt;
    this.tvOrderCode = tvOrderCode;
    this.tvOrderCodeTxt = tvOrderCodeTxt;
    this.tvOrderCreateDateTxt = tvOrderCreateDateTxt;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoTxt = tvOrderNoTxt;
    this.tvRetiredAmount = tvRetiredAmount;
    this.tvRetiredAmountTxt = tvRetiredAmountTxt;
    this.tvRetiredNum = tvRetiredNum;
    this.tvRetiredmNumTxt = tvRetiredmNumTxt;
    this.tvReturnAmount = tvReturnAmount;
    this.tvReturnAmountTxt = tvReturnAmountTxt;
    this.tvReturnNum = tvReturnNum;
    this.tvReturnNumTxt = tvReturnNumTxt;
  }

  /**
   * Abstract: the concrete binding decides how the bean reaches the views and when a rebind runs.
   */
  public abstract void setData(@Nullable MaterialsDetailBean data);

  @Nullable
  public MaterialsDetailBean getData() {
    return mData;
  }

  /**
   * Delegates to the four-argument overload using the default binding component.
   */
  @NonNull
  public static MaterialsItemDetailBottomholdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.materials_item_detail_bottomholde, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MaterialsItemDetailBottomholdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.materials_item_detail_bottomholde and returns the binding
    // tied to it, adding the root view to the given parent only when attachToRoot is true.
    return ViewDataBinding.<MaterialsItemDetailBottomholdeBinding>inflateInternal(inflater, R.layout.materials_item_detail_bottomholde, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, using the default component.
   */
  @NonNull
  public static MaterialsItemDetailBottomholdeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.materials_item_detail_bottomholde, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MaterialsItemDetailBottomholdeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MaterialsItemDetailBottomholdeBinding>inflateInternal(inflater, R.layout.materials_item_detail_bottomholde, null, false, component);
  }

  /**
   * Binds an existing view, which must be the root of this layout because the layout id decides
   * which binding is created.
   */
  public static MaterialsItemDetailBottomholdeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MaterialsItemDetailBottomholdeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the protected ViewDataBinding.bind returns the general binding
    // type.
    return (MaterialsItemDetailBottomholdeBinding)bind(component, view, R.layout.materials_item_detail_bottomholde);
  }
}
