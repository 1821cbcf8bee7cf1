/*
 * Drives the materials detail screen. It loads the detail list for one order SKU, or takes a list
 * handed in, and publishes it through a single-shot live event while posting loading, error,
 * network-error or no-data view events. requestCommitGoodsReturnInfo builds a one-line return
 * request from the first loaded detail, sends it through MaterialsDetailModel, shows the outcome
 * as a toast and posts the finish event. The commit reads the detail event's current value, so a
 * non-empty list must have reached it first.
 */
package com.zennonix.fresh.tob.materials.mvvm.viewmodel;

import android.app.Application;
import android.util.Log;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.contract.BOGoodsReturnRequestBean;
import com.zennonix.fresh.tob.common.contract.BOGoodsReturnSkuItem;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;
import com.zennonix.fresh.tob.materials.mvvm.model.MaterialsDetailModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import retrofit2.HttpException;

public class MaterialsDetailViewModel extends BaseViewModel<MaterialsDetailModel> {

    /**
     * Holds the loaded detail list; created lazily by getEvaluateLiveEvent and read back by
     * requestCommitGoodsReturnInfo.
     */
    private SingleLiveEvent<List<MaterialsDetailBean>> mDetailLiveEvent;

    /**
     * Set to true once a return request has been answered, whether the server accepted it or not.
     */
    private SingleLiveEvent<Boolean> mFinishLiveEvent;

    public MaterialsDetailViewModel(Application application, MaterialsDetailModel model) {
        super(application, model);
    }

    public void initData(String orderSkuId) {
        mModel.querycustomerordersmaterial(orderSkuId)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<List<MaterialsDetailBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    // A server error code shows the error view and a toast; the loading overlay is
                    // not cleared on this path.
                    @Override
                    public void onErrorCode(int code, String msg) {
                        postShowErrorViewEvent();
                        ToastUtil.showToast("系统繁忙，请稍后再试");

                    }

                    @Override
                    public void onFail(Throwable t) {
                        // An HttpException gets the network-error view; any other failure, such as
                        // a parse error, gets the generic error view.
                        if (t instanceof HttpException) {
                            postShowNetWorkErrViewEvent();
                        } else {
                            postShowErrorViewEvent();
                        }
                    }

                    @Override
                    public void onSuccessful(List<MaterialsDetailBean> data) {
                        // An empty list shows the no-data view; only a non-empty list is published
                        // and clears the loading overlay.
                        if (data.size() > 0) {
                            getEvaluateLiveEvent().postValue(data);
                            postShowTransLoadingViewEvent(false);
                        } else {
                            postShowNoDataViewEvent();
                        }
                    }
                });
    }

    /**
     * Same handling as the network success path, for a list the caller already holds; no request
     * is made.
     */
    public void initData(List<MaterialsDetailBean> data) {
        if (data.size() > 0) {
            getEvaluateLiveEvent().postValue(data);
            postShowTransLoadingViewEvent(false);
        } else {
            postShowNoDataViewEvent();
        }
    }

    public void requestCommitGoodsReturnInfo(String count) {
        // Reads the first item of the last delivered detail list; if getEvaluateLiveEvent was
        // never called or no list has reached it, this throws. postValue applies its value later
        // on the main thread, so it is not readable right after initData posts it.
        MaterialsDetailBean materialsDetailBean = mDetailLiveEvent.getValue().get(0);
        BOGoodsReturnRequestBean goodsReturnRequestBean = new BOGoodsReturnRequestBean();
        // credential, desc and reason are fixed values; only orderId comes from the loaded detail.
        goodsReturnRequestBean.credential = "0";
        goodsReturnRequestBean.desc = "";
        goodsReturnRequestBean.orderId = materialsDetailBean.orderId;
        goodsReturnRequestBean.reason = "10";
        List<BOGoodsReturnSkuItem> items = new ArrayList<>();
        // Exactly one SKU line is sent, flagged as material, carrying the count passed in as text
        // along with the detail's ids and price.
        BOGoodsReturnSkuItem boGoodsReturnSkuItem = new BOGoodsReturnSkuItem();
        boGoodsReturnSkuItem.materialFlag = true;
        boGoodsReturnSkuItem.num = count;
        boGoodsReturnSkuItem.orderSkuId = materialsDetailBean.orderSkuId;
        // The price becomes text by concatenation, so a price of 12.5 is sent as "12.5".
        boGoodsReturnSkuItem.selfprice = materialsDetailBean.price + "";
        boGoodsReturnSkuItem.skuId = materialsDetailBean.skuId;
        items.add(boGoodsReturnSkuItem);
        goodsReturnRequestBean.returnSkus = items;

        Log.d("devuser", "退款参数=" + GsonUtils.toJson(goodsReturnRequestBean));
        mModel.requestCommitGoodsReturnInfo(goodsReturnRequestBean)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onErrorCode(int code, String msg) {
                        postShowErrorViewEvent();
                        ToastUtil.showToast("系统繁忙，请稍后再试");

                    }

                    @Override
                    public void onFail(Throwable t) {
                        // A failed commit only shows a toast and clears the overlay; no finish
                        // event is posted, so the screen stays open.
                        if (t instanceof HttpException) {
                            ToastUtil.showToast("没有网络，请检查你的网络设置");
                        } else {
                            ToastUtil.showToast("系统繁忙，请稍后再试");
                        }
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onSuccessful(Integer data) {
                        // data is unboxed for the comparison; 1 counts as accepted, and any other
                        // value shows the failure toast.
                        if(data == 1){
                            ToastUtil.showToast("退货申请已成功提交");
                        }else{
                            ToastUtil.showToast("申请退货失败");
                        }

                        // Posted after either toast, so the screen can close even when the return
                        // was refused.
                        getFinishLiveEvent().postValue(true);
                    }
                });
    }

    public SingleLiveEvent<List<MaterialsDetailBean>> getEvaluateLiveEvent() {
        // Passes the current field to createLiveData and stores what comes back, so later calls
        // and requestCommitGoodsReturnInfo read the same field.
        return mDetailLiveEvent = createLiveData(mDetailLiveEvent);
    }

    public SingleLiveEvent<Boolean> getFinishLiveEvent() {
        return mFinishLiveEvent = createLiveData(mFinishLiveEvent);
    }
}
