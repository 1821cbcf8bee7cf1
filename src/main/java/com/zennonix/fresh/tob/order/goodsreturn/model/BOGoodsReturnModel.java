/*
 * Wraps the goods-return network calls as RxJava Observables. These cover loading the order and
 * the return reasons together, submitting the return, uploading proof images raw or compressed,
 * and asking the server for the refund amount of chosen items. Callers set orderId,
 * goodsReturnRequestBean or skuBackPriceReqBean before calling the method that reads it, because
 * each request is built from these fields at call time. Replies come back as raw JSON strings,
 * except the refund amount, which is parsed into BOSkuBackPriceResBean.
 */
package com.zennonix.fresh.tob.order.goodsreturn.model;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.gson.Gson;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.contract.BOGoodsReturnRequestBean;
import com.zennonix.fresh.tob.common.contract.BOGoodsReturnSkuItem;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.util.BitmapUtil;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class BOGoodsReturnModel extends BaseModel {

    /**
     * Read by requestGoodsReturnInfo both as the query parameter and as part of the cache key, so
     * each order has its own cache entry.
     */
    public String orderId;

    /**
     * Source for requestCommitGoodsReturnInfo; it must be set, with a non-null returnSkus list,
     * before that call.
     */
    public BOGoodsReturnRequestBean goodsReturnRequestBean;
    public BOSkuBackPriceReqBean skuBackPriceReqBean;
    public BOGoodsReturnModel(Application application) {
        super(application);
    }

    public Observable<String> requestGoodsReturnInfo() {

        // 订单信息缓存15天
        final Observable<String> orderObservable = EasyHttp.get("queryorderforreturn")
                .params("orderId", orderId)
                .cacheTime(1296000L)
                .cacheKey(getClass().getSimpleName() + "info" + orderId)
                .execute(String.class);
        // Reasons are never cached, so each call fetches them anew.
        final Observable<String> reasonObservable = EasyHttp.get("quality/list")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
        // zip waits for one value from each request and fails as soon as either request fails.
        return Observable.zip(orderObservable, reasonObservable, new BiFunction<String, String, String>() {
            @Override
            public String apply(String orderString, String reasonString) throws Exception {
                // Keeps the nested data.data object of the order reply and the data object of the
                // reason reply, giving {"queryorderforreturn": order, "reasons": reason}. A
                // missing key throws JSONException, which reaches the subscriber as an error.
                JSONObject order = new JSONObject(orderString).getJSONObject("data")
                        .getJSONObject("data");
                JSONObject reason = new JSONObject(reasonString).getJSONObject("data");

                JSONObject value = new JSONObject();
                value.put("queryorderforreturn", order);
                value.put("reasons", reason);
                return value.toString();
            }
        });
    }

    /**
     * Copies goodsReturnRequestBean into a new bean so that filtering returnSkus leaves the
     * caller's list untouched. It then posts the copy as a JSON body.
     */
    public Observable<String> requestCommitGoodsReturnInfo() {
        Gson gson = new Gson();

        BOGoodsReturnRequestBean bean = new BOGoodsReturnRequestBean();

        bean.desc = goodsReturnRequestBean.desc;
        bean.reason = goodsReturnRequestBean.reason;
        bean.credential = goodsReturnRequestBean.credential;
        bean.orderId = goodsReturnRequestBean.orderId;
        bean.pics = goodsReturnRequestBean.pics;
        bean.type = goodsReturnRequestBean.type;
        bean.returnSkus = new ArrayList<>();
        // 只提交退货数量大于0的商品
        for (int i = 0; i < goodsReturnRequestBean.returnSkus.size(); i++) {
            BOGoodsReturnSkuItem skuItem = goodsReturnRequestBean.returnSkus.get(i);
            // A quantity containing a dot is parsed as a float, any other as an int: "1.5" is
            // kept, while "0" and "0.0" are dropped. A num that is null or not numeric throws
            // here, synchronously, before any Observable is returned.
            float num = 0;
            if (skuItem.num.contains("."))
                num = Float.parseFloat(skuItem.num);
            else
                num = Integer.parseInt(skuItem.num);
            if (num > 0) {
                bean.returnSkus.add(skuItem);
            }
        }

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(bean));

        return EasyHttp.post("applyreturn")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(requestBody)
                .execute(String.class);
    }

    /**
     * Uploads the file as given in the "image" part and maps the reply to its "data" string. A
     * reply that is not JSON or lacks "data" yields "" instead of an error.
     */
    public Observable<String> requestUploadImage(String imagePath) {
        File file = new File(imagePath);

        return HttpManager.post("uploadtoupyun")
                .params("image", file, null)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60)
                .execute(String.class)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        Log.e("111-uploadImagedddd", s);
                        try {
                            return new JSONObject(s).getString("data");
                        } catch (Exception e) {
                            return "";
                        }
                    }
                });
    }

    /**
     * Does the same upload as requestUploadImage, but first decodes the file and sends the bytes
     * from BitmapUtil.compressImageTobytes(bm, 500) under the file's original name.
     */
    public Observable<String> uploadCompressImage(String path) {
        // Wrapping the work in just plus flatMap delays decoding and compressing until
        // subscription, on whatever scheduler the subscriber uses.
        return Observable.just(path)
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {

                        File file = new File(path);
                        Bitmap bm = BitmapFactory.decodeFile(file.getPath());
                        byte[] result = BitmapUtil.compressImageTobytes(bm, 500);

                        // The bitmap is recycled once its compressed bytes exist, before the
                        // upload starts.
                        bm.recycle();

                        return HttpManager.post("uploadtoupyun")
                                .params("image", result, file.getName(), null)
                                .cacheMode(CacheMode.NO_CACHE)
                                .cacheTime(60)
                                .execute(String.class);
                    }
                }).map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        try {
                            return new JSONObject(s).getString("data");
                        } catch (Exception e) {
                            return "";
                        }
                    }
                });
    }


    /**
     * Posts skuBackPriceReqBean as JSON and has the HTTP call parse the reply into
     * BOSkuBackPriceResBean, so the field must be set before this call.
     */
    public Observable<BOSkuBackPriceResBean> requestSkuBackPriceData() {
        Gson gson = new Gson();

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(skuBackPriceReqBean));
        return EasyHttp.post("countSkuBackPrice")
                .cacheMode(CacheMode.NO_CACHE)
                .requestBody(requestBody)
                .execute(BOSkuBackPriceResBean.class);
    }
}
