/*
 * Holds the request state that the view model changes (skuId, filter type and page number) along
 * with the filter labels, and builds the two GET requests from it. Each request reads these fields
 * when it is built, so they must be set before the call. The count fields are written by the view
 * model's setNumber.
 */
package com.zennonix.fresh.tob.detail.comments.model;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.detail.R;
import com.zhouyou.http.EasyHttp;

import io.reactivex.Observable;

public class BDProductCommentsModel extends BaseModel {


    public String skuId;
    /**
     * Filter labels, loaded from resources in the constructor and combined with counts by the view
     * model.
     */
    public String str_all, str_good, str_medium, str_bad;
    public String str_all_count, str_good_count, str_medium_count, str_bad_count;
    public int all_count, good_count, medium_count, bad_count;

    public String current_type;
    public int current_pageNum;



    public BDProductCommentsModel(Application application) {
        super(application);
        str_all = application.getText(R.string.comment_all).toString();
        str_good = application.getText(R.string.comment_good).toString();
        str_medium = application.getText(R.string.comment_medium).toString();
        str_bad = application.getText(R.string.comment_bad).toString();

    }



    /**
     * Pages hold five comments and are numbered from 0. The cache key joins class name, sku, page
     * and type, so each filtered page gets its own key; for example, page 1 of type "-1" ends in
     * skuId + "1-1".
     */
    public Observable<BDCommentsResBean> requestCommentData() {
        return EasyHttp.get("queryskucomments")
                .params("skuId", skuId)
                .params("pageNum", String.valueOf(current_pageNum))
                .params("pageSize", "5")
                .params("type", current_type)
                .cacheKey(getClass().getSimpleName() + skuId + current_pageNum + current_type)
                .execute(BDCommentsResBean.class);

    }

    /**
     * The summary is keyed by sku alone, since it does not depend on page or filter.
     */
    public Observable<BDCommentSummarizeBean> requestCommentSummarizeData() {


        return EasyHttp.get("querycommentsummarize")
                .params("skuId", skuId)
                .cacheKey(getClass().getSimpleName() + skuId)
                .execute(BDCommentSummarizeBean.class);

    }


}
