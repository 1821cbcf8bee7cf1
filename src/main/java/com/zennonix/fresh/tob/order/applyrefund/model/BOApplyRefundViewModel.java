/*
 * Runs the refund screen. requestReason fetches the refund reasons, and analysisData turns them
 * into the row list: a header, one selectable row per reason, the order amount and a note.
 * eventSend keeps at most one reason row selected and mirrors the choice into the model's
 * reasonNumber, using "-1" when nothing is selected. refundBtnClicked copies the note from the 844
 * row, trims it and calls requestApplyRefund, whose response analysis reports through toasts and
 * EventBus. setOrderMoney must be called before analysisData runs for the amount row to show a
 * value. reasonNumber must be non-null before the button is clicked, because it is dereferenced
 * there.
 */
package com.zennonix.fresh.tob.order.applyrefund.model;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.event.BaseEvent;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.goodsreturn.bean.ReasonBean;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;

public class BOApplyRefundViewModel extends BaseViewModel<BOApplyRefundModel> {


    /**
     * Created on first access by getReasonDescLiveEvent through createLiveData.
     */
    private SingleLiveEvent<String> mReasonDescLiveEvent;

    /**
     * The row list that analysisData rebuilds, eventSend edits in place and refundBtnClicked
     * searches for the note row.
     */
    private ObservableArrayList<PUAssemblyFirstHierarchyModel> mPagesLiveEvent = new ObservableArrayList<>();

    public BOApplyRefundViewModel(@NonNull Application application, BOApplyRefundModel model) {
        super(application, model);


    }




    public ObservableArrayList<PUAssemblyFirstHierarchyModel> getPagesLiveEvent() {
        return mPagesLiveEvent;
    }

    public SingleLiveEvent<String> getReasonDescLiveEvent() {
        mReasonDescLiveEvent = createLiveData(mReasonDescLiveEvent);
        return mReasonDescLiveEvent;
    }


    /**
     * 请求退款原因
     */
    public void requestReason() {


        // Shows the initial loading state. The callbacks below switch it to the error view or the
        // content view.
        postShowInitLoadViewEvent();

        Observable<ReasonBean> observable = mModel.requestReason();
        observable.subscribe(new ErrorHandleSubscriber<ReasonBean>() {
            @Override
            public void onFail(Throwable e) {
                postShowNetWorkErrViewEvent();
            }

            @Override
            public void onSuccessful(ReasonBean data) {
                postShowSuccessViewEvent();
                analysisData(data);
            }
        });
    }

    /**
     *     解析退款原因，生成列表数据
     * @param data
     */
    public void analysisData(ReasonBean data){
        // The rows are built in a fixed order: header 842, the reason rows 841, the amount row
        // 843, then the note row 844.
        List<PUAssemblyFirstHierarchyModel> datas = new ArrayList<>();

        PUAssemblyFirstHierarchyModel headerModel = new PUAssemblyFirstHierarchyModel();
        headerModel.viewType = 842;
        datas.add(headerModel);

       // data.getData() and the reason list it returns are dereferenced without checks.
       List<ReasonBean.OneChild> model =  data.getData().getRefundcollect();
        for (int i = 0; i < model.size(); i++) {
            PUAssemblyFirstHierarchyModel itemModel = new PUAssemblyFirstHierarchyModel();
            itemModel.viewType = 841;
            itemModel.name = model.get(i).getName();
            itemModel.modelIdString = model.get(i).getCode();
            itemModel.isShow = false;
            // isOther is true for every reason row except the last. With three reasons it is true,
            // true, false.
            itemModel.isOther = i != model.size()-1;
            // position holds the index among the reasons, while the row's list index is i + 1
            // because of the header. eventSend matches rows on this field.
            itemModel.position = i;
            itemModel.eventType = 84101;
            datas.add(itemModel);
        }

        PUAssemblyFirstHierarchyModel moneyModel = new PUAssemblyFirstHierarchyModel();
        moneyModel.viewType = 843;
        // The amount is copied when the list is built. Calling setOrderMoney later does not update
        // this row.
        moneyModel.name = mModel.orderMoney;
        datas.add(moneyModel);

        PUAssemblyFirstHierarchyModel contentModel = new PUAssemblyFirstHierarchyModel();
        contentModel.viewType = 844;
        datas.add(contentModel);

        // Clearing first means a repeated successful load replaces the rows instead of appending
        // to them.
        getPagesLiveEvent().clear();
        getPagesLiveEvent().addAll(datas);


    }

    public void setOrderId(String orderId) {
        mModel.orderId = orderId;
    }

    public void setOrderMoney(String orderMoney) {
        mModel.orderMoney = orderMoney;
    }

