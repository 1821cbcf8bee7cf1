/*
 * Maps this module's sixteen data-binding layouts to their binding classes for the androidx data
 * binding runtime. A layout resource id is first translated through a static table into a local
 * code from 1 to 16. The root view's tag, which must equal the expected "layout/<name>_0" string,
 * then selects and confirms which binding class to construct. getLayoutId runs the reverse
 * direction, from tag string to resource id, and convertBrIdToString turns a numeric variable id
 * into its name. Every lookup reads static tables filled once in static initializers, so the
 * methods need no call order; collectDependencies supplies the mappers of other libraries and
 * modules so their layouts and ids can be resolved as well.
 */
package com.zennonix.fresh.tob.order;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.order.databinding.ActivityBoApplyRefundBindingImpl;
import com.zennonix.fresh.tob.order.databinding.ActivityBoCancelOrderBindingImpl;
import com.zennonix.fresh.tob.order.databinding.ActivityBoGoodsReturnBindingImpl;
import com.zennonix.fresh.tob.order.databinding.ActivityBoListReturnBindingImpl;
import com.zennonix.fresh.tob.order.databinding.ActivityBoReturnDetailBindingImpl;
import com.zennonix.fresh.tob.order.databinding.FragementOrderListBindingImpl;
import com.zennonix.fresh.tob.order.databinding.ListitemInnerOrderlistBindingImpl;
import com.zennonix.fresh.tob.order.databinding.ListitemOrderBindingImpl;
import com.zennonix.fresh.tob.order.databinding.OrderActivityConfirmOrderBindingImpl;
import com.zennonix.fresh.tob.order.databinding.OrderActivityEvaluateBindingImpl;
import com.zennonix.fresh.tob.order.databinding.OrderActivityOrderDetailBindingImpl;
import com.zennonix.fresh.tob.order.databinding.OrderActivitySubmitBindingImpl;
import com.zennonix.fresh.tob.order.databinding.OrderConfirmOrderItemBindingImpl;
import com.zennonix.fresh.tob.order.databinding.OrderDialogUseCouponItemBindingImpl;
import com.zennonix.fresh.tob.order.databinding.OrderEvaluateTiemBindingImpl;
import com.zennonix.fresh.tob.order.databinding.OrderOrderDetailItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads only the static tables below, so any number of
 * instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run 1 to 16 with no gaps, and 0 is left unused because SparseIntArray.get returns
   * 0 for a missing key, which getDataBinder treats as a layout from elsewhere. A new layout needs
   * a fresh positive code here, an entry in the lookup below, a switch case and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYBOAPPLYREFUND = 1;

  private static final int LAYOUT_ACTIVITYBOCANCELORDER = 2;

  private static final int LAYOUT_ACTIVITYBOGOODSRETURN = 3;

  private static final int LAYOUT_ACTIVITYBOLISTRETURN = 4;

  private static final int LAYOUT_ACTIVITYBORETURNDETAIL = 5;

  private static final int LAYOUT_FRAGEMENTORDERLIST = 6;

  private static final int LAYOUT_LISTITEMINNERORDERLIST = 7;

  private static final int LAYOUT_LISTITEMORDER = 8;

  private static final int LAYOUT_ORDERACTIVITYCONFIRMORDER = 9;

  private static final int LAYOUT_ORDERACTIVITYEVALUATE = 10;

  private static final int LAYOUT_ORDERACTIVITYORDERDETAIL = 11;

  private static final int LAYOUT_ORDERACTIVITYSUBMIT = 12;

  private static final int LAYOUT_ORDERCONFIRMORDERITEM = 13;

  private static final int LAYOUT_ORDERDIALOGUSECOUPONITEM = 14;

  private static final int LAYOUT_ORDEREVALUATETIEM = 15;

  private static final int LAYOUT_ORDERORDERDETAILITEM = 16;

  /**
   * Resource id to local code; the capacity of 16 equals the number of entries, so the array never
   * has to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bo_apply_refund, LAYOUT_ACTIVITYBOAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bo_cancel_order, LAYOUT_ACTIVITYBOCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bo_goods_return, LAYOUT_ACTIVITYBOGOODSRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bo_list_return, LAYOUT_ACTIVITYBOLISTRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bo_return_detail, LAYOUT_ACTIVITYBORETURNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_order_list, LAYOUT_FRAGEMENTORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_inner_orderlist, LAYOUT_LISTITEMINNERORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_order, LAYOUT_LISTITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_confirm_order, LAYOUT_ORDERACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_evaluate, LAYOUT_ORDERACTIVITYEVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_order_detail, LAYOUT_ORDERACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_activity_submit, LAYOUT_ORDERACTIVITYSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_order_item, LAYOUT_ORDERCONFIRMORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_dialog_use_coupon_item, LAYOUT_ORDERDIALOGUSECOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_evaluate_tiem, LAYOUT_ORDEREVALUATETIEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_order_detail_item, LAYOUT_ORDERORDERDETAILITEM);
  }

  /**
   * Resolves the layout id to a local code, requires a tag on the view, then lets the matching
   * case compare the tag and construct the binding; a layout this module does not own returns
   * null, and a known layout with a wrong tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For R.layout.listitem_order this yields 8; for a layout id absent from the table it yields
    // 0, so the method skips straight to returning null without reading the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so an untagged view of a
      // foreign layout gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, so a tag that is not a String simply fails
      // the comparison; any mismatch throws IllegalArgumentException naming the received tag
      // instead of constructing the binding.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOAPPLYREFUND: {
          if("layout/activity_bo_apply_refund_0".equals(tag)) {
            return new ActivityBoApplyRefundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bo_apply_refund is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOCANCELORDER: {
          if("layout/activity_bo_cancel_order_0".equals(tag)) {
            return new ActivityBoCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bo_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOGOODSRETURN: {
          if("layout/activity_bo_goods_return_0".equals(tag)) {
            return new ActivityBoGoodsReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bo_goods_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOLISTRETURN: {
          if("layout/activity_bo_list_return_0".equals(tag)) {
            return new ActivityBoListReturnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bo_list_return is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBORETURNDETAIL: {
          if("layout/activity_bo_return_detail_0".equals(tag)) {
            return new ActivityBoReturnDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bo_return_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTORDERLIST: {
          if("layout/fragement_order_list_0".equals(tag)) {
            return new FragementOrderListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_order_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMINNERORDERLIST: {
          if("layout/listitem_inner_orderlist_0".equals(tag)) {
            return new ListitemInnerOrderlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_inner_orderlist is invalid. Received: " + tag);
        }
        // Example: layoutId R.layout.listitem_order maps to 8, the tag "layout/listitem_order_0"
        // matches, and a ListitemOrderBindingImpl is returned over that view.
        case  LAYOUT_LISTITEMORDER: {
          if("layout/listitem_order_0".equals(tag)) {
            return new ListitemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYCONFIRMORDER: {
          if("layout/order_activity_confirm_order_0".equals(tag)) {
            return new OrderActivityConfirmOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_confirm_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYEVALUATE: {
          if("layout/order_activity_evaluate_0".equals(tag)) {
            return new OrderActivityEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYORDERDETAIL: {
          if("layout/order_activity_order_detail_0".equals(tag)) {
            return new OrderActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERACTIVITYSUBMIT: {
          if("layout/order_activity_submit_0".equals(tag)) {
            return new OrderActivitySubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_activity_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERCONFIRMORDERITEM: {
          if("layout/order_confirm_order_item_0".equals(tag)) {
            return new OrderConfirmOrderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_confirm_order_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERDIALOGUSECOUPONITEM: {
          if("layout/order_dialog_use_coupon_item_0".equals(tag)) {
            return new OrderDialogUseCouponItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_dialog_use_coupon_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEREVALUATETIEM: {
          if("layout/order_evaluate_tiem_0".equals(tag)) {
            return new OrderEvaluateTiemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_evaluate_tiem is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDERORDERDETAILITEM: {
          if("layout/order_order_detail_item_0".equals(tag)) {
            return new OrderOrderDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for order_order_detail_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local code is 0; every known code either returns a binding or throws
    // inside its case.
    return null;
  }

  /**
   * Handles a layout supplied as several root views. A null or empty array gives null; for a known
   * layout the first view must carry a tag or a RuntimeException is thrown, and no case here
   * builds a binding from an array, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted for the tag; the other elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/order_activity_submit_0" gives
   * R.layout.order_activity_submit. A null tag returns 0 without touching the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the map is built
    // on the first getLayoutId call rather than when this class loads. An unknown tag misses the
    // HashMap and gets null, which is turned into 0 instead of being unboxed, avoiding a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a variable id, for example 6 gives "viewModel" and 0 gives
   * "_all"; an id outside 0 to 6 is absent from the SparseArray and yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call; it is sized exactly for its six
   * entries, which cover the libraries and modules whose layouts and variable ids are resolved
   * alongside this module's.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.aspectj.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.base.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.icplatform.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids 0 to 6 and their names; convertBrIdToString returns these strings verbatim,
   * spelling included, so "postion" is passed on as written.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "childClick");
      sKeys.put(3, "data");
      sKeys.put(4, "item");
      sKeys.put(5, "postion");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Tag string to layout resource id. Each key equals the literal compared in the matching
   * getDataBinder case, which keeps both directions consistent for the same tag. It lives in a
   * nested class so the HashMap is created only when getLayoutId first needs it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_bo_apply_refund_0", com.zennonix.fresh.tob.order.R.layout.activity_bo_apply_refund);
      sKeys.put("layout/activity_bo_cancel_order_0", com.zennonix.fresh.tob.order.R.layout.activity_bo_cancel_order);
      sKeys.put("layout/activity_bo_goods_return_0", com.zennonix.fresh.tob.order.R.layout.activity_bo_goods_return);
      sKeys.put("layout/activity_bo_list_return_0", com.zennonix.fresh.tob.order.R.layout.activity_bo_list_return);
      sKeys.put("layout/activity_bo_return_detail_0", com.zennonix.fresh.tob.order.R.layout.activity_bo_return_detail);
      sKeys.put("layout/fragement_order_list_0", com.zennonix.fresh.tob.order.R.layout.fragement_order_list);
      sKeys.put("layout/listitem_inner_orderlist_0", com.zennonix.fresh.tob.order.R.layout.listitem_inner_orderlist);
      sKeys.put("layout/listitem_order_0", com.zennonix.fresh.tob.order.R.layout.listitem_order);
      sKeys.put("layout/order_activity_confirm_order_0", com.zennonix.fresh.tob.order.R.layout.order_activity_confirm_order);
      sKeys.put("layout/order_activity_evaluate_0", com.zennonix.fresh.tob.order.R.layout.order_activity_evaluate);
      sKeys.put("layout/order_activity_order_detail_0", com.zennonix.fresh.tob.order.R.layout.order_activity_order_detail);
      sKeys.put("layout/order_activity_submit_0", com.zennonix.fresh.tob.order.R.layout.order_activity_submit);
      sKeys.put("layout/order_confirm_order_item_0", com.zennonix.fresh.tob.order.R.layout.order_confirm_order_item);
      sKeys.put("layout/order_dialog_use_coupon_item_0", com.zennonix.fresh.tob.order.R.layout.order_dialog_use_coupon_item);
      sKeys.put("layout/order_evaluate_tiem_0", com.zennonix.fresh.tob.order.R.layout.order_evaluate_tiem);
      sKeys.put("layout/order_order_detail_item_0", com.zennonix.fresh.tob.order.R.layout.order_order_detail_item);
    }
  }
}
