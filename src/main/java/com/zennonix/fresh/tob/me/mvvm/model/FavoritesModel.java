/*
 * Wraps two GET calls about followed goods: fetching the followed list one page at a time, and
 * cancelling the follow on one item. Each call returns an RxJava Observable that sends nothing
 * until it is subscribed, and each request skips the cache.
 */
package com.zennonix.fresh.tob.me.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.me.bean.Attention;
import com.zennonix.fresh.tob.me.bean.BaseResponse;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * @description: 商品关注
 */
public class FavoritesModel extends BaseModel {
    Application application;

    @Inject
    public FavoritesModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * 商品批量关注列表
     * @return
     */
    public Observable<List<Attention>> getFavoritesList(int pageNum){
        // pageNum is sent as a string next to a fixed pageSize of 20, so page 3 goes out as "3",
        // and the cache key is the class name for every page.
        GetRequest request = EasyHttp.get("queryattentions")
                .params("pageNum", "" + pageNum)
                .params("pageSize", "20")
                .cacheKey(this.getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE);
        // The reply is parsed as BaseResponse and mapped to its data list, so subscribers get only
        // the Attention items; a null data list reaches them as onError, because RxJava map
        // rejects null results.
        Observable<List<Attention>> observable = request.execute(BaseResponse.class).map(new Function<BaseResponse, List<Attention>>() {
            @Override
            public List<Attention> apply(BaseResponse response) throws Exception {
                return response.getData();
            }
        });
        return observable;
    }

    /**
     * 取消关注
     * @param skuId
     * @return
     */
    public Observable<Integer> cancelattention(String skuId){
        // skuId names the goods whose follow is cancelled; the reply body is parsed directly as an
        // Integer.
        GetRequest request = EasyHttp.get("cancelattention")
                .params("skuId",skuId)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName() + "cancelattention");
        return request.execute(Integer.class);
    }

}
