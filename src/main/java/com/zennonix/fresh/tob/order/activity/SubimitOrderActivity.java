/*
 * Shows the page that follows a submitted order, with its layout bound to a ConfirmOrderViewModel
 * built by OrderModelFactory. initView sets the title and attaches two click listeners: one opens
 * the main pager and the other opens the order detail and closes this page. initData writes
 * orderMoney, formatted by StringUtils.twoDecimal, into the money text and passes orderCode to
 * wechatprepaysuccess on the view model. Both fields come from the launch intent.
 */
package com.zennonix.fresh.tob.order.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.databinding.OrderActivitySubmitBinding;
import com.zennonix.fresh.tob.order.mvvm.factory.OrderModelFactory;

@Route(path = RouterPath.Order.SUBMIT)
public class SubimitOrderActivity extends BaseMvvmActivity<OrderActivitySubmitBinding, ConfirmOrderViewModel> {

    /**
     * Package-private so the intent injector can assign it and SubimitOrderActivity$2 can read it.
     */
    String orderCode;

    double orderMoney;

    @Override
    public int onBindLayout() {
        return R.layout.order_activity_submit;
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public Class<ConfirmOrderViewModel> onBindViewModel() {
        return ConfirmOrderViewModel.class;
    }
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return OrderModelFactory.getInstance(getApplication());
    }


    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public View getLoadSirView() {
        return super.getLoadSirView();
    }

    @Override
    public void initView() {
        setTitle(R.string.resource_order_submit_success);
        // Each listener keeps this activity so its click body can read orderCode or call finish.
        mBinding.tvGoHome.setOnClickListener(new SubimitOrderActivity$1(this));

        mBinding.tvLookOrder.setOnClickListener(new SubimitOrderActivity$2(this));
    }

    @Override
    public void initData() {
        // Without the "order_money" extra this shows the default of 0.0 run through twoDecimal and
        // the resource format.
        String formatMoney = String.format(getString(R.string.resource_order_money), StringUtils.twoDecimal(orderMoney));
        mBinding.tvOrderMoney.setText(formatMoney);
        
        // orderCode is passed as injected and may be null if the extra was missing.
        mViewModel.wechatprepaysuccess(orderCode);
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }
}
