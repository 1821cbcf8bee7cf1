package com.zennonix.fresh.tob.detail.mvvm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zennonix.fresh.tob.detail.bean.CommentBean;
import com.zennonix.fresh.tob.detail.bean.NewDetailBean;
import com.zennonix.fresh.tob.detail.bean.RecommendBean;
import com.zennonix.fresh.tob.detail.bean.RecommendSearchBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;
import com.zhouyou.http.request.PostRequest;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Requests of the product detail screen: the detail of one SKU in the current store, goods of the
 * same type, favourites, and the first comments.
 */
public class ProductDetailModel extends BaseModel {

    public ProductDetailModel(@NonNull Application application) {
        super(application);
    }

    private int getStoreId() {
        return ARouter.getInstance().navigation(ILoginService.class).getStoreId();
    }

    public Observable<NewDetailBean> getDetail(String skuId) {
        GetRequest request = EasyHttp.get("queryskudetail")
                .params("skuId", skuId)
                .params("storeId", String.valueOf(getStoreId()))
                .cacheMode(CacheMode.NO_CACHE);
        return request.execute(NewDetailBean.class);
    }

    /**
     * Up to 20 goods of the given type, sent as a JSON body as the me page's recommendations are.
     */
    public Observable<RecommendBean> recommend(int typeId) {
        RecommendSearchBean bean = new RecommendSearchBean();
        bean.storeId = getStoreId();
        bean.pageSize = 20;
        bean.typeIds = new int[]{typeId};
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(bean));
        PostRequest request = EasyHttp.post("recommend")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE);
        return request.execute(RecommendBean.class);
    }

    /**
     * 0 means the server refused.
     */
    public Observable<Integer> addattention(String skuId) {
        GetRequest request = EasyHttp.get("addattention")
                .params("skuId", skuId)
                .cacheMode(CacheMode.NO_CACHE);
        return request.execute(Integer.class);
    }

    public Observable<Integer> cancelattention(String skuId) {
        GetRequest request = EasyHttp.get("cancelattention")
                .params("skuId", skuId)
                .cacheMode(CacheMode.NO_CACHE);
        return request.execute(Integer.class);
    }

    /**
     * The first page of all comments, the same call the comments screen makes.
     */
    public Observable<CommentBean> requestOrderComment(String skuId) {
        GetRequest request = EasyHttp.get("queryskucomments")
                .params("skuId", skuId)
                .params("pageNum", "0")
                .params("pageSize", "5")
                .params("type", "-1")
                .cacheMode(CacheMode.NO_CACHE);
        return request.execute(CommentBean.class);
    }
}
