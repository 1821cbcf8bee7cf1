/*
 * Shows the refund application screen as a vertical RecyclerView whose rows come from the view
 * model's page list. The order id and amount, injected from the Intent, are passed to the view
 * model in initData, which then requests the refund reasons. Row events go back to the view model
 * through eventSend. A B_APPLYREFUND_ORDER_RESPONSE event finishes the activity with a result code
 * taken from the event data.
 */
package com.zennonix.fresh.tob.order.applyrefund.activity;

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
import com.zennonix.fresh.tob.order.applyrefund.adapter.BOApplyRefundAdapter;
import com.zennonix.fresh.tob.order.applyrefund.factory.BOApplyRefundFactory;
import com.zennonix.fresh.tob.order.applyrefund.model.BOApplyRefundViewModel;
import com.zennonix.fresh.tob.order.databinding.ActivityBoApplyRefundBinding;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterPath.Order.APPLYREFUND)
public class BOApplyRefundActivity extends BaseMvvmActivity<ActivityBoApplyRefundBinding, BOApplyRefundViewModel> {

    private BOApplyRefundAdapter mAdapter;


    /**
     * Package-private rather than private so the generated Autowired injector can assign it. The
     * same holds for mOrderMoney.
     */
    String mOrderId;

    String mOrderMoney;

    @Override
    public Class<BOApplyRefundViewModel> onBindViewModel() {
        return BOApplyRefundViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return BOApplyRefundFactory.getInstance(getApplication());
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
        return R.layout.activity_bo_apply_refund;
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getText(R.string.refuse_money).toString();
    }

    /**
     * Retrying from the load-state view resubmits the refund request, not the reason request made
     * in initData.
     */
    @Override
    public void onRetryBtnClick(LoadSirPlatform sirPlatform) {
        mViewModel.requestApplyRefund();
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recview.setLayoutManager(linearLayoutManager);
        // The adapter and ObservableListUtil.bind share the same page list, so changes in the view
        // model's list reach this adapter.
        mAdapter = new BOApplyRefundAdapter(mViewModel.getPagesLiveEvent(),
                new IPUAssemblyUserViewType() {
                    @Override
                    public int getLayoutId(int viewType) {
                        // Row types 841 to 844 select the single-select, reason header, amount and
                        // note layouts. Any other type falls through to 0.
                        switch (viewType) {
                            case 841:
                                return R.layout.item_view_single_select;
                            case 842:
                                return R.layout.item_reason_top;
                            case 843:
                                return R.layout.item_reason_money;
                            case 844:
                                return R.layout.item_reason_note;
                        }
                        return 0;
                    }
                }, new IPUEventListener() {
            @Override
            public void eventSend(int eventWhat, Object data) {
                mViewModel.eventSend(eventWhat, data);
            }
        });
        ObservableListUtil.bind(this, mViewModel.getPagesLiveEvent(), mAdapter);
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The id and amount must be set before requestReason, because they are injected before
        // initData runs. The reason number starts at "-1".
        mViewModel.setOrderId(mOrderId);
        mViewModel.setOrderMoney(mOrderMoney);
        mViewModel.setReasonNumber("-1");
        mViewModel.requestReason();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event.getCode() == EventCode.OrderCode.B_APPLYREFUND_ORDER_RESPONSE) {
            // The event data must be a numeric string. For example, "1" finishes with result code
            // 1, and a non-numeric value throws NumberFormatException before finish.
            setResult(Integer.parseInt((String) event.getData()));
            finish();
        }
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }
}
