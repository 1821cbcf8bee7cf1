/*
 * Holds the cancel screen's state: an observable list of nine local reasons, plus the order id and
 * chosen reason number kept in the model. Taps arrive through eventSend, which keeps at most one
 * reason selected and mirrors that choice into reasonNumber, or "-1" when none is chosen.
 * cancelBtnClicked sends the request only when a reason is set. analysis parses the string
 * response and, on success, posts the cancel-response event that closes the activity, followed by
 * a MeEvent with ME_UPDATA_ORDER.
 */
package com.zennonix.fresh.tob.order.cancelorder.model;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.event.BaseEvent;
import com.zennonix.fresh.base.mvvm.viewmodel.BaseViewModel;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class BOCancelOrderViewModel extends BaseViewModel<BOCancelOrderModel> {

    /**
     * Doubles as the adapter's data list; it is modified in place and never reassigned, so the
     * adapter binding keeps working.
     */
    private ObservableArrayList<PUAssemblyFirstHierarchyModel> mReasonsLiveEvent = new ObservableArrayList<>();

    public BOCancelOrderViewModel(Application application, BOCancelOrderModel model) {
        super(application, model);
    }

    public ObservableArrayList<PUAssemblyFirstHierarchyModel> getReasonsLiveEvent() {
        return mReasonsLiveEvent;
    }

    public void loadLocalReason() {
        List<String> list = new ArrayList<>();
        list.add(getApplication().getString(R.string.resource_not_purchase));
        list.add(getApplication().getString(R.string.resource_price_higher));
        list.add(getApplication().getString(R.string.resource_price_fluctuation));
        list.add(getApplication().getString(R.string.resource_stockout));
        list.add(getApplication().getString(R.string.resource_order_repeat));
        list.add(getApplication().getString(R.string.resource_consignee_error));
        list.add(getApplication().getString(R.string.resource_invoice_error));
        list.add(getApplication().getString(R.string.resource_deliver_time));
        list.add(getApplication().getString(R.string.resource_reason_other));

        List<PUAssemblyFirstHierarchyModel> models = new ArrayList<>();
        // Each reason's id is its 1-based index as a string; for example, the fourth entry gets
        // "4". That id becomes the reason number sent to the server, so reordering the list
        // changes what is sent.
        for (int i = 0; i < list.size(); i++) {
            PUAssemblyFirstHierarchyModel reasonModel = new PUAssemblyFirstHierarchyModel();
            reasonModel.viewType = 841;
            reasonModel.name = list.get(i);
            reasonModel.modelIdString = String.valueOf(i + 1);
            reasonModel.isShow = false;
            // True for every entry except the last, so of the nine entries only position 8 gets
            // false.
            reasonModel.isOther = i == list.size()-1 ? false : true;
            reasonModel.position = i;
            reasonModel.eventType = 84101;
            models.add(reasonModel);
        }
        // Clearing first means a repeated call replaces the nine rows instead of duplicating them.
        getReasonsLiveEvent().clear();
        getReasonsLiveEvent().addAll(models);
    }

    public void setOrderId(String orderid){
        mModel.orderId = orderid;
    }

    public void setReasonNumber(String reason){
        mModel.reasonNumber = reason;
    }

    public void requestCancelOrder(){
        postShowTransLoadingViewEvent(true);
        // The loading overlay is hidden on both outcomes. A failure shows the network error view,
        // whose retry button calls this method again.
        mModel.requestCancelOrder(mModel.orderId,mModel.reasonNumber).subscribe(new ErrorHandleSubscriber<String>() {
            @Override
            public void onFail(Throwable t) {
                postShowTransLoadingViewEvent(false);
                postShowNetWorkErrViewEvent();
            }

            @Override
            public void onSuccessful(String s) {
                postShowTransLoadingViewEvent(false);
                analysis(s);
            }
        });

    }

    private void analysis(String string){
        try {
            JSONObject object = new JSONObject(string);
            // A response without a "data" key, or JSON that fails to parse, shows nothing; only
            // "1" posts the events that close the screen.
            if (object.has("data")){
                String data = object.getString("data");
                if (data.equals("1")){
                    ToastUtil.showToast("取消订单成功");
                    EventBus.getDefault().post(new BaseEvent<>(EventCode.OrderCode.B_CANCEL_ORDER_RESPONSE, "1"));
                    EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER,null));
                }else if (data.equals("0")){
                    ToastUtil.showToast("取消订单失败");
                }else if (data.equals("-1")){
                    ToastUtil.showToast("订单不存在");
                }else if(data.equals("-2")){
                    ToastUtil.showToast("用户不匹配");
                }else {
                    ToastUtil.showToast("取消订单失败");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void cancelBtnClicked(View view){
        // Relies on initData having set "-1" first; a null reasonNumber would throw here.
        if (mModel.reasonNumber.equals("-1")){
            ToastUtil.showToast(getApplication().getResources().getString(R.string.resource_reason_cancel_please));
        }else {
            requestCancelOrder();
        }
    }

    public void eventSend(int eventType, Object object) {
        if (eventType == 84101) {
            PUAssemblyFirstHierarchyModel model = (PUAssemblyFirstHierarchyModel) object;
            for (int i = 0; i < getReasonsLiveEvent().size(); i++) {
                PUAssemblyFirstHierarchyModel reasonItem = getReasonsLiveEvent().get(i);
                // Positions 0 to 8 are unique, so only the tapped row matches. Tapping an already
                // selected row deselects it and resets reasonNumber to "-1".
                if (reasonItem.position == model.position) {
                    if (reasonItem.isShow) {
                        reasonItem.isShow = false;
                        // Calling set with the same object is what notifies the list's observers;
                        // changing the field alone would not redraw the row.
                        getReasonsLiveEvent().set(i, reasonItem);
                    } else {
                        reasonItem.isShow = true;
                        getReasonsLiveEvent().set(i, reasonItem);
                    }
                    if (reasonItem.isShow) {
                        mModel.reasonNumber = model.modelIdString;
                    }else {
                        mModel.reasonNumber = "-1";
                    }
                } else {
                    //刷新改变
                    if (reasonItem.isShow) {
                        // Deselects any other selected row, so at most one reason is selected at a
                        // time.
                        reasonItem.isShow = false;
                        getReasonsLiveEvent().set(i, reasonItem);
                    }
                }
            }
        }

    }
}
