/*
 * Loads a micro page and keeps its rows in mList. A full load clears the recorded page JSON, posts
 * the page title over EventBus, and then rebuilds the list. The rebuild parses descJson with
 * BHomeDataTool and adds one blank row at the end. The recorded descJson lets a silent reload skip
 * unchanged data, or patch rows by index. Row click events become navigation targets from the
 * row's link string, or coupon claims whose result codes become toasts. Load-more is turned off,
 * so the list holds only what one request returns.
 */
package com.zennonix.fresh.tob.home.micropage.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.common.BaseFragmentEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.common.router.manager.SearchArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeDataTool;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.viewtype.PUViewType;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * mRecordMicroDataStr holds the descJson of the last successful parse. An empty value means no
 * parsed page is on record, and silent reloads are ignored while it is empty.
 */
public class BHomeMicroPageViewModel extends BaseRefreshViewModel<PUAssemblyFirstHierarchyModel, BHomeMicroPageModel> {

    //记录微页面数据
    private String mRecordMicroDataStr;
    //背景色
    private String mBgColor;

    public BHomeMicroPageViewModel(@NonNull Application application, BHomeMicroPageModel homeViewModel) {
        super(application, homeViewModel);
    }

    @Override
    public void refreshData() {
        // Pull-to-refresh reloads with the id set through setPageId; if that was never called, the
        // request carries a null id.
        requestMicroPageData(mModel.page_id);
    }

    public void setPageId(String pageId) {
        mModel.page_id = pageId;
    }

