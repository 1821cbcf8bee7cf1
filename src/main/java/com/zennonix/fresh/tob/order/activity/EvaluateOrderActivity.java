/*
 * Screen where the user writes an order evaluation: it seeds the view model with the Order from
 * the intent, builds the list adapter on the first evaluation value and refreshes it on later
 * ones, and closes once the view model reports a successful submit. Picked images come back
 * through onActivityResult and go to the row indexed by openImage.
 */
package com.zennonix.fresh.tob.order.activity;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.adapter.EvaluateOrderAdapter;
import com.zennonix.fresh.tob.order.bean.EvaluateBean;
import com.zennonix.fresh.tob.order.bean.order.Order;
import com.zennonix.fresh.tob.order.databinding.OrderActivityEvaluateBinding;
import com.zennonix.fresh.tob.order.mvvm.factory.EvaluateViewModelFactory;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: 评价
 */
public class EvaluateOrderActivity extends BaseMvvmActivity<OrderActivityEvaluateBinding, EvaluateViewModel> {

    /**
     * Index of the row whose picture picker is open; returned images are uploaded into that row,
     * and the value is handed to the adapter on every refresh.
     */
    public int openImage = 0;

    public static void show(Context context, Order order) {
        Intent intent = new Intent(context, EvaluateOrderActivity.class);
        // Sent as a Serializable extra under the key Order, which initView reads back.
        intent.putExtra("Order", order);
        context.startActivity(intent);
    }

    private EvaluateOrderAdapter mAdapter;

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
        setTitle(R.string.resource_evaluate);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.rvList.setLayoutManager(linearLayoutManager);
        // The view model posts the seeded bean, so the list fills in when the observer registered
        // in initViewObservable receives it.
        mViewModel.initEvaluateBean((Order) getIntent().getSerializableExtra("Order"));
        ((DefaultItemAnimator) mBinding.rvList.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getEvaluateLiveEvent().observe(this, new Observer<EvaluateBean>() {
            @Override
            public void onChanged(EvaluateBean evaluateBean) {
                // The first value creates the adapter and wires its submit callback; later values,
                // such as the bean reposted after uploads, go to the same adapter.
                if (mAdapter == null) {
                    mAdapter = new EvaluateOrderAdapter(EvaluateOrderActivity.this, evaluateBean);
                    mBinding.rvList.setAdapter(mAdapter);
                    mAdapter.setSubmitListener(new EvaluateOrderAdapter.SubmitListener() {
                        @Override
                        public void onSubmit() {
                            mViewModel.submitEvaluate();
                        }
                    });
                } else {
                    mAdapter.setEvaluateBean(evaluateBean, openImage);
                }
            }
        });


        mViewModel.getFinishLiveEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Posts the order-update event on the default bus, then finishes 500 ms later
                    // through the list's message queue, so the screen stays visible briefly after
                    // the success toast.
                    EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER, null));
                    mBinding.rvList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            EvaluateOrderActivity.this.finish();
                        }
                    }, 500);
                }
            }
        });
    }

    @Override
    public int onBindLayout() {
        return R.layout.order_activity_evaluate;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1001 with RESULT_OK is handled, and its select_result paths are
        // uploaded into row openImage; the base implementation still runs for every result.
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                ArrayList<String> stringExtra = data.getStringArrayListExtra("select_result");
                mViewModel.uploadImage(openImage, stringExtra);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }
}
