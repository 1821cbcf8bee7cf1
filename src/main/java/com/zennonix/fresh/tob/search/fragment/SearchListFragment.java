/*
 * Shows goods either as keyword search results or as a category listing, optionally limited to one
 * coupon. The mode and ids come from newInstance through the arguments Bundle, and initData uses
 * them to start the first load in SearchListViewModel. The RecyclerView adapter reads the
 * ViewModel's observable list directly, and a list-change callback keeps the view in step with it.
 * Stock and cart changes broadcast on LiveEventBus are written into matching items in that same
 * list.
 */
package com.zennonix.fresh.tob.search.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableList;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshFragment;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.search.BR;
import com.zennonix.fresh.tob.search.R;
import com.zennonix.fresh.tob.search.bean.Goods;
import com.zennonix.fresh.tob.search.databinding.SearchFragmentSearchListBinding;
import com.zennonix.fresh.tob.search.factory.SearchListModelFactory;
import com.refresh.lib.DaisyRefreshLayout;

/**
 * describe 搜索结果页，也可作为通用商品列表展示
 */
public class SearchListFragment extends BaseMvvmRefreshFragment<Goods, SearchFragmentSearchListBinding, SearchListViewModel> implements RecycleCommonAdapter.OnEvenListener {

    /**
     * Replaced each time changeShowListingle switches between list and grid layouts.
     */
    private RecycleCommonAdapter mAdapter;
    /**
     * Kept so the callback can be detached from the list before a new adapter gets its own.
     */
    private ObservableList.OnListChangedCallback mListChangedCallback;
    public static final String TAG = SearchListFragment.class.getSimpleName();
    private static final String ARG_COUPON_ID = "coupon_id";
    private static final String ARG_COUPON_NAME = "coupon_name";
    private static final String ARG_STORE_CATE_ID = "store_cate_id";
    private static final String ARG_SHOW_SEARCH_LIST = "show_search_list";

    private int couponId;
    private String couponName;
    private int storeCateId;

    /**
     * True means keyword search mode; the three-argument newInstance sets it false for category
     * mode.
     */
    private boolean isShowSearchList = true;

    public SearchListFragment() {
    }

