/*
 * Drives the home page: it fetches the home JSON through BHomeFragmentModel, turns its "data"
 * array into first-hierarchy items with BHomeDataTool, appends a 12-high blank spacer and puts the
 * result in the base class's mList. The list is updated in place when its length matches and
 * rebuilt otherwise. getHomeData is the full load; it resets and then records the accepted
 * response. getSilentHomeData acts only after a recorded full load and only when the server's
 * answer has changed. Store lists and coupon claims go through the same model and report back
 * through SingleLiveEvents. UI clicks reach eventSend, which reads "type:value" links in
 * enterPageJudge and opens pages through the router managers.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.model;

import android.app.Application;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.common.router.manager.SearchArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.home.bean.StoreInfo;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.viewtype.PUViewType;
import com.zhouyou.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BHomeFragmentViewModel extends BaseRefreshViewModel<PUAssemblyFirstHierarchyModel, BHomeFragmentModel> {
    /**
     * Holds the whole text of the homeuat.json asset once readAssetsHomeJsonData has read it.
     */
    private String mHomeProductsJsonStr;
    /**
     * Set to true when a silent refresh starts, and back to false on success, error code or
     * failure.
     */
    private boolean mRecordBeginRequest;
    /**
     * The last home response a load accepted. An empty value means no full load has been recorded,
     * and in that case getSilentHomeData changes nothing.
     */
    private String mRecordHomeDataStr;
    /**
     * Exposed by getStoreList; requestStoreList clears and refills this same instance, so
     * observers of it see each reload.
     */
    private ObservableArrayList<StoreInfo> mStoreList = new ObservableArrayList<>();
    /**
     * Despite its name, this event carries the number of stores after a non-empty store list
     * arrives.
     */
    private SingleLiveEvent<Integer> getStoreIdEvent;
    /**
     * Carries the clicked coupon module after the server confirms a claim, so the view can show
     * its pop-up.
     */
    private SingleLiveEvent<PUAssemblySecondHierarchyModel> getCouponPopEvent;

    public BHomeFragmentViewModel(@NonNull Application application, BHomeFragmentModel homeFragmentModel) {
        super(application, homeFragmentModel);
    }

    /**
     * Loading more is off, so the whole page comes from a single refresh.
     */
    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }

    /**
     * Every refresh is a full reload; requestHomeData and the seckill timer-end event also come
     * here.
     */
    @Override
    public void refreshData() {
        getHomeData();
    }

    /**
     * The lines are joined without their line breaks. On an IOException the field keeps its
     * previous value, because it is assigned only after the read loop finishes.
     */
    private void readAssetsHomeJsonData() {

        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            AssetManager assetManager = getApplication().getAssets();
            bf = new BufferedReader(new InputStreamReader(assetManager.open("homeuat.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            mHomeProductsJsonStr = stringBuilder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }

    }

    public void requestStoreList() {
        // The success view is posted before subscribing. The transparent loading overlay appears
        // in onSubscribe, and doAfterTerminate hides it whether the request completes or errors.
        postShowSuccessViewEvent();
        mModel.getStoreList()
                .doAfterTerminate(() -> postShowTransLoadingViewEvent(false))
                .subscribe(new ErrorHandleSubscriber<List<StoreInfo>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onErrorCode(int code, String message) {
                        postShowErrorViewEvent();
                    }

                    @Override
                    public void onFail(Throwable throwable) {
                        // A network-level ApiException shows the network error view; any other
                        // failure shows the no-data view.
                        if (throwable instanceof ApiException && ((ApiException) throwable).checkisNetError()) {
                            postShowNetWorkErrViewEvent();
                        } else {
                            postShowNoDataViewEvent();
                        }
                    }

                    @Override
                    public void onSuccessful(List<StoreInfo> bean) {
                        // The list is cleared before the result is checked, so a null or empty
                        // result leaves it empty and posts no event.
                        mStoreList.clear();
                        if (bean != null && bean.size() > 0) {
                            mStoreList.addAll(bean);
                            getStoreIdEvent().postValue(mStoreList.size());
                        }
                    }
                });
    }

    public void updateCouponNotice() {
        // Both onSuccessful and onFail do nothing, so callers get no outcome from this update.
        mModel.updateCouponNotice().subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable throwable) {
            }

            @Override
            public void onSuccessful(String bean) {

            }
        });
    }

    public void requestObtainCoupon(String couponId, PUAssemblySecondHierarchyModel model) {
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        // When the login service's isInside(1) check is true, the claim is dropped and no request
        // is sent.
        if (iLoginService.isInside(1)) {
            return;
        }

        mModel.requestObtainCoupon(couponId).subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onSuccessful(String bean) {
                // The clicked model is passed through, so a successful claim pops up the coupon
                // that was tapped.
                analysisCouponData(bean, model);
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }

    public void getSilentHomeData() {
        // The flag is cleared in each of the three callbacks below, so it is true only while this
        // request is pending.
        mRecordBeginRequest = true;
        mModel
                .requestHomeData()
                .subscribe(new ErrorHandleSubscriber<String>() {

                    @Override
                    public void onFail(Throwable throwable) {
                        mRecordBeginRequest = false;
                    }

                    @Override
                    public void onErrorCode(int code, String message) {
                        super.onErrorCode(code, message);
                        mRecordBeginRequest = false;
                    }

                    @Override
                    public void onSuccessful(String s) {
                        mRecordBeginRequest = false;
                        // Nothing changes until getHomeData has recorded a response, and a
                        // response identical to the recorded one is skipped.
                        if (!TextUtils.isEmpty(mRecordHomeDataStr)) {
                            if (!s.equals(mRecordHomeDataStr)) {
                                // The response is recorded before parsing, so if it fails to
                                // parse, an identical later response is still skipped.
                                mRecordHomeDataStr = s;
                                try {
                                    JSONObject jsonObject = new JSONObject(s);
                                    if (!TextUtils.isEmpty(jsonObject.getString("data"))) {
                                        mRecordHomeDataStr = s;
                                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                                        List<PUAssemblyFirstHierarchyModel> itemTypeList = BHomeDataTool.analysisData(jsonArray, 1, getApplication());
                                        PUAssemblyFirstHierarchyModel itemType;
                                        // While the modules fit before the spacer, items are replaced
                                        // by index, so the list length stays as the last full load left
                                        // it; otherwise the list is rebuilt as a full load would.
                                        if (itemTypeList.size() >= mList.size()) {
                                            analysisData(s);
                                        } else {
                                            for (int i = 0; i < itemTypeList.size(); i++) {
                                                itemType = itemTypeList.get(i);
                                                /*关联首页data数据变动处理，刷新UI*/
                                                mList.set(i, itemType);
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                });
    }

    public void showNetLoading() {
        postShowTransLoadingViewEvent(true);
    }

    public void getHomeData() {
        // The record is cleared first, so a failed load, or one whose "data" is empty, leaves
        // silent refresh inactive until a later full load succeeds.
        mRecordHomeDataStr = "";

        mModel
                .requestHomeData()
                .subscribe(new ErrorHandleSubscriber<String>() {

                    @Override
                    public void onFail(Throwable throwable) {
                        postShowTransLoadingViewEvent(false);
                        postStopRefreshEvent();
                        postShowNetWorkErrViewEvent();
                    }

                    @Override
                    public void onErrorCode(int code, String message) {
                        // Server error codes get the same network error view as transport
                        // failures, after the overlay is hidden and the refresh indicator stopped.
                        super.onErrorCode(code, message);
                        postShowTransLoadingViewEvent(false);
                        postStopRefreshEvent();
                        postShowNetWorkErrViewEvent();
                    }

                    @Override
                    public void onSuccessful(String s) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // getString returns an array's JSON text, so an empty array reads as
                            // "[]" and is not empty. It goes to analysisData and leaves only the
                            // spacer; only an empty string clears the list.
                            if (TextUtils.isEmpty(jsonObject.getString("data"))) {
                                mList.clear();
                            } else {
                                mRecordHomeDataStr = s;
                                analysisData(s);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // These run even when parsing threw, so a malformed response still ends on
                        // the success view, with mList as it was.
                        postShowTransLoadingViewEvent(false);
                        postStopRefreshEvent();
                        postShowSuccessViewEvent();
                    }
                });
    }

    private void analysisCouponData(String s, PUAssemblySecondHierarchyModel model) {
        //领取优惠券
        try {
            JSONObject jsonObject = new JSONObject(s);
            // The claim result is the integer in "data". 1 posts the pop-up event; -4 says the
            // claim limit is reached; -3 says the coupons are all taken; -2 and -5 say the coupon
            // has expired; any other code says the system is busy.
            int code = jsonObject.getInt("data");
            switch (code) {
                case 1: {
                    //成功发优惠券
                    getCouponPopEvent().postValue(model);
                }
                break;
                case -4: {
                    ToastUtil.showToast("领取的优惠券已达上限");
                }
                break;
                case -3: {
                    ToastUtil.showToast("优惠卷已领完");
                }
                break;

                case -2:
                case -5: {
                    ToastUtil.showToast("优惠卷已过期");
                }
                break;
                default: {
                    ToastUtil.showToast("系统繁忙，请稍后再试");
                }
            }
        } catch (JSONException e) {
            // A missing or non-integer "data" lands here, so the user sees no toast.
            e.printStackTrace();
        }
    }

    /**
     * Parsing and adding the spacer both finish before mList is touched, so any exception leaves
     * the list unchanged. For example, three modules give four items: a four-item mList is updated
     * by index, while a five-item mList is cleared and refilled.
     */
    private void analysisData(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            List<PUAssemblyFirstHierarchyModel> itemTypeList = BHomeDataTool.analysisData(jsonArray, 1, getApplication());
            PUAssemblyFirstHierarchyModel item = new PUAssemblyFirstHierarchyModel();
            item.viewType = PUViewType.PageBlank;
            item.height = 12;
            itemTypeList.add(item);
            if (mList.size() == itemTypeList.size()) {
                PUAssemblyFirstHierarchyModel itemType;
                for (int i = 0; i < itemTypeList.size(); i++) {
                    itemType = itemTypeList.get(i);
                    mList.set(i, itemType);
                }
            } else {
                mList.clear();
                mList.addAll(itemTypeList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A public entry point that runs the same full reload as refreshData.
     */
    public void requestHomeData() {
        refreshData();
    }

    public void searchClicked(View view) {
        SearchArouterManager.openSearch();
    }

    /**
     * Only the part before the first colon chooses the page, and the part after it is the value.
     * "skuDetail:123" opens product 123, and "a:b:c" uses only "b". A link without a colon leaves
     * the value null. Types not listed here are ignored.
     */
    private void enterPageJudge(String linkStr) {
        Log.e("1111_页面判断", linkStr + " : ");
        if (TextUtils.isEmpty(linkStr)) {
            return;
        }
        String link = null;
        if (linkStr.contains(":")) {
            String temp[] = linkStr.split(":");
            linkStr = temp[0];
            link = temp[1];
        }
        switch (linkStr) {
            case "skuDetail": {
                DetailArouterManager.openProduct(link);
            }
            break;
            case "thematicDetail": {
                HomeArouterManage.openMicroPage(link);
            }
            break;
            case "keySearch": {
                // keySearch needs a numeric value; any other value is only logged.
                try {
                    SearchArouterManager.openTagList(Integer.parseInt(link));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            break;
            case "cateSearch": {
                HomeArouterManage.openCategory(link);
            }
            break;
            // Any value in the link is ignored here; the store id comes from the login service.
            case "storePanicList": {
                //秒杀专区
                HomeArouterManage.openSeckillPage(String.valueOf(ARouter.getInstance().navigation(ILoginService.class).getStoreId()));
            }
            break;
            case "couponList": {
                //领券页
                DetailArouterManager.openCoupon();
            }
            break;
        }
    }

    /**
     * Each click code expects a particular model class: second-hierarchy for most codes,
     * third-hierarchy for the seckill item and hot-area clicks, and first-hierarchy for the
     * title's right-side click. Codes that are not listed do nothing.
     */
    public void eventSend(int clickCode, Object clickModel) {
        switch (clickCode) {
            case 888: {
                DetailArouterManager.openCoupon();
            }
            break;
            case PUEventType.PageCoupon_Obtain: {
                //点击领取优惠券
                PUAssemblySecondHierarchyModel hierarchyModel = ((PUAssemblySecondHierarchyModel) clickModel);
                // The coupon id is the model's modelIdString, and the model itself is kept for the
                // pop-up.
                requestObtainCoupon(hierarchyModel.modelIdString, hierarchyModel);
            }
            break;
            case 80301: {
                //电梯导航
                PUAssemblySecondHierarchyModel hierarchyModel = ((PUAssemblySecondHierarchyModel) clickModel);
                enterPageJudge(hierarchyModel.link);
            }
            break;

            case PUEventType.PageImageCarousel_PicClick: {
                //搜索框
                PUAssemblySecondHierarchyModel hierarchyModel = ((PUAssemblySecondHierarchyModel) clickModel);
                enterPageJudge(hierarchyModel.link);
            }
            break;

            case PUEventType.PageNav_ButtonClick: {
                //轮播图
                PUAssemblySecondHierarchyModel hierarchyModel = ((PUAssemblySecondHierarchyModel) clickModel);
                enterPageJudge(hierarchyModel.link);
            }
            break;
            case PUEventType.PageImage_PicClick: {
                //一个图片
                PUAssemblySecondHierarchyModel hierarchyModel = ((PUAssemblySecondHierarchyModel) clickModel);
                enterPageJudge(hierarchyModel.link);
            }
            break;
            case PUEventType.PageSeckill_HorizontalScroll_ItemClick: {
                //一个图片
                PUAssemblyThirdHierarchyModel hierarchyModel = ((PUAssemblyThirdHierarchyModel) clickModel);
                enterPageJudge(hierarchyModel.link);
            }
            break;

            case PUEventType.Product_Click_Detail: {
                //三个图片
                PUAssemblySecondHierarchyModel hierarchyModel = ((PUAssemblySecondHierarchyModel) clickModel);
                enterPageJudge(hierarchyModel.link);
            }
            break;

            case PUEventType.PageHot_PictureAreaClick: {
                //头部导航
                PUAssemblyThirdHierarchyModel hierarchyModel = ((PUAssemblyThirdHierarchyModel) clickModel);
                enterPageJudge(hierarchyModel.link);
            }
            break;

            case PUEventType.PageTitle_Click_Right: {
                //二级分类列表
                PUAssemblyFirstHierarchyModel hierarchyModel = ((PUAssemblyFirstHierarchyModel) clickModel);
                enterPageJudge(hierarchyModel.link);
            }
            break;

            // Opening all seckill activities reuses the storePanicList link, which takes no value.
            case PUEventType.PageSeckill_All_Activities: {
                //秒杀
                enterPageJudge("storePanicList");
            }
            break;
            // When the seckill timer ends, the whole page reloads so the module shows fresh data.
            case PUEventType.PageSeckill_Timer_End: {
                refreshData();
            }
            break;
        }
    }

    public ObservableArrayList<StoreInfo> getStoreList() {
        return mStoreList;
    }

    public SingleLiveEvent<Integer> getStoreIdEvent() {
        // createLiveData receives the current field and its result is stored back, so the field
        // holds whatever event object the last call returned; requestStoreList posts the store
        // count through this getter.
        return getStoreIdEvent = createLiveData(getStoreIdEvent);
    }

    public SingleLiveEvent<PUAssemblySecondHierarchyModel> getCouponPopEvent() {
        // The same pattern as getStoreIdEvent; analysisCouponData posts the claimed coupon through
        // it when the claim code is 1.
        return getCouponPopEvent = createLiveData(getCouponPopEvent);
    }
}
