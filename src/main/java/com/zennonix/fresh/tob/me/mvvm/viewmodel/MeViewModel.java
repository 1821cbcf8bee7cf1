/*
 * Supplies data for the "me" screen: the unread message count, order counts and recommended goods.
 * Message and order results are broadcast as MeEvent objects on the default EventBus. Recommended
 * goods are instead cached in the recommend field and posted on a single-shot event.
 * Recommendations are fetched in two steps: querybrowseskutype gets a string, and that string (or
 * null on error) is passed to getRecommendData(String). getTagUI turns each recommended item's
 * marketing entries and coupons into an ordered list of price tags.
 */
package com.zennonix.fresh.tob.me.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.me.bean.OrderNumBean;
import com.zennonix.fresh.tob.me.bean.Recommend;
import com.zennonix.fresh.tob.me.mvvm.model.MeModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MeViewModel extends BaseViewModel<MeModel> {

    public static String TAG = MeViewModel.class.getSimpleName();

    /**
     * Single-shot event carrying each Recommend that arrives from getRecommendData(String).
     */
    private SingleLiveEvent<Recommend> mRecommendData;
    /**
     * The most recent Recommend, set either by a successful fetch or by setmRecommendData, and
     * read through getRecommend.
     */
    private Recommend recommend;
    /**
     * Looked up through ARouter when the instance is created; requestMessagesNotNumber checks it
     * for null before using it.
     */
    ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);

    public SingleLiveEvent<Recommend> getRecommendData() {
        return mRecommendData = createLiveData(mRecommendData);
    }


    public Recommend getRecommend(){
        return recommend;
    }
    public void setmRecommendData(Recommend recommend) {
        this.recommend = recommend;
    }

    public MeViewModel(Application application, MeModel model) {
        super(application, model);

    }

    /**
     * checkUserLogin runs only when a login service is present and reports a logged-in user; the
     * message-count request runs either way, and its failures are ignored.
     */
    public void requestMessagesNotNumber() {
        if (iLoginService != null && iLoginService.isLogin()) {
            iLoginService.checkUserLogin();
        }
        mModel.requestNotMessagesNumberData()
                .subscribe(new ErrorHandleSubscriber<String>() {

                    @Override
                    public void onFail(final Throwable throwable) {

                    }

                    @Override
                    public void onSuccessful(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only a response whose code is 200 posts the count, and the data
                            // field is read as a string; a parse error just prints its stack
                            // trace.
                            if (jsonObject.has("code") && jsonObject.getInt("code") == 200) {
                                EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATE_MESSAGE_NUMBER, jsonObject.getString("data")));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 获取订单数量
     */
    public void getOrderInfoData() {
        // On success an ME_TYPE_ORDER event carries the bean, and on error an ME_TYPE_FAIL event
        // carries a fixed message; each outcome hides the overlay.
        mModel.getOrderInfoData()
                .subscribe(new Observer<OrderNumBean>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(OrderNumBean response) {
                        EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_TYPE_ORDER, response));
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_TYPE_FAIL, "提示：失败！"));
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }


    /**
     * Either outcome starts the recommendation request: on success it passes the response string,
     * and on error it passes null. The overlay is shown on subscribe and hidden on completion, and
     * on error the nested request's own callbacks hide it.
     */
    public void querybrowseskutype() {
        mModel.querybrowseskutype()
                .subscribe(new Observer<String>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(String response) {
                        getRecommendData(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getRecommendData(null);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * 获取推荐商品
     */
    public void getRecommendData(String data) {
        mModel.getRecommendData(data)
                .subscribe(new Observer<Recommend>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onNext(Recommend response) {
                        // The result is cached before it is posted, so getRecommend returns the
                        // same object that observers receive.
                        recommend = response;
                        getRecommendData().postValue(response);
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                    }

                    @Override
                    public void onComplete() {
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    /**
     * 处理UI界面
     */
    public Recommend getTagUI(Recommend recommend) {
        // Changes the given Recommend in place and returns that same object, replacing each item's
        // tagBeanList.
        List<Recommend.DatasBean> datas = recommend.getDatas();

        if (datas != null)
            for (int i = 0; i < datas.size(); i++) {
                // The four slots are filled as follows: slot 0 from a type "3" entry's
                // seckillInfo, slot 1 from a type "1" entry's fallInfo, slot 2 from the first
                // fullDowns value of a type "4" entry, and slot 3 from the first coupon label. A
                // later entry of the same type overwrites an earlier one.
                String[] ll = new String[4];

                List<Recommend.DatasBean.Skumarketingresponses> skuMarketingResponses = datas.get(i).skuMarketingResponses;
                List<Recommend.DatasBean.Coupons> coupons = datas.get(i).coupons;
                if (datas != null && skuMarketingResponses != null) {
                    for (Recommend.DatasBean.Skumarketingresponses skumarketingresponse : skuMarketingResponses) {

                        if ("3".equals(skumarketingresponse.marketingType) && skumarketingresponse.seckillInfo != null) {
                            ll[0] = skumarketingresponse.seckillInfo.activeTags;
                        }
                        if ("1".equals(skumarketingresponse.marketingType) && skumarketingresponse.fallInfo != null) {
                            ll[1] = skumarketingresponse.fallInfo.activeTags;
                        }
                        if ("4".equals(skumarketingresponse.marketingType) && skumarketingresponse.fullDowns != null && skumarketingresponse.fullDowns.size() > 0) {
                            ll[2] = skumarketingresponse.fullDowns.get(0);
                        }
                    }
                }

                if (datas != null && coupons != null && coupons.size() > 0) {
                    ll[3] = coupons.get(0).couponLabel;
                } else {
                    // With no coupons, slot 3 becomes "", which the isEmpty check below drops.
                    ll[3] = "";
                }

                List<Recommend.DatasBean.PriceTagBean> beanList = new ArrayList<>();
                // Tags are added in slot order, and null or empty slots are skipped. For example,
                // an item with one type "1" entry tagged "A" and a coupon labelled "B" gets the
                // tags [A, B].
                for (int x = 0; x < 4; x++) {
                    String name = ll[x];
                    if (!TextUtils.isEmpty(name)) {
                        Recommend.DatasBean.PriceTagBean bean = new Recommend.DatasBean.PriceTagBean();
                        bean.name = name;
                        beanList.add(bean);
                    }
                }

                datas.get(i).tagBeanList = beanList;
            }

        return recommend;
    }

}
