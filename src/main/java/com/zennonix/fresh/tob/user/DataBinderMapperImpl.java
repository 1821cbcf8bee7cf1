/*
 * Maps this module's seven bound layouts to their binding classes. getDataBinder turns an Android
 * layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the one expected string, and builds the binding; getLayoutId goes the other way, from
 * tag to layout id. Unknown layouts yield null or 0, so the mappers listed by collectDependencies
 * can be asked instead, and convertBrIdToString gives names to binding variable ids.
 */
package com.zennonix.fresh.tob.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zennonix.fresh.tob.user.databinding.UserActivityBindPhoneBindingImpl;
import com.zennonix.fresh.tob.user.databinding.UserActivityCustomerBindingImpl;
import com.zennonix.fresh.tob.user.databinding.UserActivityCustomerFormBindingImpl;
import com.zennonix.fresh.tob.user.databinding.UserActivityLoginBindingImpl;
import com.zennonix.fresh.tob.user.databinding.UserActivityTokenBindingImpl;
import com.zennonix.fresh.tob.user.databinding.UserFragmentCreatePosterBindingImpl;
import com.zennonix.fresh.tob.user.databinding.UserFragmentGoodShareBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Data-binding mapper of the user module: its bound layouts, found by layout id and root tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get answers 0 for a missing key, so 0 has to
   * mean a layout that is not in this module.
   */
  private static final int LAYOUT_USERACTIVITYBINDPHONE = 1;

  private static final int LAYOUT_USERACTIVITYCUSTOMER = 2;

  private static final int LAYOUT_USERACTIVITYCUSTOMERFORM = 3;

  private static final int LAYOUT_USERACTIVITYLOGIN = 4;

  private static final int LAYOUT_USERACTIVITYTOKEN = 5;

  private static final int LAYOUT_USERFRAGMENTCREATEPOSTER = 6;

  private static final int LAYOUT_USERFRAGMENTGOODSHARE = 7;

  /**
   * Android layout id to local index; the capacity 7 matches the seven entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    // Each entry here needs a matching case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or its layout is either ignored or rejected.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.user.R.layout.user_activity_bind_phone, LAYOUT_USERACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.user.R.layout.user_activity_customer, LAYOUT_USERACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.user.R.layout.user_activity_customer_form, LAYOUT_USERACTIVITYCUSTOMERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.user.R.layout.user_activity_login, LAYOUT_USERACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.user.R.layout.user_activity_token, LAYOUT_USERACTIVITYTOKEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.user.R.layout.user_fragment_create_poster, LAYOUT_USERFRAGMENTCREATEPOSTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zennonix.fresh.tob.user.R.layout.user_fragment_good_share, LAYOUT_USERFRAGMENTGOODSHARE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout of another module gives 0 and falls through to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag selects the binding class, so an untagged root cannot be matched and this fails at
      // once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_USERACTIVITYBINDPHONE: {
          // Only the exact tag with the _0 suffix is accepted: for user_activity_login, a root
          // tagged "layout/user_activity_login_0" gets a UserActivityLoginBindingImpl, and any
          // other tag throws below.
          if ("layout/user_activity_bind_phone_0".equals(tag)) {
            return new UserActivityBindPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_bind_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCUSTOMER: {
          if ("layout/user_activity_customer_0".equals(tag)) {
            return new UserActivityCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYCUSTOMERFORM: {
          if ("layout/user_activity_customer_form_0".equals(tag)) {
            return new UserActivityCustomerFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_customer_form is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYLOGIN: {
          if ("layout/user_activity_login_0".equals(tag)) {
            return new UserActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_USERACTIVITYTOKEN: {
          if ("layout/user_activity_token_0".equals(tag)) {
            return new UserActivityTokenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_token is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTCREATEPOSTER: {
          if ("layout/user_fragment_create_poster_0".equals(tag)) {
            return new UserFragmentCreatePosterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_create_poster is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFRAGMENTGOODSHARE: {
          if ("layout/user_fragment_good_share_0".equals(tag)) {
            return new UserFragmentGoodShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_good_share is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts missing from the lookup, which lets the dependency mappers be tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form has no cases and always yields null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag has no layout and is reported as 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get gives null for a tag of another module, which becomes 0 here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0, 6 and 14 (_all, good, viewModel) have names; SparseArray.get returns null for
    // every other BR id.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers of the libraries and modules this one builds on; the capacity 6 matches the six
    // adds. A newly bound dependency needs its mapper added here before its layouts can resolve.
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
     * Capacity 3 for the three names put below; the keys use BR constants rather than literals, so
     * they stay in step with BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.good, "good");
      sKeys.put(BR.viewModel, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by root tag; the strings must equal the ones
     * tested in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/user_activity_bind_phone_0", com.zennonix.fresh.tob.user.R.layout.user_activity_bind_phone);
      sKeys.put("layout/user_activity_customer_0", com.zennonix.fresh.tob.user.R.layout.user_activity_customer);
      sKeys.put("layout/user_activity_customer_form_0", com.zennonix.fresh.tob.user.R.layout.user_activity_customer_form);
      sKeys.put("layout/user_activity_login_0", com.zennonix.fresh.tob.user.R.layout.user_activity_login);
      sKeys.put("layout/user_activity_token_0", com.zennonix.fresh.tob.user.R.layout.user_activity_token);
      sKeys.put("layout/user_fragment_create_poster_0", com.zennonix.fresh.tob.user.R.layout.user_fragment_create_poster);
      sKeys.put("layout/user_fragment_good_share_0", com.zennonix.fresh.tob.user.R.layout.user_fragment_good_share);
    }
  }
}
