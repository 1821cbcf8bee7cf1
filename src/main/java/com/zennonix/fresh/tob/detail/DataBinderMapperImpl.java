/*
 * Maps this module's layout resources to their binding classes for Android data binding. A static
 * SparseIntArray turns each R.layout id into a local code from 1 to 6. getDataBinder switches on
 * that code, checks the root view's tag against the expected "layout/<name>_0" string and builds
 * the matching binding. getLayoutId works the other way, from tag string to resource id, through a
 * HashMap held in a nested class that loads on first use. convertBrIdToString answers from its own
 * id-to-name table, and collectDependencies returns the mappers of the seven other modules this
 * one relies on.
 */
package com.zennonix.fresh.tob.detail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.detail.databinding.ActivityBdProductCommentsBindingImpl;
import com.zennonix.fresh.tob.detail.databinding.ActivityProductDetailBindingImpl;
import com.zennonix.fresh.tob.detail.databinding.DetailActivityCouponBindingImpl;
import com.zennonix.fresh.tob.detail.databinding.DetailCouponTiemBindingImpl;
import com.zennonix.fresh.tob.detail.databinding.DetailFragmentCreatePosterBindingImpl;
import com.zennonix.fresh.tob.detail.databinding.DetailFragmentGoodShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * means the id is not one of this module's layouts.
   */
  private static final int LAYOUT_ACTIVITYBDPRODUCTCOMMENTS = 1;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 2;

  private static final int LAYOUT_DETAILACTIVITYCOUPON = 3;

  private static final int LAYOUT_DETAILCOUPONTIEM = 4;

  private static final int LAYOUT_DETAILFRAGMENTCREATEPOSTER = 5;

  private static final int LAYOUT_DETAILFRAGMENTGOODSHARE = 6;

  /**
   * Keyed by resource id and valued by the codes above. The capacity of 6 matches the six entries
   * put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.detail.R.layout.activity_bd_product_comments, LAYOUT_ACTIVITYBDPRODUCTCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.detail.R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.detail.R.layout.detail_activity_coupon, LAYOUT_DETAILACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.detail.R.layout.detail_coupon_tiem, LAYOUT_DETAILCOUPONTIEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.detail.R.layout.detail_fragment_create_poster, LAYOUT_DETAILFRAGMENTCREATEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.detail.R.layout.detail_fragment_good_share, LAYOUT_DETAILFRAGMENTGOODSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules are not in the table, so they give 0, skip the switch and
    // reach the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag shows which layout variant the view was inflated from. A known layout id with an
      // untagged root throws RuntimeException rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBDPRODUCTCOMMENTS: {
          if ("layout/activity_bd_product_comments_0".equals(tag)) {
            return new ActivityBdProductCommentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bd_product_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
          // For example, activity_product_detail maps to code 2, and a root tagged
          // "layout/activity_product_detail_0" yields an ActivityProductDetailBindingImpl. Only
          // the _0 variant of each layout is accepted; any other tag throws
          // IllegalArgumentException naming the layout and the tag received.
          if ("layout/activity_product_detail_0".equals(tag)) {
            return new ActivityProductDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILACTIVITYCOUPON: {
          if ("layout/detail_activity_coupon_0".equals(tag)) {
            return new DetailActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_activity_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILCOUPONTIEM: {
          if ("layout/detail_coupon_tiem_0".equals(tag)) {
            return new DetailCouponTiemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_coupon_tiem is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTCREATEPOSTER: {
          if ("layout/detail_fragment_create_poster_0".equals(tag)) {
            return new DetailFragmentCreatePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_create_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILFRAGMENTGOODSHARE: {
          if ("layout/detail_fragment_good_share_0".equals(tag)) {
            return new DetailFragmentGoodShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for detail_fragment_good_share is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table, since every code 1 to 6 has its
    // own case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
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
    // No binding is ever built from a view array. A known layout whose first view has no tag
    // throws, and every other case ends here with null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value an unknown tag gets from the map lookup below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in the table, as SparseArray.get does.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below, each covering another module's
    // layouts and property ids.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jaldavan.video.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.aspectj.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.base.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.icplatform.DataBinderMapperImpl());
    result.add(new com.zennonix.fresh.tob.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys use this table's own 0 to 5 numbering and are read only by convertBrIdToString.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "good");
      sKeys.put(3, "shopCartNum");
      sKeys.put(4, "showDetail");
      sKeys.put(5, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Loaded the first time getLayoutId touches this class, because a nested class's static block
     * runs only on first use. Each key is the same tag string that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_bd_product_comments_0", com.zennonix.fresh.tob.detail.R.layout.activity_bd_product_comments);
      sKeys.put("layout/activity_product_detail_0", com.zennonix.fresh.tob.detail.R.layout.activity_product_detail);
      sKeys.put("layout/detail_activity_coupon_0", com.zennonix.fresh.tob.detail.R.layout.detail_activity_coupon);
      sKeys.put("layout/detail_coupon_tiem_0", com.zennonix.fresh.tob.detail.R.layout.detail_coupon_tiem);
      sKeys.put("layout/detail_fragment_create_poster_0", com.zennonix.fresh.tob.detail.R.layout.detail_fragment_create_poster);
      sKeys.put("layout/detail_fragment_good_share_0", com.zennonix.fresh.tob.detail.R.layout.detail_fragment_good_share);
    }
  }
}
