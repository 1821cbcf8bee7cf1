/*
 * Issues the network calls of the account page: order counts, the unread message count, the query
 * for browsed goods types, and recommended goods. Each method builds an EasyHttp request with
 * caching off and returns an Observable that sends only when subscribed. getRecommendData takes a
 * JSON string shaped like QueryBrowseSkutype, such as the raw text returned by querybrowseskutype,
 * and uses its first type id to choose the recommendations.
 */
package com.zennonix.fresh.tob.me.mvvm.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zennonix.fresh.tob.me.bean.OrderNumBean;
import com.zennonix.fresh.tob.me.bean.QueryBrowseSkutype;
import com.zennonix.fresh.tob.me.bean.Recommend;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MeModel extends BaseModel {


    /**
     * Looked up through ARouter when the model is built; if the lookup gives null,
     * getRecommendData sends store id 1 instead.
     */
    private ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);

    public MeModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取订单数量
     *
     * @return
     */
    public Observable<OrderNumBean> getOrderInfoData() {

        PostRequest request = EasyHttp
                .post("order/count")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName());
        return request.execute(OrderNumBean.class);

    }

    /**
     * 获取为您推荐的数据
     *
     * @return
     */
    public Observable<Recommend> getRecommendData(String data) {
        // The request body is this object as JSON: the store id, a page size of 20, and a typeIds
        // array with one element.
        PostRecomBean obj = new PostRecomBean();
        obj.setStoreId(iLoginService == null ? 1 : iLoginService.getStoreId());
        obj.setPagesize(20);

        QueryBrowseSkutype browseSkutype = null;
        // Malformed JSON throws and the exception is ignored, and null input gives a null result,
        // so in both cases browseSkutype stays null and the default type is used.
        try {
            browseSkutype = new Gson().fromJson(data, QueryBrowseSkutype.class);
        } catch (Exception ignored) {
        }
        // Only the first id is used: data [7, 3] sends typeIds [7], while missing, empty or
        // unreadable data sends [1].
        if (browseSkutype != null && browseSkutype.getData() != null && browseSkutype.getData().size() > 0) {
            obj.setTypeIds(new int[]{browseSkutype.getData().get(0)});
        } else {
            obj.setTypeIds(new int[]{1});
        }


        String json = GsonUtils.toJson(obj);
        // The body is sent as application/json, so the request carries no form parameters.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        PostRequest request = EasyHttp.post("recommend")
                .requestBody(body)
                .cacheTime(60*60)// 缓存时间设置
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName() + "recommend");

        return request.execute(Recommend.class);
    }

    /**
     * Holds the fields of the recommend request body; getRecommendData fills it through the
     * setters before serializing it.
     */
    class PostRecomBean {
        private int storeId;
        private int pageSize;

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public int getPagesize() {
            return pageSize;
        }

        public void setPagesize(int pagesize) {
            this.pageSize = pagesize;
        }

        public int[] getTypeIds() {
            return typeIds;
        }

        public void setTypeIds(int[] typeIds) {
            this.typeIds = typeIds;
        }

        private int[] typeIds;
    }

    /**
     * Returns the reply as raw text with no parsing; getRecommendData accepts this string form.
     */
    public Observable<String>  querybrowseskutype() {
        GetRequest request = EasyHttp.get("querybrowseskutype")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(this.getClass().getSimpleName());
        return request.execute(String.class);
    }


    /**
     * 获取未读消息数量
     *
     */
    public Observable<String>  requestNotMessagesNumberData(){
        // The unread count comes back as raw text for the caller to parse, and unlike the other
        // calls this request sets no cache key.
        PostRequest request = EasyHttp.post("queryNotifyNum")
                .cacheMode(CacheMode.NO_CACHE);
        return request.execute(String.class);
    }
}
