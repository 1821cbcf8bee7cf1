/*
 * Maps this module's layouts to their binding classes for data binding. A layout resource id is
 * first turned into a local number from 1 to 13. getDataBinder then checks the root view's tag
 * against the exact tag string for that layout and builds the matching binding, throwing when the
 * tag is missing or different. getLayoutId and convertBrIdToString answer the reverse lookups from
 * two lazily loaded tables. collectDependencies lists the mappers of the libraries and modules
 * this one builds on, and layouts not listed here yield null.
 */
package com.zennonix.fresh.tob.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.me.databinding.ActivityBmAccountSafeBindingImpl;
import com.zennonix.fresh.tob.me.databinding.ActivityBmMessageListBindingImpl;
import com.zennonix.fresh.tob.me.databinding.ActivityFavoritesListBindingImpl;
import com.zennonix.fresh.tob.me.databinding.ActivityFreqpurchaseListBindingImpl;
import com.zennonix.fresh.tob.me.databinding.ActivityPersonalInfoBindingImpl;
import com.zennonix.fresh.tob.me.databinding.FragmentMeMainBindingImpl;
import com.zennonix.fresh.tob.me.databinding.ListitemFavoritesBindingImpl;
import com.zennonix.fresh.tob.me.databinding.ListitemFreqpurchaseBindingImpl;
import com.zennonix.fresh.tob.me.databinding.MeActivitySettingListBindingImpl;
import com.zennonix.fresh.tob.me.databinding.MeNewsPageBindingImpl;
import com.zennonix.fresh.tob.me.databinding.MeSetingAboutBindingImpl;
import com.zennonix.fresh.tob.me.databinding.MeSetingFeedbackBindingImpl;
import com.zennonix.fresh.tob.me.databinding.MeSetingListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 marks a
   * layout this module does not hold.
   */
  private static final int LAYOUT_ACTIVITYBMACCOUNTSAFE = 1;

  private static final int LAYOUT_ACTIVITYBMMESSAGELIST = 2;

  private static final int LAYOUT_ACTIVITYFAVORITESLIST = 3;

  private static final int LAYOUT_ACTIVITYFREQPURCHASELIST = 4;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 5;

  private static final int LAYOUT_FRAGMENTMEMAIN = 6;

  private static final int LAYOUT_LISTITEMFAVORITES = 7;

  private static final int LAYOUT_LISTITEMFREQPURCHASE = 8;

  private static final int LAYOUT_MEACTIVITYSETTINGLIST = 9;

  private static final int LAYOUT_MENEWSPAGE = 10;

  private static final int LAYOUT_MESETINGABOUT = 11;

  private static final int LAYOUT_MESETINGFEEDBACK = 12;

  private static final int LAYOUT_MESETINGLISTITEM = 13;

  /**
   * Keyed by R.layout id; each layout needs an entry here and a case in getDataBinder, or it
   * resolves to null.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bm_account_safe, LAYOUT_ACTIVITYBMACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bm_message_list, LAYOUT_ACTIVITYBMMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorites_list, LAYOUT_ACTIVITYFAVORITESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_freqpurchase_list, LAYOUT_ACTIVITYFREQPURCHASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_info, LAYOUT_ACTIVITYPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_main, LAYOUT_FRAGMENTMEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_favorites, LAYOUT_LISTITEMFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listitem_freqpurchase, LAYOUT_LISTITEMFREQPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_activity_setting_list, LAYOUT_MEACTIVITYSETTINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_news_page, LAYOUT_MENEWSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_seting_about, LAYOUT_MESETINGABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_seting_feedback, LAYOUT_MESETINGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.me_seting_list_item, LAYOUT_MESETINGLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layout from another module is absent from the table, get returns 0, and the
    // method falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root without a tag cannot be matched to a binding, so it is an error rather than a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBMACCOUNTSAFE: {
          // The tag must equal this string exactly; any other tag on a known layout throws instead
          // of returning null.
          if("layout/activity_bm_account_safe_0".equals(tag)) {
            return new ActivityBmAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bm_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBMMESSAGELIST: {
          if("layout/activity_bm_message_list_0".equals(tag)) {
            return new ActivityBmMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bm_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFAVORITESLIST: {
          if("layout/activity_favorites_list_0".equals(tag)) {
            return new ActivityFavoritesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_favorites_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFREQPURCHASELIST: {
          if("layout/activity_freqpurchase_list_0".equals(tag)) {
            return new ActivityFreqpurchaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_freqpurchase_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFO: {
          if("layout/activity_personal_info_0".equals(tag)) {
            return new ActivityPersonalInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEMAIN: {
          if("layout/fragment_me_main_0".equals(tag)) {
            return new FragmentMeMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_main is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFAVORITES: {
          if("layout/listitem_favorites_0".equals(tag)) {
            return new ListitemFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMFREQPURCHASE: {
          if("layout/listitem_freqpurchase_0".equals(tag)) {
            return new ListitemFreqpurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for listitem_freqpurchase is invalid. Received: " + tag);
        }
        case  LAYOUT_MEACTIVITYSETTINGLIST: {
          if("layout/me_activity_setting_list_0".equals(tag)) {
            return new MeActivitySettingListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_activity_setting_list is invalid. Received: " + tag);
        }
        case  LAYOUT_MENEWSPAGE: {
          if("layout/me_news_page_0".equals(tag)) {
            return new MeNewsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_news_page is invalid. Received: " + tag);
        }
        case  LAYOUT_MESETINGABOUT: {
          if("layout/me_seting_about_0".equals(tag)) {
            return new MeSetingAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_seting_about is invalid. Received: " + tag);
        }
        case  LAYOUT_MESETINGFEEDBACK: {
          if("layout/me_seting_feedback_0".equals(tag)) {
            return new MeSetingFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_seting_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_MESETINGLISTITEM: {
          if("layout/me_seting_list_item_0".equals(tag)) {
            return new MeSetingListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for me_seting_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array gives null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws; otherwise
    // this method returns null, since it has no case that builds a binding from several views.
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
    // A null tag gives 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/me_news_page_0" gives R.layout.me_news_page; an unlisted string gets null
    // from the map, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id not in the table, so an unknown id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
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
   * Table from variable ids 0 to 3 to their names; as a nested static class it is only loaded on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Example: convertBrIdToString(3) returns "viewModel".
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "item");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Reverse table from the tag strings that getDataBinder checks to R.layout ids; loaded on the
   * first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Keys must match the tag strings in getDataBinder exactly, or getLayoutId and getDataBinder
      // disagree about a layout.
      sKeys.put("layout/activity_bm_account_safe_0", com.zennonix.fresh.tob.me.R.layout.activity_bm_account_safe);
      sKeys.put("layout/activity_bm_message_list_0", com.zennonix.fresh.tob.me.R.layout.activity_bm_message_list);
      sKeys.put("layout/activity_favorites_list_0", com.zennonix.fresh.tob.me.R.layout.activity_favorites_list);
      sKeys.put("layout/activity_freqpurchase_list_0", com.zennonix.fresh.tob.me.R.layout.activity_freqpurchase_list);
      sKeys.put("layout/activity_personal_info_0", com.zennonix.fresh.tob.me.R.layout.activity_personal_info);
      sKeys.put("layout/fragment_me_main_0", com.zennonix.fresh.tob.me.R.layout.fragment_me_main);
      sKeys.put("layout/listitem_favorites_0", com.zennonix.fresh.tob.me.R.layout.listitem_favorites);
      sKeys.put("layout/listitem_freqpurchase_0", com.zennonix.fresh.tob.me.R.layout.listitem_freqpurchase);
      sKeys.put("layout/me_activity_setting_list_0", com.zennonix.fresh.tob.me.R.layout.me_activity_setting_list);
      sKeys.put("layout/me_news_page_0", com.zennonix.fresh.tob.me.R.layout.me_news_page);
      sKeys.put("layout/me_seting_about_0", com.zennonix.fresh.tob.me.R.layout.me_seting_about);
      sKeys.put("layout/me_seting_feedback_0", com.zennonix.fresh.tob.me.R.layout.me_seting_feedback);
      sKeys.put("layout/me_seting_list_item_0", com.zennonix.fresh.tob.me.R.layout.me_seting_list_item);
    }
  }
}