    public void setReasonNumber(String reasonNumber) {
        mModel.reasonNumber = reasonNumber;
    }

    public void setReasonDesc(String reasonDesc) {
        mModel.reasonDesc = reasonDesc;
    }

    /**
     * 申请退款
     */
    public void requestApplyRefund() {


        // The transparent loading view is hidden on both success and failure before the outcome is
        // handled.
        postShowTransLoadingViewEvent(true);

        Observable<String> observable = mModel.requestApplyRefund(mModel.orderId,mModel.reasonNumber,mModel.reasonDesc);
        observable.subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable e) {
                postShowTransLoadingViewEvent(false);
                postShowNetWorkErrViewEvent();
            }

            @Override
            public void onSuccessful(String data) {
                postShowTransLoadingViewEvent(false);
                analysis(data);
            }
        });
    }


    /**
     * 解析申请退款结果
     * @param data
     */

    private void analysis(String data){
        try {
            JSONObject jsonObject = new JSONObject(data);
            // getInt throws JSONException if "code" is missing or not a number, and the catch
            // block then shows its fallback toast.
            int code = jsonObject.getInt("code");
            if (code == 200) {
                if (jsonObject.has("data")){
                    String result = jsonObject.getString("data");
                    // Results "1" and "2" both post the same two EventBus events and differ only
                    // in the toast. "-1" and any other value only show a toast.
                    if(result.equals("1")) {
                        ToastUtil.showToast("提交退款申请成功");
                        EventBus.getDefault().post(new BaseEvent<String>(EventCode.OrderCode.B_APPLYREFUND_ORDER_RESPONSE, "1"));
                        EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER, null));
                    } else if(result.equals("2")){
                        ToastUtil.showToast("退款成功");
                        EventBus.getDefault().post(new BaseEvent<String>(EventCode.OrderCode.B_APPLYREFUND_ORDER_RESPONSE, "1"));
                        EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER, null));
                    }else if (result.equals("-1")){
                        ToastUtil.showToast("订单状态错误");
                    }else {
                        ToastUtil.showToast("提交退款申请失败");
                    }

                }else {
                    ToastUtil.showToast("未知错误");
                }
            } else {
                if (jsonObject.has("message")){
                    ToastUtil.showToast(jsonObject.getString("message"));
                }else{
                    ToastUtil.showToast("未知错误");
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
            ToastUtil.showToast("服务器异常");
        }
    }

    /**
     * 退款提交按钮
     */
    public void refundBtnClicked(View view) {

            // "-1" is the value eventSend stores when the selected reason row is tapped again, so
            // it means no reason is chosen.
            if (mModel.reasonNumber.equals("-1")){
                ToastUtil.showToast(getApplication().getResources().getString(R.string.resource_reason_cancel_please));
                return;
            }

        // The note is taken from the first 844 row. If there is no such row, reasonDesc keeps
        // whatever value it already had.
        for (int i = 0; i < getPagesLiveEvent().size(); i++) {
            PUAssemblyFirstHierarchyModel model = getPagesLiveEvent().get(i);
            if (model.viewType == 844){
                mModel.reasonDesc = model.linkParam;
                break;
            }
        }


        // A null note stays null. A note of only spaces trims to empty, and the model then leaves
        // desc out of the URL.
        if (mModel.reasonDesc!=null){
            mModel.reasonDesc = mModel.reasonDesc.trim();
        }

        requestApplyRefund();
    }

    /**
     * 事件分发
     * @param event
     */

    public void eventSend(int event, Object object) {
        // 84101 is the eventType given to every reason row in analysisData.
        if (event == 84101){
            PUAssemblyFirstHierarchyModel model = (PUAssemblyFirstHierarchyModel) object;
                 for (int i = 0; i < getPagesLiveEvent().size(); i++) {
                       PUAssemblyFirstHierarchyModel pageItem = getPagesLiveEvent().get(i);
                     if (pageItem.position==model.position){
                         pageItem.isShow = !pageItem.isShow;
                         // Setting the same object back at the same index makes the
                         // ObservableArrayList notify its listeners of the change.
                         getPagesLiveEvent().set(i,pageItem);
                         if (pageItem.isShow){
                             mModel.reasonNumber = model.modelIdString;
                         }else{
                             mModel.reasonNumber = "-1";
                         }
                     }else {
                         // Any other selected row is cleared. If the tapped row was already
                         // selected, all rows end up unselected and reasonNumber is "-1".
                         if (pageItem.isShow){
                             pageItem.isShow = !pageItem.isShow;
                             getPagesLiveEvent().set(i,pageItem);
                         }
                     }
                 }
        }



    }

}
