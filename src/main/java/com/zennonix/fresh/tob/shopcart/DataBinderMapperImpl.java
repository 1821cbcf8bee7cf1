/*
 * Maps this module's twelve layouts to their generated binding classes for the data-binding
 * runtime. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the one tag expected for
 * that layout before the matching binding is built. getLayoutId runs the other way, from a tag
 * string to a resource id, and convertBrIdToString names variable ids. Layouts from other modules
 * are left to the six mappers returned by collectDependencies.
 */
package com.zennonix.fresh.tob.shopcart;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.shopcart.databinding.FragmentShopMainBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemActViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemAvaViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemGiftViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemGroupAvaViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemGroupViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemLine0ViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemLineViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemUnavaViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemUngiftViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemUngroupViewBindingImpl;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemUntitleViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 12 and 0 is never used, because SparseIntArray.get returns 0 for an
   * unknown key and getDataBinder treats 0 as not one of this module's layouts.
   */
  private static final int LAYOUT_FRAGMENTSHOPMAIN = 1;

  private static final int LAYOUT_SHOPCARDITEMACTVIEW = 2;

  private static final int LAYOUT_SHOPCARDITEMAVAVIEW = 3;

  private static final int LAYOUT_SHOPCARDITEMGIFTVIEW = 4;

  private static final int LAYOUT_SHOPCARDITEMGROUPAVAVIEW = 5;

  private static final int LAYOUT_SHOPCARDITEMGROUPVIEW = 6;

  private static final int LAYOUT_SHOPCARDITEMLINE0VIEW = 7;

  private static final int LAYOUT_SHOPCARDITEMLINEVIEW = 8;

  private static final int LAYOUT_SHOPCARDITEMUNAVAVIEW = 9;

  private static final int LAYOUT_SHOPCARDITEMUNGIFTVIEW = 10;

  private static final int LAYOUT_SHOPCARDITEMUNGROUPVIEW = 11;

  private static final int LAYOUT_SHOPCARDITEMUNTITLEVIEW = 12;

  /**
   * Sized for the twelve layouts registered below; it is filled once when the class is initialised
   * and is only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_main, LAYOUT_FRAGMENTSHOPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_act_view, LAYOUT_SHOPCARDITEMACTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_ava_view, LAYOUT_SHOPCARDITEMAVAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_gift_view, LAYOUT_SHOPCARDITEMGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_group_ava_view, LAYOUT_SHOPCARDITEMGROUPAVAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_group_view, LAYOUT_SHOPCARDITEMGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_line0_view, LAYOUT_SHOPCARDITEMLINE0VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_line_view, LAYOUT_SHOPCARDITEMLINEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_unava_view, LAYOUT_SHOPCARDITEMUNAVAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_ungift_view, LAYOUT_SHOPCARDITEMUNGIFTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_ungroup_view, LAYOUT_SHOPCARDITEMUNGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shop_card_item_untitle_view, LAYOUT_SHOPCARDITEMUNTITLEVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is absent here and comes back as 0, so the whole switch is
    // skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each root view is expected to carry a tag of the form layout/<name>_0. A missing tag is a
      // hard error rather than a null result, because the layout id itself was recognised.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string. For example, R.layout.shop_card_item_ava_view
      // maps to local id 3, and a root tagged layout/shop_card_item_ava_view_0 yields
      // ShopCardItemAvaViewBindingImpl. Any other tag throws IllegalArgumentException naming the
      // layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSHOPMAIN: {
          if ("layout/fragment_shop_main_0".equals(tag)) {
            return new FragmentShopMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMACTVIEW: {
          if ("layout/shop_card_item_act_view_0".equals(tag)) {
            return new ShopCardItemActViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_act_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMAVAVIEW: {
          if ("layout/shop_card_item_ava_view_0".equals(tag)) {
            return new ShopCardItemAvaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_ava_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMGIFTVIEW: {
          if ("layout/shop_card_item_gift_view_0".equals(tag)) {
            return new ShopCardItemGiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_gift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMGROUPAVAVIEW: {
          if ("layout/shop_card_item_group_ava_view_0".equals(tag)) {
            return new ShopCardItemGroupAvaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_group_ava_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMGROUPVIEW: {
          if ("layout/shop_card_item_group_view_0".equals(tag)) {
            return new ShopCardItemGroupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_group_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMLINE0VIEW: {
          if ("layout/shop_card_item_line0_view_0".equals(tag)) {
            return new ShopCardItemLine0ViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_line0_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMLINEVIEW: {
          if ("layout/shop_card_item_line_view_0".equals(tag)) {
            return new ShopCardItemLineViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_line_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMUNAVAVIEW: {
          if ("layout/shop_card_item_unava_view_0".equals(tag)) {
            return new ShopCardItemUnavaViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_unava_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMUNGIFTVIEW: {
          if ("layout/shop_card_item_ungift_view_0".equals(tag)) {
            return new ShopCardItemUngiftViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_ungift_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMUNGROUPVIEW: {
          if ("layout/shop_card_item_ungroup_view_0".equals(tag)) {
            return new ShopCardItemUngroupViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_ungroup_view is invalid. Received: " + tag);
        }
        case  LAYOUT_SHOPCARDITEMUNTITLEVIEW: {
          if ("layout/shop_card_item_untitle_view_0".equals(tag)) {
            return new ShopCardItemUntitleViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shop_card_item_untitle_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not one of this module's twelve.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. A null or empty array returns null before
   * any lookup, and only the first view's tag is checked.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case here builds a binding from several views, so even a recognised layout with a tagged
    // first view yields null.
    return null;
  }

  /**
   * Reverse of the tag check: a tag such as layout/shop_card_item_gift_view_0 returns
   * R.layout.shop_card_item_gift_view, while a null or unregistered tag returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name for a variable id; SparseArray.get returns null for any id other than the
   * two registered in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so their layouts can be
   * resolved too. The list is built fresh on each call, with capacity for all six.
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
   * Holder class for the variable-name table; as a nested static class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout table used by getLayoutId, initialised on first access. Its
   * twelve keys are the same tags getDataBinder accepts, each mapped to that layout's resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      // These keys must match the tag strings checked in getDataBinder exactly, or getLayoutId
      // would return 0 for a view that getDataBinder accepts.
      sKeys.put("layout/fragment_shop_main_0", com.zennonix.fresh.tob.shopcart.R.layout.fragment_shop_main);
      sKeys.put("layout/shop_card_item_act_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_act_view);
      sKeys.put("layout/shop_card_item_ava_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_ava_view);
      sKeys.put("layout/shop_card_item_gift_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_gift_view);
      sKeys.put("layout/shop_card_item_group_ava_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_group_ava_view);
      sKeys.put("layout/shop_card_item_group_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_group_view);
      sKeys.put("layout/shop_card_item_line0_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_line0_view);
      sKeys.put("layout/shop_card_item_line_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_line_view);
      sKeys.put("layout/shop_card_item_unava_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_unava_view);
      sKeys.put("layout/shop_card_item_ungift_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_ungift_view);
      sKeys.put("layout/shop_card_item_ungroup_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_ungroup_view);
      sKeys.put("layout/shop_card_item_untitle_view_0", com.zennonix.fresh.tob.shopcart.R.layout.shop_card_item_untitle_view);
    }
  }
}
