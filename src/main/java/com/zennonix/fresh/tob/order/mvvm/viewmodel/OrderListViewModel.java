/*
 * Pages through the order list for one status string and runs a per-order server check
 * (checkApplyreRund), whose tip goes to the view through a one-shot event. setStatus should be
 * called before refreshData, because every page request reads the current status. Both the list
 * refresh and load-more paths go through getData, which only moves the page counter and passes it
 * to the base class's getDataList.
 */
package com.zennonix.fresh.tob.order.mvvm.viewmodel;

import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.tob.common.base.mvvm.BaseRefreshListViewModel;
import com.zennonix.fresh.tob.order.bean.CheckOrderDeliveryAmount;
import com.zennonix.fresh.tob.order.bean.order.Order;
import com.zennonix.fresh.tob.order.mvvm.model.OrderListModel;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.subsciber.CallBackSubsciber;

public class OrderListViewModel extends BaseRefreshListViewModel<Order, OrderListModel> {
    private String status;
    private boolean isfirst = true;
    /**
     * Created lazily by createLiveData in its getter, not in the constructor.
     */
    private SingleLiveEvent<Bundle> checkApplyreRundEvent;
    public OrderListViewModel(Application application, OrderListModel model) {
        super(application, model);
    }

    @Override
    public void refreshData() {
        getData(true);
    }

    @Override
    public void loadMore() {
        getData(false);
    }

    /**
     * Page numbers start at 0: a refresh resets to 0 and each loadMore adds one, so refresh,
     * loadMore, loadMore requests pages 0, 1 and then 2.
     */
    public void getData(boolean refresh) {
        if (refresh) {
            page = 0;
        } else {
            page++;
        }
        getDataList(mModel.getOrderList(page, status), mList, true, refresh,10);
    }

    public void checkApplyreRund(String orderId,String orderMoney){
        // The view model itself is passed as the doOnSubscribe consumer, so it receives the
        // subscription when the request starts.
        mModel.checkApplyreRund(orderId).doOnSubscribe(this)
                .subscribe(new CallBackSubsciber(getApplication(), new CallBack<CheckOrderDeliveryAmount>() {
                    @Override
                    public void onStart() {
                        postShowTransLoadingViewEvent(true);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(ApiException e) {
                        // onCompleted does nothing, so the loading overlay must be hidden here and
                        // in onSuccess.
                        postShowTransLoadingViewEvent(false);
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(CheckOrderDeliveryAmount checkOrderDeliveryAmount) {
                        postShowTransLoadingViewEvent(false);
                        // The bundle carries the server tip under "message" along with the
                        // caller's orderId and orderMoney, so the observer has everything it needs
                        // without keeping its own state.
                        Bundle bundle = new Bundle();
                        bundle.putString("message",checkOrderDeliveryAmount.getData().getTip());
                        bundle.putString("orderId", orderId);
                        bundle.putString("orderMoney", orderMoney);
                        // postValue lets the event be sent from any thread; SingleLiveEvent
                        // delivers it as a one-off.
                        getCheckApplyreRundEvent().postValue(bundle);
                    }
                }));
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Stores what createLiveData returns, so later calls pass the existing instance back in.
     */
    public SingleLiveEvent<Bundle> getCheckApplyreRundEvent() {return checkApplyreRundEvent = createLiveData(checkApplyreRundEvent);}
}
