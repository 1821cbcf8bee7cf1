/*
 * Resolves layout resource ids and root-view tags into the matching binding classes for the eleven
 * layouts of this address module. A layout id is first turned into a local index from 1 to 11
 * through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag must then equal the "layout/<name>_0"
 * string for that index before its binding is built. getLayoutId runs the reverse path, from tag
 * to layout id, and convertBrIdToString names bindable variable ids. collectDependencies hands
 * over the mappers of six other modules and libraries that sit alongside this one.
 */
package com.zennonix.fresh.tob.address;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.address.databinding.ActivityAddressEditBindingImpl;
import com.zennonix.fresh.tob.address.databinding.ActivityMapBindingImpl;
import com.zennonix.fresh.tob.address.databinding.ActivitySelectHeadBindingImpl;
import com.zennonix.fresh.tob.address.databinding.FragementNearMallBindingImpl;
import com.zennonix.fresh.tob.address.databinding.ListitemHeadBindingImpl;
import com.zennonix.fresh.tob.address.databinding.ListitemLocSuggestBindingBindingImpl;
import com.zennonix.fresh.tob.address.databinding.ListitemLocationBindingBindingImpl;
import com.zennonix.fresh.tob.address.databinding.ListitemLocationBindingHeadBindingImpl;
import com.zennonix.fresh.tob.address.databinding.ListitemMallBindingImpl;
import com.zennonix.fresh.tob.address.databinding.TobAddressActivityAddressListBindingImpl;
import com.zennonix.fresh.tob.address.databinding.TobAddressListitemAddressListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * stand for "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 1;

  private static final int LAYOUT_ACTIVITYMAP = 2;

  private static final int LAYOUT_ACTIVITYSELECTHEAD = 3;

  private static final int LAYOUT_FRAGEMENTNEARMALL = 4;

  private static final int LAYOUT_LISTITEMHEAD = 5;

  private static final int LAYOUT_LISTITEMLOCSUGGESTBINDING = 6;

  private static final int LAYOUT_LISTITEMLOCATIONBINDING = 7;

  private static final int LAYOUT_LISTITEMLOCATIONBINDINGHEAD = 8;

  private static final int LAYOUT_LISTITEMMALL = 9;

  private static final int LAYOUT_TOBADDRESSACTIVITYADDRESSLIST = 10;

  private static final int LAYOUT_TOBADDRESSLISTITEMADDRESSLIST = 11;

  /**
   * Keyed by R.layout value and valued by local index, with capacity 11 for the eleven entries put
   * below. It is filled once in the static block and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_edit, LAYOUT_ACTIVITYADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map, LAYOUT_ACTIVITYMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_head, LAYOUT_ACTIVITYSELECTHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragement_near_mall, LAYOUT_FRAGEMENTNEARMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_head, LAYOUT_LISTITEMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_loc_suggest_binding, LAYOUT_LISTITEMLOCSUGGESTBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_location_binding, LAYOUT_LISTITEMLOCATIONBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_location_binding_head, LAYOUT_LISTITEMLOCATIONBINDINGHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_mall, LAYOUT_LISTITEMMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tob_address_activity_address_list, LAYOUT_TOBADDRESSACTIVITYADDRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tob_address_listitem_address_list, LAYOUT_TOBADDRESSLISTITEMADDRESSLIST);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.activity_map yields 2 and reaches the LAYOUT_ACTIVITYMAP case. A
    // layout id from another module yields 0 and falls straight through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only link between an inflated root view and its layout, so no binding can
      // be chosen without it. A known layout with an untagged root therefore throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSEDIT: {
          // Each case accepts only its own exact tag string. A root tagged for any other layout or
          // variant throws IllegalArgumentException naming the received tag, instead of building a
          // binding against the wrong view tree.
          if ("layout/activity_address_edit_0".equals(tag)) {
            return new ActivityAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAP: {
          if ("layout/activity_map_0".equals(tag)) {
            return new ActivityMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTHEAD: {
          if ("layout/activity_select_head_0".equals(tag)) {
            return new ActivitySelectHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGEMENTNEARMALL: {
          if ("layout/fragement_near_mall_0".equals(tag)) {
            return new FragementNearMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragement_near_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMHEAD: {
          if ("layout/listitem_head_0".equals(tag)) {
            return new ListitemHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOCSUGGESTBINDING: {
          if ("layout/listitem_loc_suggest_binding_0".equals(tag)) {
            return new ListitemLocSuggestBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_loc_suggest_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOCATIONBINDING: {
          if ("layout/listitem_location_binding_0".equals(tag)) {
            return new ListitemLocationBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_location_binding is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMLOCATIONBINDINGHEAD: {
          if ("layout/listitem_location_binding_head_0".equals(tag)) {
            return new ListitemLocationBindingHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_location_binding_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMALL: {
          if ("layout/listitem_mall_0".equals(tag)) {
            return new ListitemMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_TOBADDRESSACTIVITYADDRESSLIST: {
          if ("layout/tob_address_activity_address_list_0".equals(tag)) {
            return new TobAddressActivityAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tob_address_activity_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOBADDRESSLISTITEMADDRESSLIST: {
          if ("layout/tob_address_listitem_address_list_0".equals(tag)) {
            return new TobAddressListitemAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tob_address_listitem_address_list is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the layout id is not one of the eleven registered above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty root array gives null before any lookup, so views[0] below is always
    // present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first root's tag is checked, and a missing tag still throws. No
    // layout here has a case for several roots, so every path through this method ends in null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag absent from the map both give 0, the same "unknown" value that the
    // local index lookup uses.
    if (tag == null) {
      return 0;
    }
    // The first read of sKeys here is what initialises InnerLayoutIdLookup, so its map is built
    // only on the first tag lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id not in the table, because SparseArray.get without a default yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below. Each call builds new instances, so every
    // caller gets a fresh list.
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
   * Holds bindable-variable names by id. Slot 0 is the catch-all "_all" entry, and ids 1 to 5 are
   * the variable names used by this module's layouts.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "distance");
      sKeys.put(3, "item");
      sKeys.put(4, "locationItem");
      sKeys.put(5, "viewModel");
    }
  }

  /**
   * Reverse of the tag check in getDataBinder: each key is the exact tag string accepted there,
   * and each value is the R.layout id. A tag resolved by getLayoutId therefore leads back into the
   * same switch case. The map sits in a nested class so it is built on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_select_head_0", R.layout.activity_select_head);
      sKeys.put("layout/fragement_near_mall_0", R.layout.fragement_near_mall);
      sKeys.put("layout/listitem_head_0", R.layout.listitem_head);
      sKeys.put("layout/listitem_loc_suggest_binding_0", R.layout.listitem_loc_suggest_binding);
      sKeys.put("layout/listitem_location_binding_0", R.layout.listitem_location_binding);
      sKeys.put("layout/listitem_location_binding_head_0", R.layout.listitem_location_binding_head);
      sKeys.put("layout/listitem_mall_0", R.layout.listitem_mall);
      sKeys.put("layout/tob_address_activity_address_list_0", R.layout.tob_address_activity_address_list);
      sKeys.put("layout/tob_address_listitem_address_list_0", R.layout.tob_address_listitem_address_list);
    }
  }
}
