/*
 * Wraps the HTTP calls used by the order list: one paged GET of the customer's orders, filtered by
 * status, and one POST that checks an order before a refund is applied for. Both return RxJava
 * Observables and never use the cache.
 */
package com.zennonix.fresh.tob.order.mvvm.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.order.bean.CheckOrderDeliveryAmount;
import com.zennonix.fresh.tob.order.bean.order.BaseResponse;
import com.zennonix.fresh.tob.order.bean.order.Order;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

/**
 * Model
 */
public class OrderListModel extends BaseModel {
    Application application;

    /**
     * Marked for injection, so the dependency-injection factory can build this model from an
     * Application.
     */
    @Inject
    public OrderListModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * 获取订单列表
     * @return
     */
    public Observable<List<Order>> getOrderList(int pageNum, String status) {
        // The cache key is set, but with CacheMode.NO_CACHE the reply is not served from the
        // cache. Pages hold ten orders.
        return EasyHttp.get("querycustomerorders").params("status", status)
                .params("pageNum", pageNum + "")
                .params("pageSize", "10")
                .cacheKey(this.getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(BaseResponse.class)
                .map(new Function<BaseResponse, List<Order>>() {
                    @Override
                    public List<Order> apply(BaseResponse o) throws Exception {
                        // Returns only the data list of the BaseResponse wrapper, dropping the
                        // other fields.
                        return o.getData();
                    }
                });
    }

    /**
     * 检查订单配送金额
     * @param orderId
     * @return
     */
    public Observable<CheckOrderDeliveryAmount> checkApplyreRund(String orderId) {
        // Posts the orderId and parses the reply into CheckOrderDeliveryAmount.
        return EasyHttp.post("checkApplyRefund")
                .params("orderId", orderId)
                .cacheKey(OrderListModel.this.getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(CheckOrderDeliveryAmount.class);
    }


}
