/*
 * Lists frequently bought SKUs in a refreshable RecyclerView and lets the user tick items and
 * bulk-add them to the cart. initView binds the adapter to the view model's observable list,
 * initData starts the first refresh, and initListener attaches the item callbacks plus the
 * select-all and add listeners in FreqPurchaseActivity$3 and $4. initViewObservable handles the
 * bulk-add result. A non-empty list of SKUs not added re-ticks just those SKUs and offers a retry
 * dialog; otherwise the screen closes and a selection event is posted. The check-all box is kept
 * equal to whether every item is checked.
 */
package com.zennonix.fresh.tob.me.activity;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.common.BaseActivityEvent;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.me.BR;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.adapter.FreqPurchaseListBindAdapter;
import com.zennonix.fresh.tob.me.bean.AddAllShopData;
import com.zennonix.fresh.tob.me.bean.OrderSku;
import com.zennonix.fresh.tob.me.databinding.ActivityFreqpurchaseListBinding;
import com.zennonix.fresh.tob.me.mvvm.factory.MeViewModelFactory;
import com.zennonix.fresh.tob.me.mvvm.viewmodel.FreqPurchaseViewModel;
import com.refresh.lib.DaisyRefreshLayout;

import java.util.ArrayList;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class FreqPurchaseActivity extends BaseMvvmRefreshActivity<ActivityFreqpurchaseListBinding, FreqPurchaseViewModel> {

    /**
     * Created in initView and used by initListener and the selection helpers, so initView must run
     * before them.
     */
    public FreqPurchaseListBindAdapter mFreqPurchaseListBindAdapter;


    @Override
    public int onBindLayout() {
        return R.layout.activity_freqpurchase_list;
    }

    @Override
    public String getTootBarTitle() {
        return getResources().getString(R.string.frequent_purchase);
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refreshLayout;
    }

    @Override
    public Class onBindViewModel() {
        return FreqPurchaseViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initView() {
        mFreqPurchaseListBindAdapter = new FreqPurchaseListBindAdapter(this, mViewModel.getList());
        // Ties the adapter to the same list instance it was built with, which the selection code
        // below changes in place.
        ObservableListUtil.bind(this, mViewModel.getList(), mFreqPurchaseListBindAdapter);
        mBinding.recview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recview.setAdapter(mFreqPurchaseListBindAdapter);
    }

    @Override
    public void initData() {
        mViewModel.refreshData();
    }

    @Override
    public void initViewObservable() {


        mViewModel.getAddAllShopDataLiveData().observe(this, addAllShopData -> {
            // A null emission is ignored.
            if (addAllShopData != null) {


                // The shop provider is used only in the branch where every SKU was added.
                IShopProvider shopProvider = ARouter.getInstance().navigation(IShopProvider.class);
                Set<String> goodsIDSet = addAllShopData.getGoodsIDSet();
                ArrayList<OrderSku> mAddOrderSku = addAllShopData.getmNotAddOrderSku();
                // A non-empty list means some SKUs were not added, while null or empty is treated
                // as success.
                if (mAddOrderSku != null && mAddOrderSku.size() > 0) {

                    ObservableArrayList<OrderSku> list = mViewModel.getList();
                    int oldTotal = 0;

                    for (OrderSku orderSku : mAddOrderSku) {
                        // Sums quantities, not rows: two failed SKUs with quantities 2 and 3 give
                        // 5 in the dialog title.
                        oldTotal += (int) orderSku.getNum();
                    }

                    // Clears every tick first, so that after the next loop only the failed SKUs
                    // stay checked.
                    for (int i = 0; i < list.size(); i++) {
                        list.get(i).setChecked(false);
                        mFreqPurchaseListBindAdapter.notifyItemChanged(i, R.id.ck_select);
                    }

                    for (int i = 0; i < list.size(); i++) {
                        for (OrderSku orderSku : mAddOrderSku) {
                            // Matches by SKU id, so an item stays checked if any failed entry
                            // shares its id, duplicates included.
                            if (orderSku.getSkuId().equals(list.get(i).getSkuId())) {
                                list.get(i).setChecked(true);
                            }
                        }
                        // Each row is notified with the checkbox id as payload, once in each of
                        // the two loops.
                        mFreqPurchaseListBindAdapter.notifyItemChanged(i, R.id.ck_select);
                    }

                    // The check-all box ends up checked only if every listed item matched a failed
                    // SKU.
                    updateCheckAllBox();

                    CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                    // The title reports the summed failed quantity and asks whether to retry, with
                    // a left cancel button and a right retry button.
                    builder.setTitle(String.format("有%s件商品加入购物车失败，\n是否重试？", oldTotal));
                    builder.setIsCacnel(true);
                    builder.setLeftbtn("取消");
                    builder.setRightbtn("重试");
                    CommonDialogFragment commonDialog = CommonDialogFragment.newInstance(builder);
                    commonDialog.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onLeftBtnClick(View v) {

                        }

                        @Override
                        public void onRightBtnClick(View v) {
                            // Retry resubmits the current list, in which the ticks now mark only
                            // the failed SKUs.
                            mViewModel.bulkAddShoppingCart(mViewModel.getList());
                        }
                    });
                    commonDialog.show(getSupportFragmentManager(), "CommonDialogFragment");

                } else {
                    // On success the screen finishes, the goods id set goes to the shop provider,
                    // and an event with code MAIN_TYPE_SELECT and value 2 is posted on the default
                    // EventBus.
                    finishActivity();
                    shopProvider.setSelectGoodsSkuIDS(goodsIDSet);
                    EventBus.getDefault().post(new BaseActivityEvent<Integer>(EventCode.MainCode.MAIN_TYPE_SELECT, 2));
                }
            }
        });

        // Mirrors the view model's loading flag onto showTransLoadingView, and null values are
        // ignored.
        mViewModel.getmLoadingTransViewLiveData().observe(this, isShow -> {
            if (isShow != null) {
                showTransLoadingView(isShow);
            }
        });
    }

    @Override
    public void initListener() {

        mFreqPurchaseListBindAdapter.setOnChildrenViewClickListener(new FreqPurchaseListBindAdapter.onChildrenViewClickListener() {
            @Override
            public void onItemSeleted(String targetId, String skuId, boolean isChecked) {
                // After any single item is ticked or unticked, re-derives the check-all box from
                // the whole list.
                updateCheckAllBox();
            }

            @Override
            public void onItemClick(String goodsId) {
                // Tapping a row opens the product detail for its goods id.
                DetailArouterManager.openProduct(goodsId);
            }
        });


        mBinding.llSelectAll.setOnClickListener(new FreqPurchaseActivity$3(this));

        mBinding.btAdd.setOnClickListener(new FreqPurchaseActivity$4(this));
    }


    private void updateCheckAllBox() {
        boolean isAllChecked = isCheckAll(mViewModel.getList());

        if (isAllChecked) {
            mBinding.cbCheckAll.setChecked(true);
        } else {
            mBinding.cbCheckAll.setChecked(false);
        }
    }

    /**
     * Null gives false, but an empty list gives true because no item is unchecked. The loop scans
     * every item without stopping early.
     */
    private boolean isCheckAll(ObservableArrayList<OrderSku> list) {
        if (list == null) {
            return false;
        }
        boolean isAllChecked = true;
        for (OrderSku orderSku : list) {
            if (!orderSku.isChecked()) {
                isAllChecked = false;
            }
        }
        return isAllChecked;
    }

    /**
     * 全选全取消
     */
    final void setSelectAll(ObservableArrayList<OrderSku> list, boolean isSelectAll) {

        // Sets each item and notifies its row with the checkbox id as payload. It runs both from
        // the select-all listener and with the list the view model holds.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(isSelectAll);
            mFreqPurchaseListBindAdapter.notifyItemChanged(i, R.id.ck_select);
        }
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public void onShowTransport(LoadSirPlatform loadSirPlatform, View view) {
        super.onShowTransport(loadSirPlatform, view);

        // Only the empty state is changed: the placeholder text is replaced with the
        // no-frequent-purchase message when the layout holds a TextView with the id tvContent.
        if (loadSirPlatform == LoadSirPlatform.EMPTY && view != null) {
            if (view.findViewById(R.id.tvContent) != null && view.findViewById(R.id.tvContent) instanceof TextView) {
                TextView tvContent = (TextView) view.findViewById(R.id.tvContent);
                tvContent.setText(R.string.no_frequent_purchase);
            }
        }
    }
}