    /**
     * Search mode: only the coupon id is fixed, and the keyword arrives later through updateQuery.
     */
    public static SearchListFragment newInstance(int couponId) {
        SearchListFragment fragment = new SearchListFragment();
        fragment.couponId = couponId;
        Bundle args = new Bundle();
        args.putInt(ARG_COUPON_ID, couponId);
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Category mode: loads the given store category under the coupon as soon as data is
     * initialised.
     */
    public static SearchListFragment newInstance(int storeCateId,int couponId, String couponName) {
        SearchListFragment fragment = new SearchListFragment();
        fragment.storeCateId = storeCateId;
        fragment.couponId = couponId;
        fragment.couponName = couponName;
        fragment.isShowSearchList = false;
        Bundle args = new Bundle();
        args.putInt(ARG_STORE_CATE_ID, storeCateId);
        args.putInt(ARG_COUPON_ID, couponId);
        args.putString(ARG_COUPON_NAME, couponName);
        args.putBoolean(ARG_SHOW_SEARCH_LIST, false);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each read falls back to the current field value. A fragment recreated by the system,
        // whose fields are back at defaults, therefore regains its mode and ids from the Bundle.
        Bundle args = getArguments();
        if (args != null) {
            storeCateId = args.getInt(ARG_STORE_CATE_ID, storeCateId);
            couponId = args.getInt(ARG_COUPON_ID, couponId);
            couponName = args.getString(ARG_COUPON_NAME, couponName);
            isShowSearchList = args.getBoolean(ARG_SHOW_SEARCH_LIST, isShowSearchList);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewNewsType;
    }

    @Override
    public Class<SearchListViewModel> onBindViewModel() {
        return SearchListViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // All instances of this fragment share one factory; each ViewModel it creates gets its own
        // model.
        return SearchListModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        // Subscribes to the app-wide "tob_shop_goods_sync" channel, bound to this fragment's
        // lifecycle, so stock and cart changes made elsewhere reach rows already shown here.
        LiveEventBus
                .get("tob_shop_goods_sync", GoodSyncInfo.class)
                .observe(
                        this, new Observer<GoodSyncInfo>() {
                            @Override
                            public void onChanged(GoodSyncInfo goodSyncInfo) {
                                // Events without an id are ignored, and so is an empty list,
                                // because there is nothing to update.
                                if (goodSyncInfo == null
                                        || TextUtils.isEmpty(goodSyncInfo.getId()))
                                    return;
                                if (mViewModel.getList() == null || mViewModel.getList().size() <= 0)
                                    return;
                                // Every item whose skuId equals the event id is updated, not only
                                // the first match.
                                for (int i = 0; i < mViewModel.getList().size(); i++) {
                                    if (goodSyncInfo.getId().equals(mViewModel.getList().get(i).getSkuId())) {
                                        mViewModel.getList().get(i).setStock(goodSyncInfo.getStock());
                                        mViewModel.getList().get(i).setLimitNum(goodSyncInfo.getLimitNum());
                                        mViewModel.getList().get(i).setShopCartNum(goodSyncInfo.getShopCartNum());
                                        mViewModel.getList().get(i).setShelvesStatus(goodSyncInfo.getShelvesStatus());
                                        // Setting the same item back makes the observable list
                                        // report a change at index i to its listeners, such as the
                                        // callback registered in initView.
                                        mViewModel.getList().set(i, mViewModel.getList().get(i));
                                    }
                                }
                            }
                        }
                );
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.search_fragment_search_list;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        //设置为垂直布局，这也是默认的
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        //设置布局管理器
        mBinding.recview.setLayoutManager(layoutManager);
        // The adapter shares the ViewModel's list rather than a copy. It binds each item through
        // the layout variables bean, childClick and postion.
        mAdapter = new RecycleCommonAdapter<>(
                getActivity(),
                mViewModel.getList(),
                R.layout.search_goods_show_item,
                BR.bean, BR.childClick, BR.postion);
        // This callback connects list changes to the adapter; without it, loaded pages would not
        // appear.
        mListChangedCallback = ObservableListUtil.getListChangedCallback(mAdapter);
        mViewModel.getList().addOnListChangedCallback(mListChangedCallback);
        mAdapter.setOnEvenListener(this);
        mBinding.recview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Example: newInstance(12, 5, "Fruit") left isShowSearchList false, so this calls
        // updateTagList(12, 5, 0) for category 12 under coupon 5 with sort type 0. newInstance(5)
        // leaves it true and loads through autoLoadData.
        if (!isShowSearchList) {
            mViewModel.updateTagList(storeCateId,couponId, 0);

        } else {
            autoLoadData();
        }

    }

    /**
     * Reuses the coupon id this fragment was created with; the ViewModel reloads from the first
     * page.
     */
    public void updateQuery(String query, int type) {
        mViewModel.updateQuery(couponId, query, type);
    }



    /**
     * Keeps the fragment's coupon id and changes only the category and sort type.
     */
    public void updateTagList(int storeCateId, int type) {
        mViewModel.updateTagList( storeCateId,couponId, type);
    }



    /**
     * True gives a single-column list using search_goods_show_item; false gives a two-column grid
     * using search_goods_show_item_double. Both branches build a new adapter over the same list,
     * so the loaded items survive the switch.
     */
    public void changeShowListingle(boolean isTypeSingle){
        if (isTypeSingle){
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            //设置为垂直布局，这也是默认的
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            mAdapter = new RecycleCommonAdapter<>(
                    getActivity(),
                    mViewModel.getList(),
                    R.layout.search_goods_show_item,
                    BR.bean, BR.childClick, BR.postion);
            //设置布局管理器
            mBinding.recview.setLayoutManager(layoutManager);
            // The old callback is detached first; otherwise the replaced adapter would keep
            // receiving list changes and stay referenced by the list.
            mViewModel.getList().removeOnListChangedCallback(mListChangedCallback);
            mListChangedCallback = ObservableListUtil.getListChangedCallback(mAdapter);
            mViewModel.getList().addOnListChangedCallback(mListChangedCallback);
            mAdapter.setOnEvenListener(this);
            mBinding.recview.setAdapter(mAdapter);
        }else{
            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(),2);
            //设置为垂直布局，这也是默认的
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);
            mAdapter = new RecycleCommonAdapter<>(
                    getActivity(),
                    mViewModel.getList(),
                    R.layout.search_goods_show_item_double,
                    BR.bean, BR.childClick, BR.postion);
            //设置布局管理器
            mBinding.recview.setLayoutManager(layoutManager);
            mViewModel.getList().removeOnListChangedCallback(mListChangedCallback);
            mListChangedCallback = ObservableListUtil.getListChangedCallback(mAdapter);
            mViewModel.getList().addOnListChangedCallback(mListChangedCallback);
            mAdapter.setOnEvenListener(this);
            mBinding.recview.setAdapter( mAdapter);
        }
    }

    @Override
    public void onChildClick(int position, int clickId) {

    }

    @Override
    public void onItemClick(int position) {
        // Any exception, such as a position no longer inside the list, is caught and printed
        // instead of ending the click handler with a crash.
        try {
            DetailArouterManager.openProduct(mViewModel.getList().get(position).getSkuId());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform platform) {
        super.onRetryBtnClick(platform);
        // After the base class handles the retry button, the list reloads from page 0 in its
        // current mode.
        mViewModel.refreshData();
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Set by the ARouter injector from the shop-service route; it stays null until injection has
     * run.
     */
    @Autowired
    IShopProvider mShopProvider;

}
