/*
 * Builds a suggestion request from typed search text and turns the reply into a list of matching
 * names. An empty query returns an empty list without any network call. Otherwise the store id,
 * fixed paging values and the query are serialized to JSON and posted to searchSpuNames. Each
 * returned entry is tagged with the query before the list is emitted.
 */
package com.zennonix.fresh.tob.search.activity;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.search.bean.SearchBean;
import com.zennonix.fresh.tob.search.bean.SearchName;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchGoodsModel extends BaseModel {

    public SearchGoodsModel(Application application) {
        super(application);
    }

    public Observable<List<SearchName.Data>> searchGoods(String query, int couponId) {
        SearchBean bean = new SearchBean();
        if (TextUtils.isEmpty(query)) {
            return Observable.just(new ArrayList<>());
        }
        // The login service is looked up through the router and may be absent; in that case no
        // store id is set and the bean keeps its default.
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        Gson gson = new Gson();
        if (loginService != null) {
            bean.setStoreId(loginService.getStoreId());
        }
        // These are fixed values: page 0, page size 10, and -1 for store category and stock
        // filter. Only the query varies between calls.
        bean.setPageNum(0);
        bean.setPageSize(10);
        bean.setStoreCateId(-1);
        bean.setStockFilter(-1);
        bean.setQueryString(query);
        bean.setSortItems(new ArrayList<>());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), gson.toJson(bean));
        return HttpManager.post("searchSpuNames")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60 * 60)
                .execute(SearchName.class)
                .map(new Function<SearchName, List<SearchName.Data>>() {
                    @Override
                    public List<SearchName.Data> apply(SearchName searchName) throws Exception {
                        // A null reply or a null data list maps to an empty list, so subscribers
                        // never receive null.
                        if (searchName == null || searchName.getData() == null) {
                            return new ArrayList<SearchName.Data>();
                        }
                        // Writes the query into every entry, so each suggestion carries the text
                        // it was found for.
                        for (int i = 0; i < searchName.getData().size(); i++) {
                            searchName.getData().get(i).setQuery(query);
                        }
                        return searchName.getData();
                    }
                });
    }
}
