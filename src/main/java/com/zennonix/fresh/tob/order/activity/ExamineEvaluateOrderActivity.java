/*
 * Read-only screen that shows the evaluation already left on an order. It reuses the evaluate
 * layout, view model and factory, asks the view model to load the saved evaluation for the Order
 * in the intent, and shows each value the view model posts.
 */
package com.zennonix.fresh.tob.order.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.adapter.ExamineEvaluateOrderAdapter;
import com.zennonix.fresh.tob.order.bean.EvaluateBean;
import com.zennonix.fresh.tob.order.bean.order.Order;
import com.zennonix.fresh.tob.order.databinding.OrderActivityEvaluateBinding;
import com.zennonix.fresh.tob.order.mvvm.factory.EvaluateViewModelFactory;

/**
 * @desc: 查看评价
 */
public class ExamineEvaluateOrderActivity extends BaseMvvmActivity<OrderActivityEvaluateBinding, EvaluateViewModel> {

    /**
     * Puts the order under the same Order key that initView reads back as a Serializable extra.
     */
    public static void startActivity(Context context, Order order) {
        Intent intent = new Intent(context, ExamineEvaluateOrderActivity.class);
        intent.putExtra("Order", order);
        context.startActivity(intent);
    }

    @Override
    public Class<EvaluateViewModel> onBindViewModel() {
        return EvaluateViewModel.class;
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return EvaluateViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        setTitle(R.string.resource_examine_evaluate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvList.setLayoutManager(linearLayoutManager);

        // The view model checks the network and loads the detail; the result arrives through the
        // evaluate event observed in initViewObservable, not as a return value.
        mViewModel.evaluationdetail((Order) getIntent().getSerializableExtra("Order"));
    }

    @Override
    public void initViewObservable() {
        mViewModel.getEvaluateLiveEvent().observe(this, new Observer<EvaluateBean>() {
            @Override
            public void onChanged(EvaluateBean evaluateBean) {
                // A new adapter is created for every value, so a second delivery replaces the list
                // rather than updating it.
                ExamineEvaluateOrderAdapter adapter = new ExamineEvaluateOrderAdapter(ExamineEvaluateOrderActivity.this, evaluateBean);
                mBinding.rvList.setAdapter(adapter);
            }
        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.order_activity_evaluate;
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

}
