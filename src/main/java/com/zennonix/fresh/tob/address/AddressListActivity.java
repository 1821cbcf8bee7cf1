/*
 * Screen that lists the user's delivery addresses, with an add button and, when opened from an
 * order, a way to pick one address and return it. The layout, view model (built by
 * AddressViewModelFactory) and binding variable BR.viewModel come from the onBind hooks.
 * mViewModel.getAddressList fills the view model's observable list, which ObservableListUtil ties
 * to the adapter so the list redraws on change. That load runs in initData, on retry from the
 * empty or error state, and after the edit screen returns RESULT_OK. initListener uses mAdapter,
 * so initView must run before it.
 */
package com.zennonix.fresh.tob.address;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.address.adapter.AddressListBindAdapter;
import com.zennonix.fresh.tob.address.databinding.TobAddressActivityAddressListBinding;
import com.zennonix.fresh.tob.address.mvvm.factory.AddressViewModelFactory;
import com.zennonix.fresh.tob.address.mvvm.model.response.CustomerAddress;
import com.zennonix.fresh.tob.address.mvvm.viewmodel.AddressListViewModel;
import com.zennonix.fresh.tob.common.event.RequestCode;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;

/**
 * 收货地址列表
 */
@Route(path = RouterPath.Address.ADDRESS_LIST)
public class AddressListActivity extends BaseMvvmActivity<TobAddressActivityAddressListBinding, AddressListViewModel> {


    /**
     * Read once in initListener, so its value at that point decides whether rows can be picked.
     */
    @Autowired(name = "isFromOrder")
    public boolean isFromOrder = false;
    private String regimentalId = null;
    private AddressListBindAdapter mAdapter;

    @Override
    public int onBindLayout() {
        return R.layout.tob_address_activity_address_list;
    }

    @Override
    public View getLoadSirView() {
        return mBinding.content;
    }

    @Override
    public void onShowTransport(LoadSirPlatform loadSirPlatform, View view) {
        super.onShowTransport(loadSirPlatform, view);
        // Only the empty state gets its own text; other states keep what the base class shows.
        if (loadSirPlatform == LoadSirPlatform.EMPTY && null != view) {
            // Skips empty-state layouts that lack a tvContent TextView.
            if (view.findViewById(R.id.tvContent) != null && view.findViewById(R.id.tvContent) instanceof TextView) {
                ((TextView) view.findViewById(R.id.tvContent)).setText("暂无收货地址");
            }
        }
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform loadSirPlatform) {
        // Retry reruns the same load as initData.
        mViewModel.getAddressList();
    }

    @Override
    public void initView() {
        // The adapter and the view model share one list; the bind call keeps the adapter notified
        // when getAddressList changes it.
        mAdapter = new AddressListBindAdapter(this, mViewModel.getList(), false);
        ObservableListUtil.bind(this, mViewModel.getList(), mAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mBinding.recview.setLayoutManager(layoutManager);
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mViewModel.getAddressList();
    }

    @Override
    public void initListener() {
        // The add button opens the edit screen through AddressListActivity$1, whose click passes
        // TrackPointAspect's click filter first.
        mBinding.btnNoHead.setOnClickListener(new AddressListActivity$1(this));

        // Rows return a result only when picking for an order; otherwise no item listener is set
        // here.
        if (isFromOrder) {
            mAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<CustomerAddress>() {
                @Override
                public void onItemClick(CustomerAddress customerAddress, int postion) {
                    Intent intent = new Intent();
                    // The id goes back as a string under the "id" extra, e.g. id 42 becomes "42".
                    intent.putExtra("id", customerAddress.getId() + "");
                    setResult(RESULT_OK, intent);
                    finishActivity();
                }
            });
        }
    }

    @Override
    public Class<AddressListViewModel> onBindViewModel() {
        return AddressListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return AddressViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the edit screen reports RESULT_OK; a cancelled edit leaves the list as
        // it is.
        if (requestCode == RequestCode.Address.EDIT && resultCode == RESULT_OK) {
            mViewModel.getAddressList();
        }
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public boolean enableToolbar() {
        return true;
    }

    @Override
    public String getTootBarTitle() {
        return "收货地址";
    }

    @Override
    public void initViewObservable() {

    }
}
