/*
 * Shows a category's goods in a RecyclerView inside a SmartRefreshLayout, with a footer row added
 * below the list. show() creates the fragment with its params, and initData hands those params to
 * the view model, whose goods live event appends pages to the adapter. The adapter asks for more
 * pages through onLoadData. Pulling past the end of the list reaches onFooterMoving, which either
 * lets the adapter handle it or lets the footer decide to move to the next category through the
 * listener set with setOnEvenListener. Stock and cart sync events from the event bus update
 * matching rows in place.
 */
package com.zennonix.fresh.tob.category.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.mvvm.BaseMvvmFragment;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.category.R;
import com.zennonix.fresh.tob.category.adapter.GoodsShowListAdapter;
import com.zennonix.fresh.tob.category.bean.CategoryGoodsParamsBean;
import com.zennonix.fresh.tob.category.bean.GoodsShowBean;
import com.zennonix.fresh.tob.category.databinding.CategoryGoodsShowListFragmentBinding;
import com.zennonix.fresh.tob.category.mvvm.factory.GoodsShowViewModelFactory;
import com.zennonix.fresh.tob.category.mvvm.viewmodel.GoodsShowViewModel;
import com.zennonix.fresh.tob.category.viewholder.CategoryFooterViewHolder;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.listener.OnMultiListener;

import java.util.List;

public class GoodsShowListFragment extends BaseMvvmFragment<CategoryGoodsShowListFragmentBinding, GoodsShowViewModel> implements IGoodsShow, OnMultiListener {

    private GoodsShowListAdapter mAdapter;
    private IGoodsShow.OnEvenListener mNextListener;

    private SmartRefreshLayout refreshLayout;
    private LinearLayout llRoot;

    private CategoryFooterViewHolder footerViewHolder;
    /**
     * Stores the params under "param" for initData, replaces whatever is in fl_content and commits
     * at once. It returns the same instance so the caller can call setOnEvenListener before any
     * pull or next click reaches mNextListener.
     */
    public static IGoodsShow show(FragmentTransaction ft, CategoryGoodsParamsBean params) {
        GoodsShowListFragment fragment = new GoodsShowListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("param", params);
        fragment.setArguments(bundle);
        ft.replace(R.id.fl_content, fragment);
        ft.commit();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.category_goods_fragment_root, container, false);
        refreshLayout = mView.findViewById(R.id.refresh_layout);
        llRoot = mView.findViewById(R.id.ll);
        // The footer is inflated against llRoot's parent and then appended to llRoot, so it sits
        // after llRoot's existing children.
        footerViewHolder = new CategoryFooterViewHolder(getContext(), (ViewGroup) llRoot.getParent());
        llRoot.addView(footerViewHolder.itemView);

