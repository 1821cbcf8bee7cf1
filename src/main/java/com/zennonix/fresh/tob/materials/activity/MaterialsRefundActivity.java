/*
 * Return page for materials. It loads either by orderSkuId or from a list passed in the Intent,
 * shows the items in MaterialsRefundAdapter, and submits the entered quantity through the submit
 * listener. When the ViewModel reports success, it posts Materials_UPDATA_ORDER so that
 * MaterialsDetailActivity reloads, then closes itself half a second later.
 */
package com.zennonix.fresh.tob.materials.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.materials.MaterialsEvent;
import com.zennonix.fresh.tob.materials.R;
import com.zennonix.fresh.tob.materials.adapter.MaterialsRefundAdapter;
import com.zennonix.fresh.tob.materials.bean.MaterialsDetailBean;
import com.zennonix.fresh.tob.materials.databinding.MaterialsActivityRefundBinding;
import com.zennonix.fresh.tob.materials.mvvm.factory.MaterialsDetailFactory;
import com.zennonix.fresh.tob.materials.mvvm.viewmodel.MaterialsDetailViewModel;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc：物料核对退还
 */

public class MaterialsRefundActivity extends BaseMvvmActivity<MaterialsActivityRefundBinding, MaterialsDetailViewModel> {

    /**
     * Public so that the submit listener can read the entered quantity through getNum.
     */
    public MaterialsRefundAdapter mAdapte;

    public static void startActivity(Context context, ArrayList<MaterialsDetailBean> list) {
        Intent intent = new Intent(context, MaterialsRefundActivity.class);
        // Stored under "list"; initData reads the same key only when no orderSkuId is present.
        intent.putExtra("list", list);
        context.startActivity(intent);
    }

    public static void startActivity(Context context, String orderSkuId) {
        Intent intent = new Intent(context, MaterialsRefundActivity.class);
        // This overload leaves "list" unset, so initData takes the id branch.
        intent.putExtra("orderSkuId", orderSkuId);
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
    public void initViewObservable() {
        //请求成功
        mViewModel.getEvaluateLiveEvent().observe(this, MaterialsDetailBeans -> {
            mAdapte.setList(MaterialsDetailBeans);
        });
        //退货成功
        mViewModel.getFinishLiveEvent().observe(this, isFinish -> {
            // Only a true value acts; a false finish event leaves the page open.
            if (isFinish) {
                //通知详情页刷新后返回
                EventBus.getDefault().post(new MaterialsEvent(EventCode.MaterialsCode.Materials_UPDATA_ORDER, null));
                // finish runs 500 ms later through the RecyclerView's message queue, after the
                // update event has already been posted.
                mBinding.rv.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            }
        });
    }


    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public void initView() {
        setTitle(R.string.refuse_materials);
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mAdapte = new MaterialsRefundAdapter();
        mBinding.rv.setAdapter(mAdapte);
        mBinding.tvRefund.setOnClickListener(new MaterialsRefundActivity$3(this));
    }

    @Override
    public void initData() {
        //没有 id 时使用传入的物料列表
        String orderSkuId = getIntent().getStringExtra("orderSkuId");
        // An id wins over the list when both are present. With neither,
        // getParcelableArrayListExtra returns null and the ViewModel receives a null list.
        if (TextUtils.isEmpty(orderSkuId)) {
            ArrayList<MaterialsDetailBean> beans = getIntent().getParcelableArrayListExtra("list");
            mViewModel.initData(beans);
        } else {
            mViewModel.initData(orderSkuId);
        }
    }

    @Override
    public int onBindLayout() {
        return R.layout.materials_activity_refund;
    }
}
