/*
 * Talks to the order-evaluation endpoints: it posts a filled-in evaluation as JSON, uploads one
 * compressed picture per call, and loads a saved evaluation for an order. Each method returns an
 * Observable that does its work once subscribed, and the view model adds the upload results to the
 * evaluation it later submits.
 */
package com.zennonix.fresh.tob.order.activity;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.util.BitmapUtil;
import com.zennonix.fresh.tob.order.bean.EvaluateBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class EvaluateModel extends BaseModel {
    public EvaluateModel(Application application) {
        super(application);
    }

    /**
     * Serializes the bean with a custom Gson and posts it as the raw body; the caller reads the
     * returned Integer and treats 1 as success.
     */
    public Observable<Integer> submitEvaluate(EvaluateBean evaluateBean) {
        // The sku field is display-only and is not sent to the server
        Gson gson = new GsonBuilder().setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes fieldAttributes) {
                // The match is by name alone, and Gson asks this for every class in the object
                // graph, so each nested field called sku is dropped too.
                if (fieldAttributes.getName().equals("sku")) {
                    return true;
                }
                return false;
            }

            @Override
            public boolean shouldSkipClass(Class<?> aClass) {
                return false;
            }
        }).create();
        String json = gson.toJson(evaluateBean);

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return EasyHttp.post("addorderevaluation")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName())
                .execute(Integer.class);
    }


    public Observable<String> uploadImage(final String path) {
        // observeOn right after just moves the flatMap onto the io scheduler, so decoding,
        // compressing and the request run off the subscriber's thread.
        return Observable.just(path).observeOn(Schedulers.io())
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(String s) throws Exception {
                        File oldFile = new File(path);
                        File newFile = new File(oldFile.getPath());
                        Bitmap bitmap = BitmapFactory.decodeFile(newFile.getPath());
                        byte[] bitmapData = BitmapUtil.compressImageTobytes(bitmap, 500);
                        // The bitmap is recycled only after compression, because a recycled
                        // bitmap's pixels can no longer be read.
                        bitmap.recycle();
                        return HttpManager.post("uploadtoupyun")
                                .params("image", bitmapData, newFile.getName(), null)
                                .cacheMode(CacheMode.NO_CACHE)
                                .cacheTime(60L).execute(String.class);
                    }
                }).map(new Function<String, String>() {
                    @Override
                    public String apply(String s) throws Exception {
                        try {
                            // Takes the data string from the JSON reply. A reply that does not
                            // parse, or lacks that key, yields an empty string instead of an
                            // error, and the view model skips empty URLs.
                            return new JSONObject(s).getString("data");
                        } catch (Exception e) {
                            return "";
                        }
                    }
                });
    }

    public Observable<EvaluateBean> evaluationdetail(String orderId) {
        return EasyHttp.get("evaluationdetail")
                .params("orderId", orderId)
                .cacheKey(this.getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(Data.class)
                .map(new Function<Data, EvaluateBean>() {
                    @Override
                    public EvaluateBean apply(Data data) throws Exception {
                        // Only the data member of the wrapper reaches the caller; flag is dropped
                        // here.
                        return data.data;
                    }
                });
    }


    private class Data {
        public int flag;
        public EvaluateBean data;
    }
}
