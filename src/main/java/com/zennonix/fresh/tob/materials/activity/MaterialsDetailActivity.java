/*
 * Detail page for one order SKU's materials. initData resolves orderSkuId and asks the ViewModel
 * to load, and the LiveEvent observer fills the list and decides whether the return button shows.
 * The button opens MaterialsRefundActivity with the loaded list. A Materials_UPDATA_ORDER event,
 * which MaterialsRefundActivity posts after a successful return, makes this page reload.
 */
package com.zennonix.fresh.tob.materials.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.materials.MaterialsEvent;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.adapter.MaterialsDetailAdapter;
import com.zennonix.fresh.tob.materials.databinding.MaterialsActivityDetailBinding;
import com.zennonix.fresh.tob.materials.mvvm.factory.MaterialsDetailFactory;
import com.zennonix.fresh.tob.materials.mvvm.viewmodel.MaterialsDetailViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc：物料详情
 */

@Route(path = RouterPath.Materials.DETAIL)
public class MaterialsDetailActivity extends BaseMvvmActivity<MaterialsActivityDetailBinding, MaterialsDetailViewModel> {
    public MaterialsDetailAdapter mAdapte;

    /**
     * Set by ARouter injection from "materials_orderSkuId"; initData fills it from "orderSkuId"
     * only while it is still null or empty.
     */
    String orderSkuId;

    public static void startActivity(Context context, String operateRecordId) {
        Intent intent = new Intent(context, MaterialsDetailActivity.class);
        // Writes the "orderSkuId" key, not the key ARouter injection reads, so pages started here
        // get their id through initData's fallback.
        intent.putExtra("orderSkuId", operateRecordId);
        context.startActivity(intent);
    }

    @Override
    public Class<MaterialsDetailViewModel> onBindViewModel() {
        return MaterialsDetailViewModel.class;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MaterialsDetailFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.materials_activity_detail;
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform code) {
        // Only the network-error and general-error states reload; other LoadSir states are
        // ignored.
        if (code == LoadSirPlatform.NETERROR || code == LoadSirPlatform.ERROR)
            initData();
    }

    @Override
    public void initView() {
        super.initView();
        setTitle(R.string.materials_dtail);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapte = new MaterialsDetailAdapter();
        mBinding.rvList.setAdapter(mAdapte);

        mBinding.tvRefund.setOnClickListener(new MaterialsDetailActivity$1(this));
    }

    @Override
    public void initData() {
        super.initData();
        if (TextUtils.isEmpty(orderSkuId)) orderSkuId = getIntent().getStringExtra("orderSkuId");
        // Retry and the update event both call initData again, so each reload reuses the id
        // resolved the first time.
        mViewModel.initData(orderSkuId);
    }

    //提交成功后，刷新本页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MaterialsEvent event) {
        if (event.getCode() == EventCode.MaterialsCode.Materials_UPDATA_ORDER) {
            initData();
        }
    }

    @Override
    public void initViewObservable() {
        //请求成功
        mViewModel.getEvaluateLiveEvent().observe(this, materialsDetailBeans -> {
            boolean isRefund = false;
            // Only the first bean's status and canReturnStatus decide the button, and an empty
            // list throws at get(0). Example: status "部分退还" with canReturnStatus true sets
            // isRefund to true, while a null status becomes "" and leaves it false.
            String status = materialsDetailBeans.get(0).status;
            if (TextUtils.isEmpty(status)) status = "";
            if ((status.equals("未退还") || status.equals("部分退还")) && materialsDetailBeans.get(0).canReturnStatus) {
                //未退还、部分退还  显示退还按钮
                isRefund = true;
            }
            mBinding.setIsRefund(isRefund);
            // The layout receives the normalised status, so a null status is bound as "".
            mBinding.setType(status);
            mAdapte.setList(materialsDetailBeans);
        });
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }
}
