/*
 * Maps this module's three data-binding layouts to their generated binding classes. A layout
 * resource ID is first turned into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. The
 * root view's tag is then checked against the expected tag before the matching binding is built.
 * getLayoutId works in the other direction, from tag string to resource ID. convertBrIdToString
 * turns variable IDs into names, and collectDependencies lists the mappers of the libraries and
 * modules this one builds on.
 */
package com.zennonix.fresh.tob.category;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.category.databinding.CategoryGoodsShowItemBindingImpl;
import com.zennonix.fresh.tob.category.databinding.CategoryGoodsShowListFragmentBindingImpl;
import com.zennonix.fresh.tob.category.databinding.FragmentCategoryMainBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_CATEGORYGOODSSHOWITEM = 1;

  private static final int LAYOUT_CATEGORYGOODSSHOWLISTFRAGMENT = 2;

  private static final int LAYOUT_FRAGMENTCATEGORYMAIN = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_goods_show_item, LAYOUT_CATEGORYGOODSSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_goods_show_list_fragment, LAYOUT_CATEGORYGOODSSHOWLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_main, LAYOUT_FRAGMENTCATEGORYMAIN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unknown ID, and the local constants start at 1. So 0
    // marks a layout from outside this module, and the method returns null for it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A layout from this module whose root view has no tag cannot be matched, so this throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CATEGORYGOODSSHOWITEM: {
          // A known layout with a different tag throws IllegalArgumentException, for example
          // layout/fragment_category_main_0 arriving for category_goods_show_item.
          if ("layout/category_goods_show_item_0".equals(tag)) {
            return new CategoryGoodsShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_goods_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYGOODSSHOWLISTFRAGMENT: {
          if ("layout/category_goods_show_list_fragment_0".equals(tag)) {
            return new CategoryGoodsShowListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_goods_show_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYMAIN: {
          if ("layout/fragment_category_main_0".equals(tag)) {
            return new FragmentCategoryMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_main is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null. For known IDs the switch below has no cases, so it
    // also ends in null after the tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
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
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // IDs missing from InnerBrLookup give null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 6 matches the six mappers added below, in the order listed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.aspectj.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.base.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.icplatform.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Backs getLayoutId. The keys are the same tag strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/category_goods_show_item_0", com.zennonix.fresh.tob.category.R.layout.category_goods_show_item);
      sKeys.put("layout/category_goods_show_list_fragment_0", com.zennonix.fresh.tob.category.R.layout.category_goods_show_list_fragment);
      sKeys.put("layout/fragment_category_main_0", com.zennonix.fresh.tob.category.R.layout.fragment_category_main);
    }
  }
}
