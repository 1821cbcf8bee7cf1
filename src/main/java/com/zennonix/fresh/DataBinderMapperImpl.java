/*
 * Resolves layout ids and view tags to binding objects, and binding ids to variable names, for the
 * app module. It also lists the library and feature-module mappers that cover the other layouts.
 * Both layout-side tables are empty here. So getDataBinder returns null and getLayoutId returns 0
 * for every input, while convertBrIdToString answers from a fixed fifteen-entry name table.
 */
package com.zennonix.fresh;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index; SparseIntArray.get yields 0 for an absent key, and
   * 0 means the layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Reached only for a registered layout; a view with a null tag throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both map to 0, the same value as an unregistered layout; the null
    // check on tmpVal keeps unboxing from failing.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 14; for example, 10 gives "postion", spelled
    // as in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 20 equals the number of mappers added below, so the list does not grow; each call
    // builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldavan.video.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.aspectj.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.base.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.icplatform.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.address.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.category.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.common.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.detail.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.flutter.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.home.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.launcher.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.main.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.materials.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.me.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.order.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.search.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.shopcart.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.user.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Loaded on first use of convertBrIdToString; the keys and names must stay in step with the BR
     * constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(15);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "bean");
      sKeys.put(3, "childClick");
      sKeys.put(4, "data");
      sKeys.put(5, "distance");
      sKeys.put(6, "good");
      sKeys.put(7, "isRefund");
      sKeys.put(8, "item");
      sKeys.put(9, "locationItem");
      sKeys.put(10, "postion");
      sKeys.put(11, "shopCartNum");
      sKeys.put(12, "showDetail");
      sKeys.put(13, "type");
      sKeys.put(14, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Empty map, so every lookup in getLayoutId misses.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
