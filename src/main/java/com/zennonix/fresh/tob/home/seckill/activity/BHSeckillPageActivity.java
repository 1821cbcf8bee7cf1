/*
 * Shows a store's seckill page as a vertical RecyclerView of the view model's first-level items,
 * with pull-to-refresh through the base activity. initView builds the adapter over the view
 * model's list and binds that list to it. initData then passes the routed store id to the view
 * model and asks it for data. Each item event goes first to the view model and then to
 * receiveEvent.
 */
package com.zennonix.fresh.tob.home.seckill.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.home.BR;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.databinding.ActivityBhSeckillPageBinding;
import com.zennonix.fresh.tob.home.seckill.adapter.BHSeckillPageAdapter;
import com.zennonix.fresh.tob.home.seckill.factory.BHSeckillPageViewModelFactory;
import com.zennonix.fresh.tob.home.seckill.model.BHSeckillPageViewModel;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.tob.common.router.RouterPath;

/**
 * Description :天天秒杀页面
 */
@Route(path = RouterPath.Home.B_SECKILL_PAGE_ACTIVITY)
public class BHSeckillPageActivity extends BaseMvvmRefreshActivity<ActivityBhSeckillPageBinding, BHSeckillPageViewModel> {

    /**
     * Filled from the "bstoreid" intent extra by router injection; it is null when the caller
     * passed none.
     */
    @Autowired(name = "bstoreid")
    String mStoreId;

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.resource_store_seckill);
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
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recview.setLayoutManager(layoutManager);
        BHSeckillPageAdapter adapter = new BHSeckillPageAdapter(mViewModel.getList(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                // Any view type other than 871 gets 0, so only type 871 has a layout, matching the
                // single bind case in BHSeckillPageAdapter.
                int resId = 0;

                switch (viewType) {
                    // seckill products wrap item
                    case 871:
                        resId = R.layout.item_view_wrap_seckill_products;
                        break;
                }
                return resId;
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int eventCode, Object eventObj) {
                // The view model sees each event before receiveEvent, which has an empty body
                // here.
                mViewModel.eventSend(eventCode, eventObj);
                receiveEvent(eventCode, eventObj);
            }
        });
        // Registers the adapter against the view model's list with this activity as owner, so
        // changes to that list reach the adapter.
        ObservableListUtil.bind(this, mViewModel.getList(), adapter);
        mBinding.recview.setAdapter(adapter);
    }

    @Override
    public void initData() {
        super.initData();
        // The store id is set first so the request that follows can use it.
        mViewModel.setStoreId(mStoreId);
        mViewModel.requestSeckillInfoData();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        // Handed to the base activity as its refresh view, taken from the bound layout.
        return mBinding.refviewNewsType;
    }

    @Override
    public Class<BHSeckillPageViewModel> onBindViewModel() {
        return BHSeckillPageViewModel.class;
    }

    public void receiveEvent(int eventCode, Object eventObj) {
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The shared factory builds the view model with the application.
        return BHSeckillPageViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bh_seckill_page;
    }
}
