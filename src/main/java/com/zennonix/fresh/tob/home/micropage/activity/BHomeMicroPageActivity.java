/*
 * Shows one micro page as a vertical list whose rows are the view model's list, bound to a
 * BHomeListAdapter. Each row event goes first to the view model, which handles navigation, coupon
 * claims and reloads, and then to this activity's receiveEvent, which opens the add-to-cart dialog
 * for product taps. EventBus events on the main thread set the toolbar title and the list
 * background colour. initData hands the page id to the view model and starts the first load. Each
 * onResume asks for a silent refresh, so edited components are swapped in place without rebuilding
 * the page.
 */
package com.zennonix.fresh.tob.home.micropage.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.BR;
import com.zennonix.fresh.base.event.BaseEvent;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshActivity;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.databinding.ActivityBhomeMicroPageBinding;
import com.zennonix.fresh.tob.home.mainhomefragment.adapter.BHHomeItemDecoration;
import com.zennonix.fresh.tob.home.mainhomefragment.adapter.BHomeListAdapter;
import com.zennonix.fresh.tob.home.micropage.factory.BHomeMicroPageViewModelFactory;
import com.zennonix.fresh.tob.home.micropage.model.BHomeMicroPageViewModel;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;
import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.tob.common.router.RouterPath;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * app首页微页面
 */
@Route(path = RouterPath.Home.B_MICRO_PAGE_ACTIVITY)
public class BHomeMicroPageActivity extends BaseMvvmRefreshActivity<ActivityBhomeMicroPageBinding, BHomeMicroPageViewModel> {

    /**
     * Page id for this screen; initData copies it into the view model's model, where every full
     * and silent request reads it.
     */
    String mPageId;

    @Override
    public boolean enableToolbar() {
        return true;
    }

    /**
     * Provider whose openAddShopCartView shows the add-to-cart dialog; receiveEvent relies on it
     * being set before a product is tapped.
     */
    IShopProvider mShopProvider;

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    @Override
    public String getTootBarTitle() {
        // Blank at first; the B_MICRO_PAGE_TITLE event fills in the page title once the first load
        // succeeds.
        return "";
    }

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewNewsType;
    }

    @Override
    public Class<BHomeMicroPageViewModel> onBindViewModel() {
        return BHomeMicroPageViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return BHomeMicroPageViewModelFactory.getInstance(getApplication());
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_bhome_micro_page;
    }

    @Override
    public void initView() {
        super.initView();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recview.setLayoutManager(layoutManager);
        // The adapter shares the view model's list, so rows added or replaced there are what it
        // draws; the layout resolver maps view type 803 to the B banner layout and returns 0 for
        // every other type.
        BHomeListAdapter adapter = new BHomeListAdapter(mViewModel.getList(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                switch (viewType) {
                    case 803:
                        return R.layout.item_home_banner_b;
                }
                return 0;
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int code, Object obj) {
                // The view model is called before the activity, and both switch on the same code,
                // so one event may be acted on by both.
                mViewModel.receiveEvent(code, obj);
                receiveEvent(code, obj);
            }
        });
        ((DefaultItemAnimator) mBinding.recview.getItemAnimator()).setSupportsChangeAnimations(false);
        // The item gap is 7 dp converted to pixels with the screen density and rounded, for
        // example 7 × 2.75 = 19.25, which gives 19 px.
        mBinding.recview.addItemDecoration(new BHHomeItemDecoration(Math.round(7 * PUScreenSingleton.getInstance().density)));
        // The list is tied to the adapter before the adapter is attached, so list updates from the
        // first load reach the adapter.
        ObservableListUtil.bind(this, mViewModel.getList(), adapter);
        mBinding.recview.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume can arrive before the initial load has recorded any page data; in that
        // case the silent request leaves the list as it is.
        if (mViewModel != null) {
            mViewModel.requestSilentMicroPageData();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The id must be stored before autoLoadData, because refreshData sends mModel.page_id with
        // the request.
        mViewModel.setPageId(mPageId);
        autoLoadData();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent event) {
        if (event.getCode() == EventCode.HomeCode.B_MICRO_PAGE_TITLE) {
            // The view model posts the title as a String, so the cast holds for that sender.
            mTxtTitle.setText((String) event.getData());
        } else if (event.getCode() == EventCode.HomeCode.HOME_TYPE_MICROPAGE_BACKGROUND_COLOR) {
            // Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException
            // for a string it cannot parse.
            mBinding.recview.setBackgroundColor(Color.parseColor((String) event.getData()));
        }
    }

    /**
     * 点击商品时打开加入购物车弹窗
     */
    public void receiveEvent(int code, Object obj) {
        // Both cases read the AddShopInfo kept in the row's spareObj and fill goods_num from
        // timeName. For example, "3" gives 3, while "-1" or an empty string gives 0. Text that is
        // not a number makes Integer.parseInt throw. The info object lives on the row model and is
        // changed in place. Resetting it to 0 first stops a count from an earlier tap carrying
        // over.
        switch (code) {
            //三级条目商品的点击
            case PUEventType.PageSeckill_Purchase_Now_Item:
                PUAssemblyThirdHierarchyModel thirdHierarchyModel = (PUAssemblyThirdHierarchyModel) obj;
                AddShopInfo infoTC = (AddShopInfo) thirdHierarchyModel.spareObj;
                infoTC.goods_num = 0;
                if (!TextUtils.isEmpty(thirdHierarchyModel.timeName)) {
                    int number = Integer.parseInt(thirdHierarchyModel.timeName);
                    if (number >= 0) {
                        infoTC.goods_num = number;
                    }
                }
                mShopProvider.openAddShopCartView(getSupportFragmentManager(), 0, infoTC);
                break;
            //二级条目商品的点击
            case PUEventType.Product_Click_Add_Cart:
                // Second-level product rows carry the same AddShopInfo and quantity rules as the
                // third-level rows above.
                PUAssemblySecondHierarchyModel secondHierarchyModel = (PUAssemblySecondHierarchyModel) obj;
                Log.e("111_event", secondHierarchyModel.position + " ::点击商品 名字" + secondHierarchyModel.name + " 商品ID::" + secondHierarchyModel.goods_id);
                AddShopInfo infoLB = (AddShopInfo) secondHierarchyModel.spareObj;
                infoLB.goods_num = 0;
                if (!TextUtils.isEmpty(secondHierarchyModel.timeName)) {
                    int number = Integer.parseInt(secondHierarchyModel.timeName);
                    if (number >= 0) {
                        infoLB.goods_num = number;
                    }
                }
                mShopProvider.openAddShopCartView(getSupportFragmentManager(), 0, infoLB);
                break;
        }
    }
}