        // refreshLayout and footerViewHolder have to be assigned before initView, because initView
        // configures refreshLayout, and onFooterMoving and showLoadSirView use the footer.
        initCommonView(mView);
        initView(mView);
        initListener();
        initLoadSir();
        return mView;
    }

    @Override
    public Class<GoodsShowViewModel> onBindViewModel() {
        return GoodsShowViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        // The factory is built from the host activity's Application, so the activity must be
        // attached by the time the view model is requested.
        return GoodsShowViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getCategoryGoodsLiveEvent().observe(this, new Observer<List<GoodsShowBean>>() {
            @Override
            public void onChanged(List<GoodsShowBean> goodsShowBeans) {
                // The total is read from the first bean, and an empty page gives 0. For example,
                // 20 beans whose first total is 45 pass 45 to isGoodsNext, which decides the
                // adapter's has-more flag; the next category name goes to the adapter as well.
                int total = goodsShowBeans.size() == 0 ? 0 : goodsShowBeans.get(0).total;
                mAdapter.addAll(goodsShowBeans, mViewModel.isGoodsNext(total), mViewModel.mParams.nextName);
            }
        });
        LiveEventBus
                .get("tob_shop_goods_sync", GoodSyncInfo.class).observe(this, new Observer<GoodSyncInfo>() {
            @Override
            public void onChanged(@Nullable GoodSyncInfo goodSyncInfo) {
                // Events with no object or an empty id are ignored.
                if (null == goodSyncInfo || TextUtils.isEmpty(goodSyncInfo.getId())) return;
                List<GoodsShowBean> list = mAdapter.getList();
                // The search is linear and stops at the first row whose ID matches, so duplicate
                // IDs further down keep their old values.
                int index = -1;
                if (null != list && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        GoodsShowBean itemBean = list.get(i);
                        if (itemBean.ID.equals(goodSyncInfo.getId())) {
                            itemBean.stock = goodSyncInfo.getStock();
                            itemBean.limitNum = goodSyncInfo.getLimitNum();
                            itemBean.shopCartNum = goodSyncInfo.getShopCartNum();
                            itemBean.shelvesStatus = goodSyncInfo.getShelvesStatus();
                            index = i;
                            break;
                        }
                    }
                    // Only the matched row is rebound. Change animations are turned off in
                    // initView so that notifyItemChanged redraws the row without a crossfade.
                    if (index >= 0) {
                        Log.d("devlog","tob_shop_goods_sync="+list.get(index).shelvesStatus);
                        mAdapter.notifyItemChanged(index);
                    }
                }
            }
        });
    }

    @Override
    public int onBindVariableId() {
        return 0;
    }

    @Override
    public int onBindLayout() {
        return R.layout.category_goods_show_list_fragment;
    }

    @Override
    public void initView(View rootView) {
        // Refresh and load-more are disabled, but over-scroll drag stays on, so pulls still reach
        // onFooterMoving through the multi-listener. A drag rate of 0.5 moves the content half the
        // finger distance.
        refreshLayout.setDragRate(0.5f);
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableNestedScroll(true);
        refreshLayout.setEnableOverScrollBounce(true);
        refreshLayout.setOnMultiListener(this);

        ((SimpleItemAnimator) mBinding.rvGoods.getItemAnimator()).setSupportsChangeAnimations(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        mBinding.rvGoods.setLayoutManager(layoutManager);
        mAdapter = new GoodsShowListAdapter(mActivity);
        mBinding.rvGoods.setAdapter(mAdapter);

        // onLoadData requests the next page, and its result comes back through the live event
        // observed in initViewObservable. onNext is forwarded to mNextListener without a null
        // check.
        mAdapter.setOnEvenListener(new GoodsShowListAdapter.OnEvenListener() {
            @Override
            public void onLoadData() {
                mViewModel.getGoodsList();
            }

            @Override
            public void onItemClick(GoodsShowBean bean) {
                DetailArouterManager.openProduct(bean.ID);
            }

            @Override
            public void onNext() {
                mNextListener.onNext();
            }
        });
    }

    @Override
    public void initData() {
        // This needs the arguments written by show(); if the fragment is created any other way,
        // getArguments() is null.
        CategoryGoodsParamsBean params = (CategoryGoodsParamsBean) getArguments().getSerializable("param");
        mViewModel.initGoodsList(params);
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform loadSirPlatform) {
        // Only network and general errors reload the list; every other state does nothing on
        // retry.
        if (loadSirPlatform == LoadSirPlatform.NETERROR || loadSirPlatform == LoadSirPlatform.ERROR) {
            mViewModel.refresh();
        }
    }

    @Override
    public void showLoadSirView(LoadSirPlatform loadSirPlatform) {
        super.showLoadSirView(loadSirPlatform);
        // On success the footer is hidden, which makes onFooterMoving give pulls to the adapter.
        // Any other state shows the footer, set with false and the next category name, so pulls go
        // to the footer instead.
        if (loadSirPlatform == LoadSirPlatform.SUCCESS)
            footerViewHolder.itemView.setVisibility(View.GONE);
        else {
            footerViewHolder.itemView.setVisibility(View.VISIBLE);
            footerViewHolder.setStat(false, mViewModel.mParams.nextName);
        }
    }

    @Override
    public void setCategoryGoodsParams(CategoryGoodsParamsBean baseCategoryBean) {
        // Both fields can still be null if this is called before the view and view model exist.
        // When they exist, the new params go to the view model and the old rows are cleared, so
        // the new category's pages start on an empty list.
        if (mViewModel != null) {
            mViewModel.initGoodsList(baseCategoryBean);
        }
        if (null != mAdapter) {
            mAdapter.clearData();
        }
    }

    @Override
    public void setOnEvenListener(IGoodsShow.OnEvenListener onEvenListener) {
        // This single listener is shared by the adapter's onNext and by the footer pull path; a
        // later call replaces it.
        this.mNextListener = onEvenListener;
    }

    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    @Override
    public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int extendHeight) {
        // With the footer hidden the adapter handles the pull; otherwise the footer decides whether to switch to the next category
        if (footerViewHolder.itemView.getVisibility() == View.GONE) {
            // The RecyclerView's own scroll state decides whether the adapter sees the pull as
            // dragging, rather than the library's isDragging flag.
            int mScrollState = mBinding.rvGoods.getScrollState();
            boolean dragging = mScrollState == RecyclerView.SCROLL_STATE_DRAGGING;
            mAdapter.onFooterMoving(dragging, percent, offset, footerHeight, extendHeight);
        } else {
            // When the footer reports true for this pull, the host is told to switch to the next
            // category.
            boolean next = footerViewHolder.onFooterMoving(isDragging, percent, offset);
            if (next) {
                mNextListener.onNext();
            }
        }
    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @Override
    public String getToolbarTitle() {
        // This returns the four-letter string "null", not a null reference.
        return "null";
    }

    /**
     * Set by the generated ARouter injector from the "/ToBshop/shop_service" route, not by this
     * class.
     */
    @Autowired
    IShopProvider mShopProvider;


}
