/*
 * Builds product-search requests for the goods list. Each call fills a SearchBean, or its
 * SearchCouponBean subtype when a coupon id is given, serialises it with Gson into a JSON body and
 * POSTs it to the searchspu endpoint through HttpManager. The SearchLists reply is then mapped to
 * its goods list. searchGoods serves keyword search, getTagList serves category listings where the
 * keyword is optional, and getDemo reads a sample reply from assets. The store id comes from the
 * login service found through ARouter, when that service is available.
 */
package com.zennonix.fresh.tob.search.fragment;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.search.SearchConstant;
import com.zennonix.fresh.tob.search.bean.Goods;
import com.zennonix.fresh.tob.search.bean.SearchBean;
import com.zennonix.fresh.tob.search.bean.SearchCouponBean;
import com.zennonix.fresh.tob.search.bean.SearchLists;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchListModel extends BaseModel {

    public SearchListModel(Application application) {
        super(application);
    }

    //普通模式，storeId从登录数据源获取
    public Observable<List<Goods>> searchGoods(int couponId, String keyword, int pageNum, int sortType,int querySize) {
        // A non-zero couponId swaps this plain bean for a SearchCouponBean, so later setters fill
        // whichever type was chosen.
        SearchBean searchBean = new SearchBean();
        // A search opened for a coupon stays within that coupon's goods.
        if (couponId != 0) {
            SearchCouponBean couponBean = new SearchCouponBean();
            couponBean.setCouponId(couponId);
            searchBean = couponBean;
        }
        // A blank or null keyword makes no network call and immediately emits an empty list.
        if (TextUtils.isEmpty(keyword)) {
            return Observable.just(new ArrayList<>());
        }

        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        Gson gson = new Gson();

        // Without a login service the store id is left unset in the request body.
        if (iLoginService != null) {
            searchBean.setStoreId(iLoginService.getStoreId());
        }
        searchBean.setPageNum(pageNum);
        searchBean.setPageSize(querySize);
        // Keyword search fixes the category and stock filter at -1 instead of taking them from the
        // caller.
        searchBean.setStoreCateId(-1);
        searchBean.setStockFilter(-1);
        searchBean.setQueryString(keyword);
        List<SearchBean.SortItemsBean> listsorts = new ArrayList<>();
        Map<String, String> paramsMap = new HashMap<>();
        // PRICE_LOW sends a price sort with order 0 and PRICE_TOP sends order 1. Any other sort
        // type sends an empty sort list.
        switch (sortType) {
            case SearchConstant.SEARCH_LIST_TYPE_PRICE_LOW:
                SearchBean.SortItemsBean sortsdown = new SearchBean.SortItemsBean();
                sortsdown.setField("price");
                sortsdown.setOrder(0);
                listsorts.add(sortsdown);
                break;
            case SearchConstant.SEARCH_LIST_TYPE_PRICE_TOP:
                SearchBean.SortItemsBean sortsup = new SearchBean.SortItemsBean();
                sortsup.setField("price");
                sortsup.setOrder(1);
                listsorts.add(sortsup);
                break;
            default:
                break;
        }

        searchBean.setSortItems(listsorts);
        // The key hashes the keyword, sort type and page. For example, keyword "milk", sortType 2
        // and pageNum 0 give the MD5 of "checkMembersearchspumilk20". Coupon id and store id are
        // not part of it.
        String cacheNumber = EncryptUtils.encryptMD5ToString("checkMembersearchspu" + keyword + sortType + pageNum);
        String json = gson.toJson(searchBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        // paramsMap is empty, so every search field travels in the JSON body.
        return HttpManager
                .post("searchspu")
                .requestBody(body)
                .params(paramsMap)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(3600L)
                .cacheKey(cacheNumber)
                .execute(SearchLists.class).map(new Function<SearchLists, List<Goods>>() {
                    @Override
                    public List<Goods> apply(SearchLists searchLists) throws Exception {
                                // Only the goods list from the reply is emitted downstream.
                                return searchLists.getDatas();
                       }
                    });
    }



    //获取分类商品列表
    public Observable<List<Goods>> getTagList(int storeCateId, int couponId, String keyword, int pageNum, int sortType, int querySize) {
        KLog.v("UserLoginModel", "checkMember-Url:" + "searchspu");
        // Both bean types are created and given the store id. Only the one matching couponId is
        // filled in and sent.
        SearchCouponBean searchBean = new SearchCouponBean();
        SearchBean goodsBean = new SearchBean();
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        Gson gson = new Gson();
        if (iLoginService != null) {
            searchBean.setStoreId(iLoginService.getStoreId());
            goodsBean.setStoreId(iLoginService.getStoreId());
        }
        // With a coupon, the coupon bean carries paging, category, stock filter, coupon id and an
        // optional keyword.
        if (couponId != 0) {
            searchBean.setPageNum(pageNum);
            searchBean.setPageSize(querySize);
            searchBean.setStockFilter(-1);
            searchBean.setStoreCateId(storeCateId);

            if (couponId!=0){
                searchBean.setCouponId(couponId);
            }
            // Unlike searchGoods, a blank keyword is allowed here: queryString stays unset and the
            // request lists the category as a whole.
            if (!TextUtils.isEmpty(keyword)){
                searchBean.setQueryString(keyword);
            }
            List<SearchCouponBean.SortItemsBean> listsorts = new ArrayList<>();
            // There is no default branch; other sort types leave the sort list empty.
            switch (sortType) {
                case SearchConstant.SEARCH_LIST_TYPE_PRICE_LOW:
                    SearchCouponBean.SortItemsBean sortsdown = new SearchCouponBean.SortItemsBean();
                    sortsdown.setField("price");
                    sortsdown.setOrder(0);
                    listsorts.add(sortsdown);
                    break;
                case SearchConstant.SEARCH_LIST_TYPE_PRICE_TOP:
                    SearchCouponBean.SortItemsBean sortsup = new SearchCouponBean.SortItemsBean();
                    sortsup.setField("price");
                    sortsup.setOrder(1);
                    listsorts.add(sortsup);
                    break;
            }
            searchBean.setSortItems(listsorts);
        }else{
            goodsBean.setPageNum(pageNum);
            goodsBean.setPageSize(querySize);
            goodsBean.setStockFilter(-1);
            goodsBean.setStoreCateId(storeCateId);

            if (!TextUtils.isEmpty(keyword)){
                goodsBean.setQueryString(keyword);
            }
            List<SearchBean.SortItemsBean> listsorts = new ArrayList<>();
            switch (sortType) {
                case SearchConstant.SEARCH_LIST_TYPE_PRICE_LOW:
                    SearchBean.SortItemsBean sortsdown = new SearchBean.SortItemsBean();
                    sortsdown.setField("price");
                    sortsdown.setOrder(0);
                    listsorts.add(sortsdown);
                    break;
                case SearchConstant.SEARCH_LIST_TYPE_PRICE_TOP:
                    SearchBean.SortItemsBean sortsup = new SearchBean.SortItemsBean();
                    sortsup.setField("price");
                    sortsup.setOrder(1);
                    listsorts.add(sortsup);
                    break;
                default:
                    break;
            }

            goodsBean.setSortItems(listsorts);
        }



        // The same couponId test as above selects which bean becomes the body, e.g. couponId 5
        // sends the coupon bean.
        String json = gson.toJson(couponId != 0 ? searchBean : goodsBean);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);

        // Unlike searchGoods, no cache key or extra params are set on this request.
        return HttpManager
                .post("searchspu")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(3600L)
                .execute(SearchLists.class).map(new Function<SearchLists, List<Goods>>() {
                    @Override
                    public List<Goods> apply(SearchLists searchLists) throws Exception {
                                return searchLists.getDatas();
                        }
                });
    }


    //assets中获取json
    public Observable<SearchLists> getDemo() {
        // Reads the bundled sample reply instead of calling the server.
        String JSON = ResourceUtils.readAssets2String("searchlist.json");
        Gson gson = new Gson();
        SearchLists data = new SearchLists();
        try {
            // The file is parsed as an ApiResult wrapper, and only its data part is kept.
            ApiResult<SearchLists> topicSpuRspData = gson.fromJson(
                    JSON,
                    new TypeToken<ApiResult<SearchLists>>() {
                    }.getType()
            );
            // If reading or parsing throws, data stays the empty SearchLists created above, and
            // that is what gets emitted.
            data = topicSpuRspData.getData();
        } catch (Exception e) {

        }
        return Observable.just(data);
    }
}
