/*
 * Fetches one page of frequently bought goods with a GET request that skips the cache. The result
 * is the SKU list wrapped in an Observable, which runs only when subscribed.
 */
package com.zennonix.fresh.tob.me.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.me.bean.FreqPurchaseResponse;
import com.zennonix.fresh.tob.me.bean.OrderSku;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * @description: 常购清单
 */
public class FreqPurchaseModel extends BaseModel {
    Application application;

    @Inject
    public FreqPurchaseModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * 常购商品
     * @return
     */
    public Observable<List<OrderSku>> getFreqPurchaseList(int pageNum){
        // Each page holds 20 items, and pageNum is sent as a string, so page 2 goes out as "2".
        GetRequest request = EasyHttp.get("oftenbuysku")
                .params("pageNum", "" + pageNum)
                .params("pageSize", "20")
                .cacheKey(this.getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE);
        // The reply is parsed as FreqPurchaseResponse and unwrapped through its body and then its
        // list. A null body throws inside map, and map rejects a null list, so both cases reach
        // subscribers as onError.
        Observable<List<OrderSku>> observable = request.execute(FreqPurchaseResponse.class).map(new Function<FreqPurchaseResponse, List<OrderSku>>() {
            @Override
            public List<OrderSku> apply(FreqPurchaseResponse response) throws Exception {
                return response.getBody().getList();
            }
        });
        return observable;
    }


}
