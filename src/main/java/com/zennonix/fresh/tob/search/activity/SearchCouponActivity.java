/*
 * Coupon-scoped goods search screen, opened by route. The router fills couponId and couponsName
 * before initView runs. initView sets the title, hides history and suggested words, wires the
 * enter key to the view model's search, and attaches the list-style switch. initFragment places a
 * single SearchListFragment, built with the coupon id and name, into the content container.
 */
package com.zennonix.fresh.tob.search.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.search.R;
import com.zennonix.fresh.tob.search.databinding.SearchActivityMainBinding;
import com.zennonix.fresh.tob.search.fragment.SearchListFragment;
import com.zennonix.fresh.tob.search.widget.FairySearchView;

@Route(path = RouterPath.Search.SEARCH_COUPON_LIST)
public class SearchCouponActivity extends SearchGoodsActivity {

  int couponId;
  String couponsName;

  @Override
  public void initView() {
    super.initView();
    // A couponId of 0 shows the fixed title. Otherwise the coupon name is used, and a null name
    // shows as the text "null".
    setTitle(couponId == 0 ? "商品列表" : "" + couponsName);

    mViewModel.showHistoryAndWord.set(false);

    mBinding.searchView.setOnEnterClickListener(new FairySearchView.OnEnterClickListener() {
      @Override
      public void onEnterClick(String text) {
        KeyboardUtils.hideSoftInput(SearchCouponActivity.this);
        String s = text.trim();
        // An empty query after trimming still opens the search list, with an empty string.
        if (TextUtils.isEmpty(s)) {
          mViewModel.openSearchList(s, 0);
        } else {
          mViewModel.openSearchList(s, 0);
        }
      }
    });

    mBinding.searchIvSwitch2.setOnClickListener(new SearchCouponActivity$2(this));
  }


  @Override
  protected void initFragment() {
    // The null check creates the fragment only once, so later calls keep the existing fragment
    // instead of replacing it again.
    if (fragment == null) {
      fragment = SearchListFragment.newInstance(0, couponId, couponsName);
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.fl_content, fragment);
      transaction.commit();
    }
  }

}
