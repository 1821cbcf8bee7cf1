/*
 * Maps the search module's five data-binding layouts to their binding classes. getDataBinder
 * converts an incoming layout id into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the root view's tag names the matching layout and constructs the binding.
 * getLayoutId performs the reverse lookup from tag to layout, and convertBrIdToString turns a
 * variable id into its name. All three static tables are filled once in static initialisers and
 * only read afterwards.
 */
package com.zennonix.fresh.tob.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.search.databinding.SearchActivityMainBindingImpl;
import com.zennonix.fresh.tob.search.databinding.SearchFragmentSearchListBindingImpl;
import com.zennonix.fresh.tob.search.databinding.SearchGoodsHotWordItemBindingImpl;
import com.zennonix.fresh.tob.search.databinding.SearchGoodsShowItemBindingImpl;
import com.zennonix.fresh.tob.search.databinding.SearchGoodsShowItemDoubleBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_SEARCHACTIVITYMAIN = 1;

  private static final int LAYOUT_SEARCHFRAGMENTSEARCHLIST = 2;

  private static final int LAYOUT_SEARCHGOODSHOTWORDITEM = 3;

  private static final int LAYOUT_SEARCHGOODSSHOWITEM = 4;

  private static final int LAYOUT_SEARCHGOODSSHOWITEMDOUBLE = 5;

  /**
   * Keys are the R.layout values and values are the local constants 1 to 5; 0 is never stored, so
   * it marks a layout this table does not cover.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity_main, LAYOUT_SEARCHACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_fragment_search_list, LAYOUT_SEARCHFRAGMENTSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_goods_hot_word_item, LAYOUT_SEARCHGOODSHOTWORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_goods_show_item, LAYOUT_SEARCHGOODSSHOWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_goods_show_item_double, LAYOUT_SEARCHGOODSSHOWITEMDOUBLE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so a layout id this mapper does not know
    // skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag cannot be matched to a layout variant and is rejected with an exception
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHACTIVITYMAIN: {
          // Only this exact tag with the _0 suffix is accepted; any other tag on a known layout
          // throws IllegalArgumentException quoting the received value.
          if ("layout/search_activity_main_0".equals(tag)) {
            return new SearchActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFRAGMENTSEARCHLIST: {
          if ("layout/search_fragment_search_list_0".equals(tag)) {
            return new SearchFragmentSearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_fragment_search_list is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHGOODSHOTWORDITEM: {
          if ("layout/search_goods_hot_word_item_0".equals(tag)) {
            return new SearchGoodsHotWordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_goods_hot_word_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHGOODSSHOWITEM: {
          if ("layout/search_goods_show_item_0".equals(tag)) {
            return new SearchGoodsShowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_goods_show_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHGOODSSHOWITEMDOUBLE: {
          if ("layout/search_goods_show_item_double_0".equals(tag)) {
            return new SearchGoodsShowItemDoubleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_goods_show_item_double is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper has no binding for the given layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload only checks that the first view carries a tag when the layout is known; for
    // every layout here it then returns null.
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
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Both null and unknown tags give 0, and the HashMap match is exact, so a different suffix or
    // case misses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 4, and that null is returned as is.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are returned in this order for the data binding framework to consult besides
    // this one: the base adapters, com.chad.library and four zennonix packages.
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
   * Holds five variable names keyed by ids 0 to 4, read only by convertBrIdToString.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "childClick");
      sKeys.put(3, "postion");
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Reverse table from the tag strings checked in getDataBinder to the R.layout values, read only
   * by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/search_activity_main_0", R.layout.search_activity_main);
      sKeys.put("layout/search_fragment_search_list_0", R.layout.search_fragment_search_list);
      sKeys.put("layout/search_goods_hot_word_item_0", R.layout.search_goods_hot_word_item);
      sKeys.put("layout/search_goods_show_item_0", R.layout.search_goods_show_item);
      sKeys.put("layout/search_goods_show_item_double_0", R.layout.search_goods_show_item_double);
    }
  }
}
