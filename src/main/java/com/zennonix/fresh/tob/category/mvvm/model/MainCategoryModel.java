/*
 * Builds and issues the category screen's two network requests through EasyHttp, returning RxJava
 * Observables for the view models to subscribe to. getGroup fetches the first-level category tree
 * for the current store, and getGoodsList posts a JSON search for one page of goods in a category
 * with an optional sort. Both resolve the store id through an ARouter-provided login service at
 * call time, so each request uses the store active when it is made.
 */
package com.zennonix.fresh.tob.category.mvvm.model;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.reflect.TypeToken;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.category.bean.CategoryGoodsBean;
import com.zennonix.fresh.tob.category.bean.CategoryTypeBean;
import com.zennonix.fresh.tob.category.bean.GoodsSearchBean;
import com.zennonix.fresh.tob.category.mvvm.CategoryConstant;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MainCategoryModel extends BaseModel {
    public MainCategoryModel(Application context) {
        super(context);
    }

    /**
     * 1级分类列表
     */
    public Observable<List<CategoryTypeBean>> getGroup(){
        // If no ILoginService is registered, storeId stays 0 and is still sent.
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        int storeId = 0;
        if (loginService != null){
            storeId = loginService.getStoreId();
        }
        // The store id travels as a query parameter appended directly to the path.
        return EasyHttp.<List<CategoryTypeBean>>get("store/queryallstorecategory?storeId="+storeId)
                .cacheKey(getClass().getSimpleName()+"group")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(3600)
                .execute(new TypeToken<List<CategoryTypeBean>>() {}.getType());
    }

    /**
     * 商品列表
     *
     * storeCateId 分类id
     * pageNum 页码
     * type 0 默认 3 价格最低 4 价格最高
     */
    public Observable<CategoryGoodsBean> getGoodsList(int pageNum, int storeCateId, int type){
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        int storeId = 0;
        if (loginService != null){
            storeId = loginService.getStoreId();
        }
        GoodsSearchBean body = new GoodsSearchBean();
        body.setStoreCateId(storeCateId);
        body.setPageNum(pageNum);
        // Pages hold 10 items; GoodsShowViewModel.isGoodsNext relies on the same 10 to decide
        // whether more pages remain.
        body.setPageSize(10);
        body.setStockFilter(-1);
        body.setStoreId(storeId);
        List<GoodsSearchBean.SortItemsBean> sortItemsBeans = new ArrayList<>();
        // Maps the sort code to at most one sort item: 3 gives price with order 0, 4 gives price
        // with order 1, 0 gives sortCode with order 0; 1, 2 and any other value leave the list
        // empty.
        switch (type){
            case CategoryConstant.SEARCH_LIST_TYPE_PRICE_LOW://价格最低
                GoodsSearchBean.SortItemsBean priceLow = new GoodsSearchBean.SortItemsBean();
                priceLow.setField("price");
                priceLow.setOrder(0);
                sortItemsBeans.add(priceLow);
                break;
            case CategoryConstant.SEARCH_LIST_TYPE_PRICE_TOP://价格最高
                GoodsSearchBean.SortItemsBean priceTop = new GoodsSearchBean.SortItemsBean();
                priceTop.setField("price");
                priceTop.setOrder(1);
                sortItemsBeans.add(priceTop);
                break;
            case CategoryConstant.SEARCH_LIST_TYPE_DEFAULT://默认顺序
                GoodsSearchBean.SortItemsBean bean = new GoodsSearchBean.SortItemsBean();
                bean.setField("sortCode");
                bean.setOrder(0);
                sortItemsBeans.add(bean);
                break;
            default:
                break;
        }
        body.setSortItems(sortItemsBeans);
        // The serialized body is also part of the cache key, so each distinct category, page and
        // sort combination gets its own key.
        String s = GsonUtils.toJson(body);
        MediaType JSON = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(JSON, s);
        return EasyHttp.<CategoryGoodsBean>post("searchspu")
                .requestBody(requestBody)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(getClass().getSimpleName()+"list"+s)
                .cacheTime(3600)
                .execute(CategoryGoodsBean.class);
    }
}
