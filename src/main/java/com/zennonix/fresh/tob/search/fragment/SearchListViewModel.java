/*
 * Holds the paging state for the goods list and chooses between keyword search and category
 * listing. updateQuery and updateTagList store the request settings and trigger refreshData.
 * Refresh and load-more then go to the model method for the current mode, always with a page size
 * of 10.
 */
package com.zennonix.fresh.tob.search.fragment;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zennonix.fresh.tob.common.base.mvvm.BaseRefreshListViewModel;
import com.zennonix.fresh.tob.search.bean.Goods;

public class SearchListViewModel extends BaseRefreshListViewModel<Goods,SearchListModel> {
    private String mStoreId = "7";

    private String searchQuery;
    private int couponId;
    private int searchType;
    private int storeCateId;
    /**
     * Starts in search mode. updateTagList switches it to category mode, and nothing here switches
     * it back, so later updateQuery calls still load through getTagGoodsList.
     */
    private boolean isShowSearchList = true;

    public SearchListViewModel(@NonNull Application application, SearchListModel model) {
        super(application, model);
    }

    @Override
    public void loadMore() {
        if (isShowSearchList) {
            searchQueryList(true);
        } else {
            getTagGoodsList(true);
        }
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }


    @Override
    public void refreshData() {
        if (isShowSearchList) {
            searchQueryList(false);
        } else {
            getTagGoodsList(false);
        }
    }

    //普通的列表搜索，可搜索全部商品
    private void searchQueryList(boolean isMore) {
        // Refresh resets to page 0 and empties the list, while load-more advances the page. For
        // example, a refresh followed by two loadMore calls requests pages 0, 1 and 2.
        if (!isMore) {
            page = 0;
            mList.clear();
        } else {
            page++;
        }
        getDataList(mModel.searchGoods(couponId, searchQuery, page, searchType, 10), mList, true, !isMore, 10);
    }


    //获取分类商品列表
    private void getTagGoodsList(boolean isMore) {
        if (!isMore) {
            page = 0;
            mList.clear();
        } else {
            page++;
        }
        getDataList(mModel.getTagList(storeCateId, couponId, searchQuery, page, searchType, 10), mList, true, !isMore, 10);

    }

    public void updateQuery(int id, String query, int type) {
        couponId = id;
        searchQuery = query;
        searchType = type;
        refreshData();
    }

    public void updateTagList(int stoCateId, int id, int type) {
        isShowSearchList = false;
        storeCateId = stoCateId;
        couponId = id;
        searchType = type;
        refreshData();
    }

}
