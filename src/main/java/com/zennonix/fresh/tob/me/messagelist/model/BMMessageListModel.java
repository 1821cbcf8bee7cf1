/*
 * Builds the three message-center POST requests with caching off and returns each as an Observable
 * of the raw response text, which BMMessageListViewModel subscribes to and parses. mPageNum is the
 * only state here, and the view model resets and advances it.
 */
package com.zennonix.fresh.tob.me.messagelist.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class BMMessageListModel extends BaseModel {

    /**
     * Zero-based page index sent as a string; page 0 goes out as {"pageNum":"0"}.
     */
    public int mPageNum = 0;

    public BMMessageListModel(Application application) {
        super(application);
    }

    public Observable<String> requestMessageListData() {//获取消息数据
        RequestBody body = null;
        try {
            JSONObject jsonObjectParams = new JSONObject();
            jsonObjectParams.put("pageNum", String.valueOf(mPageNum));
            body = RequestBody.create(MediaType.parse("application/json"), jsonObjectParams.toString());
        } catch (Exception e) {

        }
        return EasyHttp.post("queryNotifyList").requestBody(body)
                .cacheMode(CacheMode.NO_CACHE).execute(String.class);
    }

    public Observable<String> requestReadMessage(String notifyCode) {//消息已读
        RequestBody body = null;
        try {
            JSONObject jsonObjectParams = new JSONObject();
            jsonObjectParams.put("notifyCode", notifyCode);
            body = RequestBody.create(MediaType.parse("application/json"), jsonObjectParams.toString());
        } catch (Exception e) {
        }
        return EasyHttp.post("readNotify").requestBody(body)
                .cacheMode(CacheMode.NO_CACHE).execute(String.class);
    }

    /**
     * Unlike the other two requests, this one sends no JSON body.
     */
    public Observable<String> requestAllMessageRead() {//全部已读
        return EasyHttp.post("allRead")
                .cacheMode(CacheMode.NO_CACHE).execute(String.class);
    }
}
