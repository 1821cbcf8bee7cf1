/*
 * Loads the customer detail through CustomerViewModel, built by CustomerModelFactory, when the
 * screen opens and when the refresh button is pressed. The re-submit, switch and to-C buttons get
 * the listeners CustomerStatusActivity$1 to $4, each holding this activity. The back key needs two
 * presses within two seconds to close every activity.
 */
package com.zennonix.fresh.tob.user.customer;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.base.manager.ActivityManager;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.merge.MergeManager;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.user.BR;
import com.zennonix.fresh.tob.user.R;
import com.zennonix.fresh.tob.user.databinding.UserActivityCustomerBinding;
import com.zennonix.fresh.tob.user.factory.CustomerModelFactory;

@Route(path = RouterPath.User.CUSTOMER_REGIST_STATUS)
public class CustomerStatusActivity extends BaseMvvmActivity<UserActivityCustomerBinding, CustomerViewModel> {
    /**
     * Time of the last back press that showed the toast; it is 0 until then, so the first press
     * always shows the toast.
     */
    private long mExitTime;

    @Override
    public void initViewObservable() {

    }

    @Override
    public int onBindLayout() {
        return R.layout.user_activity_customer;
    }

    @Override
    public void initView() {

        mBinding.btReSubmit.setOnClickListener(new CustomerStatusActivity$1(this));
        mBinding.tvSwitch.setOnClickListener(new CustomerStatusActivity$2(this));

        mBinding.btRefsh.setOnClickListener(new CustomerStatusActivity$3(this));

        // tvToC is shown and wired only when MergeManager.isShowSwitch() is true; otherwise it is
        // hidden and gets no listener.
        if(MergeManager.isShowSwitch()){
            mBinding.tvToC.setVisibility(View.VISIBLE);
            mBinding.tvToC.setOnClickListener(new CustomerStatusActivity$4(this));
        }else {
            mBinding.tvToC.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        mViewModel.getCustomerDetail();
    }

    @Override
    public void initData() {
        setTitle(R.string.resource_customer_regis_application);

        mViewModel.getCustomerDetail();
    }

    @Override
    public Class<CustomerViewModel> onBindViewModel() {
        return CustomerViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return CustomerModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onBackPressed() {
        // A press at 10000 ms shows the toast and stores 10000; a press at 11500 is 1500 ms later,
        // not over 2000, so all activities finish, while a press at 12500 would show the toast
        // again.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showLong("再按一次退出示例应用");
            mExitTime = System.currentTimeMillis();
        } else {
            ActivityManager.getInstance().finishAllActivity();
        }
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }
}
