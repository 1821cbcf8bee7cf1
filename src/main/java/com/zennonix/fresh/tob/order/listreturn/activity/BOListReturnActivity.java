/*
 * Shows the return orders in a pull-to-refresh vertical list, reached through the router path
 * RouterPath.Order.LISTRETURN. Its view model comes from the shared BOListReturnFactory. initView
 * wires the adapter to the view model's list, and initData asks the view model to load the orders.
 * Item events from the adapter go straight back to the view model through receiveEventSend.
 */
package com.zennonix.fresh.tob.order.listreturn.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.databinding.ActivityBoListReturnBinding;
import com.zennonix.fresh.tob.order.listreturn.adapter.BOListReturnAdapter;
import com.zennonix.fresh.tob.order.listreturn.adapter.BOListReturnItemDecoration;
import com.zennonix.fresh.tob.order.listreturn.factory.BOListReturnFactory;
import com.zennonix.fresh.tob.order.listreturn.model.BOListReturnViewModel;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.tob.common.router.RouterPath;

@Route(path = RouterPath.Order.LISTRETURN)
public class BOListReturnActivity extends BaseMvvmRefreshActivity<ActivityBoListReturnBinding, BOListReturnViewModel> {

    private BOListReturnAdapter mAdapter;

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewNewsType;
    }

    @Override
    public Class<BOListReturnViewModel> onBindViewModel() {
        return BOListReturnViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return BOListReturnFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        // Lets LiveData bound in the layout update while this activity's lifecycle is active.
        mBinding.setLifecycleOwner(this);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bo_list_return;
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getText(R.string.resource_refund_goodsreturn).toString();
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recview.setLayoutManager(linearLayoutManager);
        // Needs mBinding and mViewModel to be set already; the adapter reads the same list that
        // the view model fills.
        mAdapter = new BOListReturnAdapter(mViewModel.getList(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                // 退货订单条目类型
                if (viewType != 851) {
                    return 0;
                }
                return R.layout.item_view_order_return;
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int eventType, Object data) {
                receiveEventSend(eventType, data);
            }
        });
        // Links the view model's observable list to the adapter through ObservableListUtil before
        // the adapter is attached to the RecyclerView.
        ObservableListUtil.bind(this, mViewModel.getList(), mAdapter);
        mBinding.recview.addItemDecoration(new BOListReturnItemDecoration());
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // Starts loading the return orders once super.initData has run.
        mViewModel.requestListReturnInfo();
    }

    /**
     * Forwards every adapter event type and its payload unchanged to the view model.
     */
    public void receiveEventSend(int eventType, Object data) {
        mViewModel.eventSend(eventType, data);
    }
}
