/*
 * Shows a product result list for a category or coupon reached by route. It reuses the search
 * activity but starts with the result list open and the inline search box disabled. Tapping the
 * box opens the full search screen, passing along the coupon id. The list fragment receives the
 * category, coupon id and coupon name.
 */
package com.zennonix.fresh.tob.search.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.SearchArouterManager;
import com.zennonix.fresh.tob.search.R;
import com.zennonix.fresh.tob.search.databinding.SearchActivityMainBinding;
import com.zennonix.fresh.tob.search.fragment.SearchListFragment;
import com.zennonix.fresh.tob.search.widget.FairySearchView;

@Route(path = RouterPath.Search.SEARCH_TAG_LIST)
public class SearchTagListActivity extends SearchGoodsActivity {
    @Autowired(name = "coupons_id")
    int couponId;
    @Autowired(name = "coupons_name")
    String couponsName;
    @Autowired(name = "storeCateId")
    int storeCateId;

    @Override
    public void initView() {
        super.initView();
        // A couponId of 0 gets a generic product-list title; otherwise the coupon name becomes the
        // title.
        setTitle(couponId==0?"商品列表":couponsName+"");
        // Starting with hideSearhList false keeps the view model's suggestion logic from showing
        // its dropdown on this screen.
        mViewModel.hideSearhList.set(false);
        mBinding.searchListView.setSearchDisable();
        mBinding.searchListView.setOnSearchClickListener(new FairySearchView.OnSearchClickListener() {
            @Override
            public void onClick() {
                SearchArouterManager.openSearch(couponId);
            }
        });
        mBinding.searchListView.setSearchHint("请输入搜索内容");
        mViewModel.isShowSearchList.set(false);
    }

    @Override
    protected void initFragment() {
        // The fragment is created only when absent, so a second call does not replace the existing
        // list.
        if (fragment == null) {
            fragment = SearchListFragment.newInstance(storeCateId,couponId,couponsName);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.fl_content, fragment);
            transaction.commit();
        }

    }

}
