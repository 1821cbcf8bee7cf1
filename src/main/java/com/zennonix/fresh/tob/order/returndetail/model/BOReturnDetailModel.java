/*
 * Fetches the return-order detail as raw text with an EasyHttp GET, returned as an RxJava
 * Observable. returnOrderId must be set before requestReturnDetailInfo is called, because the
 * request parameters and cache key are read from it then.
 */
package com.zennonix.fresh.tob.order.returndetail.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zhouyou.http.EasyHttp;

import io.reactivex.Observable;

/**
 * 描述:退款详情获取数据中心
 */
public class BOReturnDetailModel extends BaseModel {

    // 退货订单编号
    public String returnOrderId ;

    public BOReturnDetailModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取退款详情信息
     * @return Observable<String>
     */
    public Observable<String> requestReturnDetailInfo() {
        // The cache key appends the order id to the class name, so each return order is cached
        // separately; id 42 gives the key "BOReturnDetailModel42".
        return EasyHttp.get("querybackdetail").params("id",returnOrderId)
                .cacheTime(1296000) // 缓存15天
                .cacheKey(this.getClass().getSimpleName()+returnOrderId)
                .execute(String.class);

    }
}
