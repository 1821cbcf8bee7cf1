/*
 * Keeps the evaluation being written or viewed and drives the model: it builds an empty evaluation
 * from an order, validates and submits it, adds uploaded picture URLs to one comment row, and
 * loads a saved evaluation. The current EvaluateBean lives in the evaluate event, which screens
 * observe. Submit and upload read it back with getValue, so initEvaluateBean or evaluationdetail
 * must have delivered a value first. A successful submit is signalled through the finish event.
 */
package com.zennonix.fresh.tob.order.activity;

import android.app.Application;
import android.text.TextUtils;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.utils.NetUtil;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.base.mvvm.BaseAppViewModel;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.order.bean.EvaluateBean;
import com.zennonix.fresh.tob.order.bean.order.Order;
import com.zennonix.fresh.tob.order.bean.order.OrderSku;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.CallBackSubsciber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class EvaluateViewModel extends BaseAppViewModel<EvaluateModel> {

    private SingleLiveEvent<EvaluateBean> mEvaluateLiveEvent;

    private SingleLiveEvent<Boolean> mFinishLiveEvent;

    public EvaluateViewModel(Application application, EvaluateModel model) {
        super(application, model);
    }


    /**
     * Builds one comment row for each order line not flagged as material and copies its image,
     * name, price and quantity for display. For example, an order with three lines, one of them
     * material, yields two rows.
     */
    public void initEvaluateBean(Order order) {
        EvaluateBean bean = new EvaluateBean();
        bean.orderId = order.getId();
        for (OrderSku sku : order.getOrderSkus()) {
            if (!sku.isMaterialFlag()) {
                EvaluateBean.CommentsBean commentsBean = new EvaluateBean.CommentsBean();
                commentsBean.skuId = sku.getSkuId();
                commentsBean.sku = new EvaluateBean.Sku(sku.getSkuImage(), sku.getSkuName(), sku.getSkuPrice(), sku.getNum());
                bean.comments.add(commentsBean);
            }
        }
        getEvaluateLiveEvent().postValue(bean);
    }

    public void submitEvaluate() {
        EvaluateBean value = getEvaluateLiveEvent().getValue();
        // Every row needs non-blank text, and the first blank one shows a toast and stops the
        // submit before anything is sent. Each comment must be non-null here, since trim is called
        // on it.
        for (EvaluateBean.CommentsBean bean : value.comments) {
            if (TextUtils.isEmpty(bean.comment.trim())) {
                ToastUtil.showToast("请填写商品评价");
                return;
            }
        }
        // The last observeOn decides where the callbacks run, so all of them run on the main
        // thread.
        mModel.submitEvaluate(value).observeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onErrorCode(int code, String msg) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast("系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onFail(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast("系统繁忙，请稍后再试");
                    }

                    @Override
                    public void onSuccessful(Integer integer) {
                        // Only a server value of 1 counts as success and fires the finish event;
                        // the loading view is hidden on every outcome.
                        if (integer == 1) {
                            getFinishLiveEvent().postValue(true);
                            ToastUtil.showToast("评价成功");
                        } else {
                            ToastUtil.showToast("系统繁忙，请稍后再试");
                        }
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * Makes one upload per selected path and merges them so they run concurrently. Each non-empty
     * URL is appended to the pictures of the comment at position in the order the uploads finish,
     * not the order the images were picked.
     */
    public void uploadImage(int position, List<String> images) {
        List<Observable<String>> requests = new ArrayList<>();
        // The bean is captured once, so every callback adds to the same instance, and onFinish
        // reposts it to refresh the screen.
        EvaluateBean value = getEvaluateLiveEvent().getValue();
        for (String u : images) {
            requests.add(mModel.uploadImage(u));
        }
        Observable.merge(requests)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<String>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }


                    @Override
                    public void onErrorCode(int code, String msg) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onFail(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        ToastUtil.showToast("上传异常");
                    }

                    @Override
                    public void onFinish() {
                        getEvaluateLiveEvent().postValue(value);
                        super.onFinish();
                    }

                    @Override
                    public void onSuccessful(String s) {
                        // An empty string is what the model returns for an unparseable reply, so
                        // that upload adds no picture.
                        if (!TextUtils.isEmpty(s)) {
                            EvaluateBean.CommentsBean.CommentPicsBean picsBean = new EvaluateBean.CommentsBean.CommentPicsBean();
                            picsBean.url = s;
                            value.comments.get(position).commentPics.add(picsBean);
                        }
                        // The loading view is hidden after each success, so it goes away when the
                        // first upload lands even if others are still pending.
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * 获取评价详情
     */
    public void evaluationdetail(Order order) {
        String orderId = order.getId() + "";
        // When offline, the network-error view is shown and no request is made.
        if (!NetUtil.checkNetToast()) {
            postShowNetWorkErrViewEvent();
            return;
        }
        mModel.evaluationdetail(orderId)
                .subscribe(new CallBackSubsciber<EvaluateBean>(getApplication(),
                        new CallBack<EvaluateBean>() {
                            @Override
                            public void onStart() {
                                postShowInitLoadViewEvent();
                            }

                            @Override
                            public void onError(ApiException e) {
                                postShowErrorViewEvent();
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onSuccess(EvaluateBean bean) {
                                // Fills in quantity, price and name from the local order for each
                                // comment whose skuId matches an order line. The image keeps the
                                // server's value, and comments with no match stay as received.
                                // Each comment's sku must be non-null here.
                                for (EvaluateBean.CommentsBean commentsBean : bean.comments) {
                                    for (OrderSku sku : order.getOrderSkus()) {
                                        if (sku.getSkuId().equals(commentsBean.skuId)) {
                                            commentsBean.sku.num = sku.getNum();
                                            commentsBean.sku.skuPrice = sku.getSkuPrice();
                                            commentsBean.sku.skuName = sku.getSkuName();
                                        }
                                    }
                                }
                                postShowSuccessViewEvent();
                                getEvaluateLiveEvent().postValue(bean);
                            }
                        }));
    }

    public SingleLiveEvent<EvaluateBean> getEvaluateLiveEvent() {
        // The helper's result is stored back in the field, so later calls pass the existing event
        // in instead of null.
        return mEvaluateLiveEvent = createLiveData(mEvaluateLiveEvent);
    }

    public SingleLiveEvent<Boolean> getFinishLiveEvent() {
        return mFinishLiveEvent = createLiveData(mFinishLiveEvent);
    }
}
