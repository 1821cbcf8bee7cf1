/*
 * Drives the message-center list: it pages messages from BMMessageListModel into mList, turns each
 * JSON item into a row model for BMMessageListAdapter, and reacts to row clicks and the
 * mark-all-read action. Page loads run from requestMessageListData to analyseMessageData, which
 * parses the response, updates mList and advances mPageNum. refreshData resets the page first, so
 * the next result replaces the list instead of extending it. Read-state changes are applied to
 * mList at once and reported to the server separately, while MeEvent posts on EventBus announce
 * count changes.
 */
package com.zennonix.fresh.tob.me.messagelist.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseRefreshViewModel;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.provider.IMessageSkipProvider;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class BMMessageListViewModel extends BaseRefreshViewModel<PUAssemblyFirstHierarchyModel, BMMessageListModel> {

    public BMMessageListViewModel(Application application, BMMessageListModel model) {
        super(application, model);
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void refreshData() {
        // Resetting the page before the request is what makes analyseMessageData clear mList
        // instead of appending to it.
        mModel.mPageNum = 0;
        // ME_MESSAGE_ZERO carries "-1" here, before any data arrives; once the first page is
        // parsed it carries that page's item count.
        EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_MESSAGE_ZERO, "-1"));
        requestMessageListData();
    }

    @Override
    public void loadMore() {
        // mPageNum was already advanced by the last successful page, so this asks for the next
        // one; a failed load leaves it unchanged, and a retry asks for the same page.
        requestMessageListData();
    }

    public void requestMessageListData() {
        // Only successful responses reach analyseMessageData; onFail only stops the indicators.
        mModel.requestMessageListData().subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onSuccessful(String data) {
                analyseMessageData(data);
            }

            @Override
            public void onFail(Throwable throwable) {
                postStopRefreshEvent();
                postStopLoadMoreEvent();
            }
        });
    }

    public void requestAllMessageRead() {
        mModel.requestAllMessageRead().subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onSuccessful(String data) {
                Log.e("111--一键已读", data);
                try {
                    JSONObject jsonObjectAll = new JSONObject(data);
                    // Rows are dimmed locally only after the server answers with code 200; other
                    // responses and failures change nothing.
                    if (jsonObjectAll.has("code") && jsonObjectAll.getInt("code") == 200) {
                        receiveEventSend(10001, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }

    public void requestMessageRead(String notifyCode) {
        mModel.requestReadMessage(notifyCode).subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onSuccessful(String data) {
                Log.e("111--消息已读", data);
                try {
                    JSONObject jsonObjectAll = new JSONObject(data);
                    if (jsonObjectAll.has("code") && jsonObjectAll.getInt("code") == 200 && jsonObjectAll.has("data")) {
                        JSONObject jsonObject = jsonObjectAll.getJSONObject("data");
                        // The unread-count refresh is requested only when the response's data.flag
                        // is the string "1".
                        if (jsonObject.has("flag") && jsonObject.getString("flag").equals("1")) {
                            EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_REQUEST_MESSAGE_NUMBER, null));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Throwable throwable) {

            }
        });
    }

    private void analyseMessageData(String data) {
        // The indicators are stopped before parsing, so they stop even when the code is not 200 or
        // parsing throws.
        postStopRefreshEvent();
        postStopLoadMoreEvent();
        try {
            JSONObject jsonObjectAll = new JSONObject(data);
            if (jsonObjectAll.has("code") && jsonObjectAll.getInt("code") == 200) {
                // Expected shape is {code:200, data:{data:[items], totalPage:n}}; a missing key
                // throws, and the catch below then skips the whole page.
                JSONObject dataObject = jsonObjectAll.getJSONObject("data");
                JSONArray jsonArray = dataObject.getJSONArray("data");
                int totalPage = dataObject.getInt("totalPage");
                List<PUAssemblyFirstHierarchyModel> subModels = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObjectItem = jsonArray.getJSONObject(i);
                    PUAssemblyFirstHierarchyModel subModel = new PUAssemblyFirstHierarchyModel();
                    subModel.viewType = 809;
                    subModel.eventType = 80909;
                    subModel.name = jsonObjectItem.getString("title");//消息标题
                    if (jsonObjectItem.has("context")) {//消息内容
                        subModel.name_tag = jsonObjectItem.getString("context");
                        // getString returns a JSON null as the text "null", so that text is
                        // blanked out here.
                        if (subModel.name_tag.equals("null")) {
                            subModel.name_tag = "";
                        }
                    } else {
                        subModel.name_tag = "";
                    }
                    subModel.modelIdString = jsonObjectItem.getString("notifyCode");//消息唯一标识
                    subModel.state = jsonObjectItem.getJSONObject("appNotifyCustomer").getInt("status");//消息状态
                    // Status 2 marks an unread message, shown at full opacity with a visible red
                    // dot; any other status shows the row at half opacity with the dot hidden.
                    subModel.percent = subModel.state == 2 ? 1.0f : 0.5f;
                    subModel.state_1 = subModel.state == 2 ? View.VISIBLE : View.INVISIBLE;//未读消息
                    subModel.timeName = jsonObjectItem.getString("pushTime");//消息时间
                    // "-111" marks a row with no route; unless the extras supply one, a click only
                    // shows the update toast.
                    subModel.linkType = "-111";//跳转特殊状态
                    subModel.linkParam = "";//页面参数跳转
                    //extras:{"route":2,"params":"&&&"}
                    if (jsonObjectItem.has("extras")) {
                        String extrasString = jsonObjectItem.getString("extras");
                        if (!TextUtils.isEmpty(extrasString) && !extrasString.equals("null")) {
                            // The extras are first read as a string to rule out an empty value or
                            // the text "null" before they are parsed as an object.
                            JSONObject jsonObjectExtras = jsonObjectItem.getJSONObject("extras");
                            if (jsonObjectExtras != null) {
                                if (jsonObjectExtras.has("route")) {
                                    subModel.linkType = jsonObjectExtras.getString("route");//跳转类型
                                }
                                if (jsonObjectExtras.has("params")) {
                                    subModel.linkParam = jsonObjectExtras.getString("params");//页面参数
                                }
                            }
                        }
                    }
                    String notifyType = jsonObjectItem.getString("type");
                    // The type string picks the row icon; any type other than "1" to "6" gets the
                    // generic message icon.
                    switch (notifyType) {
                        case "1"://秒杀提醒
                            subModel.drawable_1 = getApplication().getResources().getDrawable(R.drawable.b_miaosha);
                            break;
                        case "2"://商品提醒
                            subModel.drawable_1 = getApplication().getResources().getDrawable(R.drawable.b_shangpin);
                            break;
                        case "3"://优惠提醒
                            subModel.drawable_1 = getApplication().getResources().getDrawable(R.drawable.b_youhuiquan);
                            break;
                        case "4"://链接提醒
                            subModel.drawable_1 = getApplication().getResources().getDrawable(R.drawable.b_lianjie);
                            break;
                        case "5"://订单提醒
                            subModel.drawable_1 = getApplication().getResources().getDrawable(R.drawable.b_dingdan);
                            break;
                        case "6"://售后提醒
                            subModel.drawable_1 = getApplication().getResources().getDrawable(R.drawable.b_shouhou);
                            break;
                        default:
                            subModel.drawable_1 = getApplication().getResources().getDrawable(R.drawable.b_xiaoxi);
                            break;
                    }
                    subModels.add(subModel);
                }
                // Page 0 replaces the list and reports its size through ME_MESSAGE_ZERO; later
                // pages are appended.
                if (mModel.mPageNum == 0) {
                    mList.clear();
                    EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_MESSAGE_ZERO, String.valueOf(subModels.size())));
                }
                mList.addAll(subModels);
                // mPageNum is zero-based and totalPage is a count. With totalPage 3, page 0 gives
                // 3 <= 1, which is false, so more is offered and mPageNum becomes 1. Page 1 moves
                // it to 2, and page 2 gives 3 <= 3, so there are no more pages and mPageNum stays
                // 2. A totalPage of 0 or 1 stops after the first page.
                if (totalPage <= mModel.mPageNum + 1) {
                    postNoLoadMoreEvent();
                } else {
                    postShowLoadMoreLiveEvent();
                    mModel.mPageNum = mModel.mPageNum + 1;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 80909 is the eventType given to every parsed row, with the row model as object; 10001 comes
     * from requestAllMessageRead after a code-200 reply, with a null object.
     */
    public void receiveEventSend(int eventType, Object object) {
        switch (eventType) {
            case 80909://消息Item事件
                PUAssemblyFirstHierarchyModel subModel = (PUAssemblyFirstHierarchyModel) object;
                // The row is shown as read at once, before the server request below answers;
                // subModel.position, set at click time, picks the slot in mList.
                subModel.percent = 0.5f;
                subModel.state_1 = View.INVISIBLE;
                mList.set(subModel.position, subModel);
                requestMessageRead(subModel.modelIdString);
                // Navigation is handed to the IMessageSkipProvider found through ARouter; the same
                // toast shows when there is no route, when distribute returns false, or when the
                // lookup or call throws.
                if (subModel.linkType.equals("-111")) {
                    ToastUtil.showToast("未知类型消息，请更新至最新版本再试");
                } else {
                    try {
                        if (!ARouter.getInstance().navigation(IMessageSkipProvider.class).distribute(subModel.linkType, subModel.linkParam)) {
                            ToastUtil.showToast("未知类型消息，请更新至最新版本再试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showToast("未知类型消息，请更新至最新版本再试");
                    }

                }
                break;
            case 10001://一键已读事件
                // Every row in mList is dimmed and its dot hidden, and the list is then cleared
                // and refilled with the same objects.
                EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_REQUEST_MESSAGE_NUMBER, null));
                List<PUAssemblyFirstHierarchyModel> list = new ArrayList<>();
                for (int i = 0; i < mList.size(); i++) {
                    PUAssemblyFirstHierarchyModel subModel_1 = mList.get(i);
                    subModel_1.percent = 0.5f;
                    subModel_1.state_1 = View.INVISIBLE;
                    list.add(subModel_1);
                }
                mList.clear();
                mList.addAll(list);
                break;
            default:
                break;
        }
    }
}
