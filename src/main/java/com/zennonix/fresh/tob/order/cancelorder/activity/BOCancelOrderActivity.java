/*
 * Runs the cancel-order screen. It lays out a vertical list of single-select reasons, seeds the
 * view model with the routed order id and a "-1" no-reason marker, and finishes with a result once
 * the view model broadcasts a cancel response. Row taps travel from the adapter's listener into
 * mViewModel.eventSend, and the same observable reasons list backs both the view model and the
 * adapter.
 */
package com.zennonix.fresh.tob.order.cancelorder.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.event.BaseEvent;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.cancelorder.adapter.BOCancelOrderAdapter;
import com.zennonix.fresh.tob.order.cancelorder.factory.BOCancelOrderFactory;
import com.zennonix.fresh.tob.order.cancelorder.model.BOCancelOrderViewModel;
import com.zennonix.fresh.tob.order.databinding.ActivityBoCancelOrderBinding;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterPath.Order.CANCEL)
public class BOCancelOrderActivity extends BaseMvvmActivity<ActivityBoCancelOrderBinding, BOCancelOrderViewModel> {

    private BOCancelOrderAdapter mAdapter;


    /**
     * 订单id
     */
    String mOrderId;

    @Override
    public Class<BOCancelOrderViewModel> onBindViewModel() {
        return BOCancelOrderViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // Returns the shared factory, so the view model is built with the application and a new
        // BOCancelOrderModel.
        return BOCancelOrderFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        mBinding.setLifecycleOwner(this);

    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bo_cancel_order;
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform platform) {
        // Retrying resends the cancel request with the order id and reason already held in the
        // model; the reason list is not reloaded.
        mViewModel.requestCancelOrder();
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recview.setLayoutManager(layoutManager);

        mAdapter = new BOCancelOrderAdapter(mViewModel.getReasonsLiveEvent(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int i) {
                switch (i) {
                    // 841 must match the viewType that loadLocalReason sets on each reason and
                    // that the adapter checks; any other type gets layout id 0.
                    case 841:
                        return R.layout.item_view_single_select;
                }
                return 0;
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int i, Object o) {
                mViewModel.eventSend(i, o);
            }
        });
        // Binds the reasons list to the adapter so that changes the view model makes to the list
        // reach the rows.
        ObservableListUtil.bind(this, mViewModel.getReasonsLiveEvent(), mAdapter);
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        mViewModel.setOrderId(mOrderId);
        // "-1" means no reason is chosen yet, and cancelBtnClicked refuses to send while it holds.
        // The order id is set first so that any later request carries it.
        mViewModel.setReasonNumber("-1");
        mViewModel.loadLocalReason();
    }


    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getText(R.string.resource_order_cancel).toString();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event.getCode() == EventCode.OrderCode.B_CANCEL_ORDER_RESPONSE) {
            // On success the view model posts the string "1", so the result code becomes 1;
            // non-numeric data would throw NumberFormatException here.
            setResult(Integer.parseInt((String) event.getData()));
            finishActivity();
        }
    }
}
