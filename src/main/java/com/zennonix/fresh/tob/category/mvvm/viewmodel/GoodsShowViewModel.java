/*
 * Loads one category's goods page by page and converts each response into GoodsShowBean rows
 * posted through getCategoryGoodsLiveEvent. initGoodsList must run first because getGoodsList
 * reads the category and sort from mParams; refresh resets paging before fetching. Each request
 * captures its page and a sequence number, and its callback applies data and advances goodsPage
 * only while that number is still the latest.
 */
package com.zennonix.fresh.tob.category.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.base.utils.NetUtil;
import com.zennonix.fresh.tob.category.bean.CategoryGoodsBean;
import com.zennonix.fresh.tob.category.bean.CategoryGoodsParamsBean;
import com.zennonix.fresh.tob.category.bean.GoodsShowBean;
import com.zennonix.fresh.tob.category.mvvm.model.MainCategoryModel;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.CallBackSubsciber;

import java.util.ArrayList;
import java.util.List;

public class GoodsShowViewModel extends BaseViewModel<MainCategoryModel> {
    private static final int INR_PAGE = -1;
    /**
     * Index of the last page applied, -1 meaning none yet; the next request asks for goodsPage +
     * 1, so the first page is 0.
     */
    private int goodsPage = -1;
    /**
     * Incremented per request; a callback whose captured value differs has been superseded and is
     * ignored.
     */
    private int goodsRequestSeq;
    private SingleLiveEvent<List<GoodsShowBean>> mCategoryGoodsLiveEvent;
    public CategoryGoodsParamsBean mParams;

    public GoodsShowViewModel(@NonNull Application application, MainCategoryModel model) {
        super(application, model);
    }

    public void initGoodsList(CategoryGoodsParamsBean params){
        mParams = params;
        refresh();
    }

    public void refresh(){
        goodsPage = INR_PAGE;
        getGoodsList();
    }

    /**
     * Assumes 10 items per page: with total 25, goodsPage 1 gives 20 < 25 so another page exists,
     * while goodsPage 2 gives 30 < 25, false.
     */
    public boolean isGoodsNext(int total){
        return ((goodsPage+1)*10) < total;
    }

    public void getGoodsList(){
        Log.e("lanyw","getGoodsList");
        // Without network only the network-error view is posted; no request is made and the
        // sequence is left unchanged.
        if (!NetUtil.checkNetToast()){
            postShowNetWorkErrViewEvent();
            return;
        }
        int page = goodsPage + 1;
        int storeCateId = mParams.storeCateId;
        int requestSeq = ++goodsRequestSeq;
        mModel.getGoodsList(page, storeCateId, mParams.type).subscribe(new CallBackSubsciber<>(getApplication(), new CallBack<CategoryGoodsBean>() {
            @Override
            public void onStart() {
                // The content view is shown as soon as the request starts, not after data arrives.
                postShowSuccessViewEvent();
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ApiException e) {
                // Only a failure while nothing is loaded, including right after refresh reset the
                // page, shows the error view; a failed later page just logs.
                if (goodsPage == INR_PAGE){
                    postShowErrorViewEvent();
                }
                Log.e("lanyow","接口报错="+e.getCode()+";"+e.getMessage());
            }

            @Override
            public void onSuccess(CategoryGoodsBean bean) {
                Log.e("lanyow","onSuccess="+storeCateId+";"+mParams.storeCateId);
                // A null response or null list posts the no-data view without checking whether the
                // request is still current.
                if (bean != null && bean.datas != null){
                    /**
                     * 防止切换类型时，旧接口请求回来污染数据
                     */
                    if (storeCateId == mParams.storeCateId && requestSeq == goodsRequestSeq){
                        // An empty first page means no data; an empty later page still advances
                        // goodsPage and posts an empty list.
                        if (bean.datas.size() == 0 && goodsPage == INR_PAGE){
                            postShowNoDataViewEvent();
                        }else {
                            goodsPage = page;
                            Log.e("lanyow","数据到位2="+bean);
                            List<GoodsShowBean> goods = new ArrayList<>();
                            for (CategoryGoodsBean.DatasBean data : bean.datas) {
                                GoodsShowBean good = new GoodsShowBean();
                                good.total = bean.total;
                                good.ID = data.skuId;
                                good.name = data.skuName;
                                good.subTitle = data.subTitle;
                                good.pic = data.url;
                                good.panic = data.panic;
                                // For panic items salePric takes marketPrice and marketPric takes
                                // price; for others both take price.
                                if (data.panic){
                                    good.salePric = data.marketPrice;
                                    good.marketPric = data.price;
                                }else {
                                    good.salePric = data.price;
                                    good.marketPric = data.price;
                                }
                                good.stock = (int) data.stock;
                                good.shopCartNum = Integer.valueOf(data.shopCartNum);
                                good.limitNum = data.limitNum;
                                good.shelvesStatus = data.shelvesStatus;
                                good.tag = getTagUi(bean, data);
                                goods.add(good);
                            }
                            getCategoryGoodsLiveEvent().postValue(goods);
                        }
                    }
                }else {
                    postShowNoDataViewEvent();
                }
            }
        }));
    }

    /**
     * Fills five fixed slots so tag order is stable: 0 for type "3" seckill tags, 1 for type "1"
     * fall tags, 2 for the first full-down text of type "4", 3 and 4 for the first two coupon
     * labels; a later response of the same type overwrites its slot and empty slots are dropped.
     * Three coupons cap size at 2, filling slots 3 and 4.
     */
    private List<GoodsShowBean.TagBean> getTagUi(CategoryGoodsBean bean, CategoryGoodsBean.DatasBean data) {
        String[] tagArray = new String[5];
        if (bean != null && data.skuMarketingResponses != null) {
            for (CategoryGoodsBean.DatasBean.Skumarketingresponses skuMarketingResponse : data.skuMarketingResponses) {
                if ("3".equals(skuMarketingResponse.marketingType)) {
                    if (skuMarketingResponse.seckillInfo != null) {
                        tagArray[0] = skuMarketingResponse.seckillInfo.activeTags;
                    }
                }

                if ("1".equals(skuMarketingResponse.marketingType)) {
                    if (skuMarketingResponse.fallInfo != null) {
                        tagArray[1] = skuMarketingResponse.fallInfo.activeTags;
                    }
                }

                if ("4".equals(skuMarketingResponse.marketingType)) {
                    if (skuMarketingResponse.fullDowns != null && skuMarketingResponse.fullDowns.size() > 0) {
                        tagArray[2] = skuMarketingResponse.fullDowns.get(0);
                    }
                }
            }
        }
        if (bean != null && data.coupons != null && data.coupons.size() > 0) {
            int size = data.coupons.size() > 2 ? 2 : data.coupons.size();
            for (int i = 0; i < size; i++) {
                tagArray[3+i] = data.coupons.get(i).couponLabel;
            }

        }

        List<GoodsShowBean.TagBean> tags = new ArrayList<>();
        for (int i = 0; i < tagArray.length; i++) {
            String s = tagArray[i];
            if (!TextUtils.isEmpty(s)) {
                GoodsShowBean.TagBean tag = new GoodsShowBean.TagBean();
                tag.setName(s);
                tags.add(tag);
            }
        }
        return tags;
    }

    public SingleLiveEvent<List<GoodsShowBean>> getCategoryGoodsLiveEvent(){
        // The result of createLiveData is stored back in the field, so later calls pass the stored
        // event to it again.
        return mCategoryGoodsLiveEvent = createLiveData(mCategoryGoodsLiveEvent);
    }
}
