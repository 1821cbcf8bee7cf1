/*
 * Holds the refund form's state in public fields and builds the two uncached EasyHttp GET requests
 * for the refund flow, returning their results as Observables. The view model sets the fields and
 * passes them back into requestApplyRefund.
 */
package com.zennonix.fresh.tob.order.applyrefund.model;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.order.goodsreturn.bean.ReasonBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.Observable;

public class BOApplyRefundModel extends BaseModel {
    public String orderId;
    public String orderMoney;  //货款
    public String reasonNumber; //原因的编号
    public String reasonDesc;//申请原因描述

    public BOApplyRefundModel(Application application) {
        super(application);
    }


    //请求退款原因
    public Observable<ReasonBean> requestReason(){
        GetRequest getRequest = EasyHttp.get("quality/list");
            getRequest.cacheMode(CacheMode.NO_CACHE);
        return getRequest.execute(ReasonBean.class);

    }

    //申请退款
    public Observable<String> requestApplyRefund(String orderId,String reasonCode,String reasonDesc){

        String url = "applyrefund";
        // The description is added to the URL only when it is non-null and non-empty. Uri.encode
        // percent-encodes it, so "a b" becomes "desc=a%20b".
        if (!TextUtils.isEmpty(reasonDesc)){
            url = url + "?desc=" + Uri.encode(reasonDesc);
        }
        GetRequest getRequest = EasyHttp.get(url);
        // orderId and the reason code are sent as request params, separately from the desc query
        // string.
        getRequest.params("orderId",orderId)
                .params("reason",reasonCode);
        getRequest.cacheMode(CacheMode.NO_CACHE);
        return getRequest.execute(String.class);

    }


}
