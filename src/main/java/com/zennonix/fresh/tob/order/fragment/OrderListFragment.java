/*
 * Shows a refreshable list of orders backed by OrderListViewModel, whose list is shared with an
 * OrderListBindAdapter and bound to it so that changes redraw the rows. initData hands the status
 * set through setStatus to the view model before the first refresh, so setStatus must be called
 * before that hook runs; newInstance sets no status. Tapping an order opens its detail page. A
 * MeEvent or a retry on the load-state page reloads the list. The view model's refund-check event
 * either asks for confirmation or opens the refund screen directly.
 */
package com.zennonix.fresh.tob.order.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshFragment;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.adapter.OrderListBindAdapter;
import com.zennonix.fresh.tob.order.bean.order.Order;
import com.zennonix.fresh.tob.order.databinding.FragementOrderListBinding;
import com.zennonix.fresh.tob.order.mvvm.factory.OrderModelFactory;
import com.zennonix.fresh.tob.order.mvvm.viewmodel.OrderListViewModel;
import com.refresh.lib.DaisyRefreshLayout;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseMvvmRefreshFragment<Order, FragementOrderListBinding, OrderListViewModel> {
    private OrderListBindAdapter mOrderListBindAdapter;
    /**
     * Order status filter passed to the view model; it stays null unless setStatus is called.
     */
    private String status;

    public static OrderListFragment newInstance() {
        OrderListFragment contentFragment = new OrderListFragment();
        return contentFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragement_order_list;
    }

    @Override
    public void initView(View view) {
        // The adapter and the view model use the same list instance, and the binding is tied to
        // the view's lifecycle owner rather than the fragment's.
        mOrderListBindAdapter = new OrderListBindAdapter(mActivity, mViewModel.getList());
        mOrderListBindAdapter.setViewModel(mViewModel);
        ObservableListUtil.bind(getViewLifecycleOwner(), mViewModel.getList(), mOrderListBindAdapter);
        mBinding.recview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recview.setAdapter(mOrderListBindAdapter);
    }

    @Override
    public void initData() {
        mViewModel.setStatus(status);
        mViewModel.refreshData();
    }

    @Override
    public void initListener() {
        // Needs the adapter created in initView, so initView must run first.
        mOrderListBindAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<Order>() {
            @Override
            public void onItemClick(Order order, int position) {
                OrderArouterManager.openOrderDetail(order.getId());
            }
        });
    }


    @Override
    public boolean enableLazyData() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * EventBus calls this on the main thread for each posted MeEvent while the fragment is
     * registered, and it reloads with the current status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeEvent event) {
        mViewModel.refreshData();
    }

    @Override
    public Class<OrderListViewModel> onBindViewModel() {
        return OrderListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return OrderModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        // The bundle supplies message, orderId and orderMoney. Both paths open the same refund
        // screen with request code 444; only the dialog path waits for the right-button tap.
        mViewModel.getCheckApplyreRundEvent().observe(this, new Observer<Bundle>() {
            @Override
            public void onChanged(Bundle bundle) {
                if (!TextUtils.isEmpty(bundle.getString("message"))) {//存在不可退项目，dialog二次确认
                    CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                    builder.setTitle("提示");
                    builder.setDescribe(bundle.getString("message"));
                    builder.setIsCacnel(true);
                    builder.setLeftbtn("取消");
                    builder.setRightbtn("确定");

                    CommonDialogFragment fragment = CommonDialogFragment.newInstance(builder);
                    fragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onRightBtnClick(View view) {
                            OrderArouterManager.openApplyRefund(getActivity(), bundle.getString("orderId"), bundle.getString("orderMoney"), 444);
                        }

                        @Override
                        public void onLeftBtnClick(View view) {
                            //取消不处理
                        }
                    });

                    // Shown on the hosting activity's fragment manager, not on this fragment's
                    // child manager.
                    fragment.show(getActivity().getSupportFragmentManager(), "CommonDialogFragment");
                } else {
                    OrderArouterManager.openApplyRefund(getActivity(), bundle.getString("orderId"), bundle.getString("orderMoney"), 444);
                }

            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * After the base class shows a load-state page, the empty page's tvContent text is replaced
     * with the no-orders message. Other page types, and layouts without a TextView named
     * tvContent, are left unchanged.
     */
    @Override
    public void onShowTransport(LoadSirPlatform type, View view) {
        super.onShowTransport(type, view);
        if (type == LoadSirPlatform.EMPTY){
            if (view != null && view.findViewById(R.id.tvContent) != null && view.findViewById(R.id.tvContent) instanceof TextView){
                ((TextView) view.findViewById(R.id.tvContent)).setText(R.string.resource_no_order);
            }
        }
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform type) {
        // Any retry reloads the whole list with the current status, whatever the page type.
        mViewModel.refreshData();
    }
}
