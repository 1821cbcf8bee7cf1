/*
 * Sends the cancel-order GET request to "cancelorder" and holds the order id and the selected
 * reason number between view-model calls.
 */
package com.zennonix.fresh.tob.order.cancelorder.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

public class BOCancelOrderModel extends BaseModel {

    public String orderId;

    public String reasonNumber;

    public BOCancelOrderModel(Application application) {
        super(application);
    }

    /**
     * 取消订单请求
     */
    public Observable<String> requestCancelOrder(String orderId, String reasonNumber){
        return   EasyHttp.get("cancelorder")
                .params("orderId", orderId)
                .params("reason", reasonNumber)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);

    }
}