    /**
     * 领取优惠券
     */
    public void requestObtainCoupon(String couponId) {
        // When the login service's isInside(1) check is true, no claim is sent. A failed request
        // shows nothing to the user.
        if (ARouter.getInstance().navigation(ILoginService.class).isInside(1)) {
            return;
        }
        mModel.requestObtainCoupon(couponId).subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onSuccessful(String data) {
                analysisCouponData(data);
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    /**
     * 从新请求微页面:(此方法不再更新整个页面，之展示数据有变化的元素)
     */
    public void requestSilentMicroPageData() {
        // This only acts after a full load has recorded descJson, and only when the new descJson
        // differs. Rows are replaced by index, positions 0 to n-1, so the adapter sees item
        // changes rather than a reset. The trailing item added by analysisData is not touched.
        // When the component count changes, the whole list is rebuilt instead.
        mModel.requestMicroPageData(mModel.page_id).subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onSuccessful(String data) {
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.getInt("code");
                    if (code == 200) {
                        JSONObject obj = object.getJSONObject("data");
                        JSONObject dataObj = obj.getJSONObject("data");
                        String descJson = dataObj.getString("descJson");
                        // An empty record means no full load has finished, or one is still in
                        // flight. An equal string means nothing changed. In both cases the list is
                        // left alone.
                        if (!TextUtils.isEmpty(mRecordMicroDataStr) && !descJson.equals(mRecordMicroDataStr)) {
                            // The record is updated before parsing. If parsing then throws, the
                            // new JSON still counts as seen, and the same response will not be
                            // applied later.
                            mRecordMicroDataStr = descJson;
                            JSONArray array = new JSONArray(descJson);
                            List<PUAssemblyFirstHierarchyModel> models = BHomeDataTool.analysisData(array, 2, getApplication());
                            // mList holds the parsed rows plus one trailing blank row. For
                            // example, five components give six list entries, so five new models
                            // pass this check and are set into indexes 0 to 4.
                            if (models.size() != mList.size() - 1) {
                                analysisData(descJson);
                                return;
                            }
                            for (int i = 0; i < models.size(); i++) {
                                PUAssemblyFirstHierarchyModel model = models.get(i);
                                mList.set(i, model);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable e) {
            }
        });
    }

    /**
     * 获取微页面数据
     */
    public void requestMicroPageData(String pageId) {
        // Clearing the record first means a silent reload that returns during this load does
        // nothing. If this load fails, silent reloads stay off until a later full load succeeds.
        mRecordMicroDataStr = "";
        mModel.requestMicroPageData(pageId).subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable e) {
                postStopRefreshEvent();
            }

            @Override
            public void onSuccessful(String data) {
                // The refresh indicator is stopped whether the body later turns out to be a
                // non-200 code or fails to parse.
                postStopRefreshEvent();
                try {
                    JSONObject object = new JSONObject(data);
                    int code = object.getInt("code");
                    // Only code 200 is used. The page sits in data.data, and the title is posted
                    // before the rows are rebuilt.
                    if (code == 200) {
                        JSONObject obj = object.getJSONObject("data");
                        JSONObject dataObj = obj.getJSONObject("data");
                        String title = dataObj.getString("title");
                        EventBus.getDefault().post(new BaseFragmentEvent<String>(EventCode.HomeCode.B_MICRO_PAGE_TITLE, title));
                        String descJson = dataObj.getString("descJson");
                        analysisData(descJson);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    @Override
    public void loadMore() {

    }


    /**
     * 解析领取优惠券的数据
     */
    private void analysisCouponData(String data) {
        try {
            JSONObject object = new JSONObject(data);
            // The claim result is the integer in the "data" field. -5 and -2 share the expired
            // message, and any unlisted value, such as 0, shows the busy message. A non-integer
            // field throws JSONException, which is printed, and no toast is shown.
            int code = object.getInt("data");
            switch (code) {
                case -5:
                case -2:
                    ToastUtil.showToast("优惠卷已过期");
                    break;
                case -4:
                    ToastUtil.showToast("领取的优惠券已达上限");
                    break;
                case -3:
                    ToastUtil.showToast("优惠卷已领完");
                    break;
                case 1:
                    ToastUtil.showToast("优惠卷领取成功");
                    break;
                default:
                    ToastUtil.showToast("系统繁忙，请稍后再试");
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析加购商品数据
     */
    private AddShopInfo analysisAddCardData(String type, JSONObject obj) throws JSONException {
        AddShopInfo info = new AddShopInfo();
        // Only "lbp-goods" fills in fields; any other type returns an empty AddShopInfo.
        switch (type) {
            //普通商品
            case "lbp-goods":
                info.goods_sku_id = obj.getString("sku_id");
                info.goods_name = obj.getString("name");
                info.pic = obj.getString("pic");
                info.price = obj.getDouble("sale_price");//售价
                if (obj.has("price")) {
                    info.market_price = obj.getDouble("price");//原价
                } else {
                    // Without a "price" key, the original price equals the sale price, so 9.9
                    // becomes 9.9 for both.
                    info.market_price = info.price;
                }
                break;
        }
        return info;
    }

    /**
     * 页面跳转判断
     */
    private void enterPageJudge(String enterId) {

        Log.e("1111_页面判断", enterId + " : ");

        if (TextUtils.isEmpty(enterId)) {
            return;
        }

        String str = null;
        // The part before the first colon picks the target and the second part is its argument.
        // For example, "skuDetail:123" opens product 123, and in "a:b:c" the "c" is dropped.
        // Without a colon, str stays null, which suits "couponList" and "storePanicList".
        if (enterId.contains(":")) {
            String[] strArr = enterId.split(":");
            enterId = strArr[0];
            str = strArr[1];
        }

        /**
         * 跳转至页面
         */

        switch (enterId) {
            // 搜索商品列表页
            case "keySearch":
                try {
                    // A null or non-numeric tag both make parseInt throw NumberFormatException,
                    // which is caught, so nothing opens.
                    int tagId = Integer.parseInt(str);
                    SearchArouterManager.openTagList(tagId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                break;
            //商品分类页
            case "cateSearch":
                HomeArouterManage.openCategory(str);
                break;
            // 跳转商品详情
            case "skuDetail":
                DetailArouterManager.openProduct(str);
                break;
            // 进入优惠卷
            case "couponList":
                DetailArouterManager.openCoupon();
                break;
            // 进入微页面
            case "thematicDetail":
                HomeArouterManage.openMicroPage(str);
                break;
            //秒杀
            case "storePanicList":
                // The seckill page takes the current store id from the login service, not from the
                // link.
                String storeId = String.valueOf(ARouter.getInstance().navigation(ILoginService.class).getStoreId());
                HomeArouterManage.openSeckillPage(storeId);
                break;
        }
    }

    /**
     * 解析数据增加条目
     */
    private void analysisData(String data) {
        try {
            // The array is parsed before the record and list are touched, so bad JSON leaves the
            // current rows and record unchanged.
            JSONArray array = new JSONArray(data);
            List<PUAssemblyFirstHierarchyModel> items = BHomeDataTool.analysisData(array, 2, getApplication());
            mRecordMicroDataStr = data;
            mList.clear();
            PUAssemblyFirstHierarchyModel firstModel = new PUAssemblyFirstHierarchyModel();
            firstModel.viewType = PUViewType.PageBlank;
            firstModel.height = 12;
            // A blank spacer of height 12 is appended after the parsed rows. The silent reload
            // relies on this extra entry when it compares sizes.
            items.add(firstModel);
            mList.addAll(items);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void receiveEvent(int code, Object obj) {
        // Cases are grouped by which hierarchy model the event carries, since each group casts obj
        // to that model and reads its link. Code 80301 is handled like the second-level clicks.
        switch (code) {
            //二级条目点击
            case PUEventType.PageImageCarousel_PicClick:
            case PUEventType.PageNav_ButtonClick:
            case PUEventType.PageImage_PicClick:
            case PUEventType.Product_Click_Detail:
            case 80301:
                PUAssemblySecondHierarchyModel sec = (PUAssemblySecondHierarchyModel) obj;
                enterPageJudge(sec.link);
                break;
            //一级条目点击
            case PUEventType.PageTitle_Click_Right:
                PUAssemblyFirstHierarchyModel fir = (PUAssemblyFirstHierarchyModel) obj;
                enterPageJudge(fir.link);
                break;
            //三级条目点击
            case PUEventType.PageSeckill_HorizontalScroll_ItemClick:
            case PUEventType.PageHot_PictureAreaClick:
                PUAssemblyThirdHierarchyModel third = (PUAssemblyThirdHierarchyModel) obj;
                enterPageJudge(third.link);
                break;
            //优惠券领取
            case PUEventType.PageCoupon_Obtain:
                PUAssemblySecondHierarchyModel couponModel = (PUAssemblySecondHierarchyModel) obj;
                requestObtainCoupon(couponModel.modelIdString);
                break;
            //跳转至秒杀页面
            case PUEventType.PageSeckill_All_Activities:
                // A fixed target with no colon, so enterPageJudge passes no argument along.
                enterPageJudge("storePanicList");
                break;
            //刷新数据
            case PUEventType.PageSeckill_Timer_End:
                // When a seckill timer ends, a full reload runs, which clears the record and
                // rebuilds every row.
                requestMicroPageData(mModel.page_id);
                break;
        }
    }
}
