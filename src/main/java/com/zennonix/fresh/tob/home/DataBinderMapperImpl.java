/*
 * Maps this module's layout resources to their generated binding classes for the data binding
 * runtime. A layout resource id becomes a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then
 * the root view's tag is checked against the expected "layout/<name>_0" string before the matching
 * binding is built. getLayoutId maps a tag back to a resource id, and convertBrIdToString names
 * bindable variables. collectDependencies supplies the mappers of other modules so their layouts
 * and ids resolve too.
 */
package com.zennonix.fresh.tob.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.home.databinding.ActivityBhBigImageBindingImpl;
import com.zennonix.fresh.tob.home.databinding.ActivityBhSeckillPageBindingImpl;
import com.zennonix.fresh.tob.home.databinding.ActivityBhomeMicroPageBindingImpl;
import com.zennonix.fresh.tob.home.databinding.FragmentHomeMainBindingImpl;
import com.zennonix.fresh.tob.home.databinding.HomeItemReceiveCouponsDialogBindingImpl;
import com.zennonix.fresh.tob.home.databinding.ListitemPopupwindowStoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids follow alphabetical layout-name order, not field order; for example, bh_seckill_page
   * is 2 and bhome_micro_page is 3.
   */
  private static final int LAYOUT_ACTIVITYBHBIGIMAGE = 1;

  private static final int LAYOUT_ACTIVITYBHOMEMICROPAGE = 3;

  private static final int LAYOUT_ACTIVITYBHSECKILLPAGE = 2;

  private static final int LAYOUT_FRAGMENTHOMEMAIN = 4;

  private static final int LAYOUT_HOMEITEMRECEIVECOUPONSDIALOG = 5;

  private static final int LAYOUT_LISTITEMPOPUPWINDOWSTORE = 6;

  /**
   * Keys are resource ids and values are the local ids above; every stored value is at least 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bh_big_image, LAYOUT_ACTIVITYBHBIGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bh_seckill_page, LAYOUT_ACTIVITYBHSECKILLPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bhome_micro_page, LAYOUT_ACTIVITYBHOMEMICROPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_main, LAYOUT_FRAGMENTHOMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_item_receive_coupons_dialog, LAYOUT_HOMEITEMRECEIVECOUPONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_popupwindow_store, LAYOUT_LISTITEMPOPUPWINDOWSTORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, so any layout outside this module fails the
    // check below and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The generated tag identifies which layout variant the root view came from, and without it
      // no binding can be chosen.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBHBIGIMAGE: {
          // A root view tagged "layout/activity_bh_big_image_0" gets
          // ActivityBhBigImageBindingImpl; any other tag on this layout throws.
          if ("layout/activity_bh_big_image_0".equals(tag)) {
            return new ActivityBhBigImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bh_big_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBHSECKILLPAGE: {
          if ("layout/activity_bh_seckill_page_0".equals(tag)) {
            return new ActivityBhSeckillPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bh_seckill_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBHOMEMICROPAGE: {
          if ("layout/activity_bhome_micro_page_0".equals(tag)) {
            return new ActivityBhomeMicroPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bhome_micro_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEMAIN: {
          if ("layout/fragment_home_main_0".equals(tag)) {
            return new FragmentHomeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_main is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEITEMRECEIVECOUPONSDIALOG: {
          if ("layout/home_item_receive_coupons_dialog_0".equals(tag)) {
            return new HomeItemReceiveCouponsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_item_receive_coupons_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMPOPUPWINDOWSTORE: {
          if ("layout/listitem_popupwindow_store_0".equals(tag)) {
            return new ListitemPopupwindowStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_popupwindow_store is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller this mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // With no root views there is no tag to read, so null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a multi-root-view case, so this form always returns null once the tag
      // check passes.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag maps to 0, the same as an unknown tag.
      return 0;
    }
    // For example, "layout/fragment_home_main_0" yields R.layout.fragment_home_main, while an
    // unlisted tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids absent from InnerBrLookup, such as 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // One mapper for each library or module whose bindings this module uses.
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
    /**
     * Uses this mapper's own numbering: bean is 1 here, while BR.bean is 2.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds the inverse of INTERNAL_LAYOUT_ID_LOOKUP's tag check, from tag string to layout
     * resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_bh_big_image_0", R.layout.activity_bh_big_image);
      sKeys.put("layout/activity_bh_seckill_page_0", R.layout.activity_bh_seckill_page);
      sKeys.put("layout/activity_bhome_micro_page_0", R.layout.activity_bhome_micro_page);
      sKeys.put("layout/fragment_home_main_0", R.layout.fragment_home_main);
      sKeys.put("layout/home_item_receive_coupons_dialog_0", R.layout.home_item_receive_coupons_dialog);
      sKeys.put("layout/listitem_popupwindow_store_0", R.layout.listitem_popupwindow_store);
    }
  }
}
