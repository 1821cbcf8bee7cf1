/*
 * Wraps two HTTP calls for the materials detail screen as RxJava Observables for the view model.
 * querycustomerordersmaterial sends a GET with the order SKU id and unwraps the response's data
 * list. requestCommitGoodsReturnInfo serializes a return request to JSON, posts it and emits the
 * Integer the server answers. Both requests set the no-cache mode.
 */
package com.zennonix.fresh.tob.materials.mvvm.model;

import android.app.Application;

import com.google.gson.Gson;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.contract.BOGoodsReturnRequestBean;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MaterialsDetailModel extends BaseModel {

    public MaterialsDetailModel(Application application) {
        super(application);
    }

    public Observable<List<MaterialsDetailBean>> querycustomerordersmaterial(String orderSkuId) {
        return EasyHttp.get("querycustomerordersmaterial")
                .params("orderSkuId", orderSkuId)
                .cacheKey(this.getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(QuerycustomerordersmaterialData.class)
                .map(new Function<QuerycustomerordersmaterialData, List<MaterialsDetailBean>>() {
                    @Override
                    public List<MaterialsDetailBean> apply(QuerycustomerordersmaterialData data) throws Exception {
                        // If the response has no data field, this returns null, which RxJava 2
                        // reports as a NullPointerException through onError instead of emitting an
                        // empty list.
                        return data.data;
                    }
                });
    }


    public Observable<Integer> requestCommitGoodsReturnInfo(BOGoodsReturnRequestBean goodsReturnRequestBean) {
        Gson gson = new Gson();
         // The bean's fields go into the JSON body under the names Gson gives them, sent with the
         // application/json media type.
         RequestBody requestbody = RequestBody.create(MediaType.parse("application/json"),gson.toJson(goodsReturnRequestBean));
        return EasyHttp.post("applyreturn")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(requestbody)
                .execute(Integer.class);
    }


    /**
     * Shape the response JSON is parsed into; only its data field is read.
     */
    private class QuerycustomerordersmaterialData {
        public List<MaterialsDetailBean> data;
    }

}
