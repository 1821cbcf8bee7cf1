/*
 * Lists the user's favorited goods from FavoritesViewModel in a RecyclerView inside a
 * DaisyRefreshLayout. The view model's list is bound to FavoritesListBindAdapter, so list edits
 * reach the adapter. Tapping a row opens the product detail, and the right-hand action asks the
 * view model to cancel the attention. A collect event carrying a position removes that row and
 * shows the empty view once none remain. Stock, limit, cart count and shelf status are kept
 * current from tob_shop_goods_sync events. The first load and retry both go through refreshData.
 */
package com.zennonix.fresh.tob.me.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.adapter.FavoritesListBindAdapter;
import com.zennonix.fresh.tob.me.bean.Attention;
import com.zennonix.fresh.tob.me.bean.Sku;
import com.zennonix.fresh.tob.me.databinding.ActivityFavoritesListBinding;
import com.zennonix.fresh.tob.me.mvvm.factory.MeViewModelFactory;
import com.zennonix.fresh.tob.me.mvvm.viewmodel.FavoritesViewModel;
import com.refresh.lib.DaisyRefreshLayout;

public class FavoritesActivity extends BaseMvvmRefreshActivity<ActivityFavoritesListBinding, FavoritesViewModel> {

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.favorites);
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public Class onBindViewModel() {
        return FavoritesViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    /**
     * Created in initView. initListener and the collect observer both use it, so they rely on
     * initView having run first.
     */
    private FavoritesListBindAdapter mFavoritesListBindAdapter;

    @Override
    public void initViewObservable() {
        mViewModel.getCollectLiveEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // The cast to int selects List.remove(int index). Passing the Integer would call
                // remove(Object), which matches by equality instead of by position.
                mFavoritesListBindAdapter.notifyDataSetChanged();
                //删除
                mViewModel.getList().remove((int) position);
                // Only an emptied list switches to the no-data view. The text shown there is set
                // in onShowTransport.
                if (mViewModel.getList().size() == 0) {
                    showNoDataView();
                }
            }
        });


        LiveEventBus.get("tob_shop_goods_sync", GoodSyncInfo.class).observe(this, new Observer<GoodSyncInfo>() {
            @Override
            public void onChanged(GoodSyncInfo goodSyncInfo) {
                // Events without an id are ignored. Otherwise the first row whose skuId equals the
                // id and whose Sku is not null gets the four fields, and the loop stops there; a
                // matching row with a null Sku is skipped. For example, id 42 matching row 3
                // updates row 3's Sku.
                if (goodSyncInfo != null && !TextUtils.isEmpty(goodSyncInfo.getId())) {
                    if (mViewModel.getList() != null && mViewModel.getList().size() > 0) {
                        for (int i = 0; i < mViewModel.getList().size(); i++) {
                            if (goodSyncInfo.getId().equals(mViewModel.getList().get(i).getSkuId())) {
                                Sku sku = mViewModel.getList().get(i).getSku();
                                if (sku != null) {
                                    sku.setStock(goodSyncInfo.getStock());
                                    sku.setLimitNum(goodSyncInfo.getLimitNum());
                                    sku.setShopCartNum(goodSyncInfo.getShopCartNum());
                                    sku.setShelvesStatus(goodSyncInfo.getShelvesStatus());
                                    // Setting the same element back marks index i as changed for
                                    // the binding made in initView. Editing the Sku fields alone
                                    // does not go through the list.
                                    mViewModel.getList().set(i, mViewModel.getList().get(i));
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_favorites_list;
    }

    @Override
    public void initView() {
        // The adapter and the ObservableListUtil binding both get the view model's list, so they
        // work on the same rows.
        mFavoritesListBindAdapter = new FavoritesListBindAdapter(this, mViewModel.getList());
        ObservableListUtil.bind(this, mViewModel.getList(), mFavoritesListBindAdapter);
        mBinding.recview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recview.setAdapter(mFavoritesListBindAdapter);
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public void initData() {
        mViewModel.refreshData();
    }

    @Override
    public void initListener() {
        // Both callbacks act on the Attention's skuId. The right-hand action also passes the row
        // position to the view model.
        mFavoritesListBindAdapter.setClickListener(new FavoritesListBindAdapter.OnClickListener<Attention>() {
            @Override
            public void onItemClick(Attention attention, int position) {
                DetailArouterManager.openProduct(attention.getSkuId());
            }

            @Override
            public void onRightClick(Attention attention, int position) {
                mViewModel.cancelattention(attention.getSkuId(), position);
            }
        });

        mFavoritesListBindAdapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<Attention>() {
            @Override
            public void onItemClick(Attention attention, int position) {
            }
        });
    }

    @Override
    public void onShowTransport(LoadSirPlatform en, View view) {
        super.onShowTransport(en, view);
        // Only the EMPTY state is changed, and only when the shown view holds a TextView with id
        // tvContent, whose text becomes no_favorites. Other states keep the base behavior.
        if (en == LoadSirPlatform.EMPTY
                && view != null
                && view.findViewById(R.id.tvContent) != null
                && view.findViewById(R.id.tvContent) instanceof TextView) {
            ((TextView) view.findViewById(R.id.tvContent)).setText(R.string.no_favorites);
        }
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform loadSirPlatform) {
        // Retry reloads through refreshData, the same call initData makes.
        mViewModel.refreshData();
    }
}
