/*
 * Drives the home tab: a refreshable list of home blocks held by BHomeFragmentViewModel, a store
 * picker popup for inside users, and coupon dialogs. initView binds the list and the popup to the
 * view model's observable lists. initData loads data once the user is logged in and reloads when
 * the login token changes, while visibility changes and onResume trigger silent refreshes. Item
 * events go to both the view model and receiveEvent, which opens the add-to-cart view. The store
 * label's click is handled by MainHomeFragmentClickListener, which reads mPopupWindow and mBinding
 * directly.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.base.mvvm.BaseMvvmRefreshFragment;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.common.BaseFragmentEvent;
import com.zennonix.fresh.tob.common.listener.AppLetIndexListener;
import com.zennonix.fresh.tob.common.provider.IMainProvider;
import com.zennonix.fresh.tob.common.provider.IOrderProvider;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.manager.SearchArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.view.SimpleDividerItemDecoration;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.home.BR;
import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.bean.NoticeCouponBean;
import com.zennonix.fresh.tob.home.bean.StoreInfo;
import com.zennonix.fresh.tob.home.databinding.FragmentHomeMainBinding;
import com.zennonix.fresh.tob.home.mainhomefragment.adapter.BHHomeItemDecoration;
import com.zennonix.fresh.tob.home.mainhomefragment.adapter.BHomeListAdapter;
import com.zennonix.fresh.tob.home.mainhomefragment.adapter.HomeStoreListBindAdapter;
import com.zennonix.fresh.tob.home.mainhomefragment.factory.BHomeFragmentViewModelFactory;
import com.zennonix.fresh.tob.home.mainhomefragment.model.BHomeFragmentViewModel;
import com.zennonix.fresh.tob.home.mainhomefragment.view.ReceiveCouponsDialogFragment;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;
import com.refresh.lib.DaisyRefreshLayout;
import com.zennonix.fresh.tob.common.router.RouterPath;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterPath.Home.HOME_FRAGMENT)
public class MainHomeFragment extends BaseMvvmRefreshFragment<PUAssemblyFirstHierarchyModel, FragmentHomeMainBinding, BHomeFragmentViewModel> {

    private BHomeListAdapter mAdapter;
    /**
     * Injected by the ARouter autowiring class; initData and the store popup call it with no null
     * check, so injection must have happened before initData.
     */
    ILoginService mLoginService;
    /**
     * Token in use at the last home data load, compared in the user info observer so data reloads
     * only when the token actually changes.
     */
    private String mRecordToken;
    /**
     * Last value given to setUserVisibleHint; the asynchronous applet tip callback checks it so no
     * tip appears once the tab is hidden.
     */
    private boolean mFragmentShow;
    IShopProvider mShopProvider;
    /**
     * Store picker built once in initPopupWindow; package-private because
     * MainHomeFragmentClickListener shows it below the dropdown anchor.
     */
    PopupWindow mPopupWindow;

    @Override
    public DaisyRefreshLayout getRefreshLayout() {
        return mBinding.refviewNewsType;
    }

    @Override
    public Class<BHomeFragmentViewModel> onBindViewModel() {
        return BHomeFragmentViewModel.class;
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return BHomeFragmentViewModelFactory.getInstance(mActivity.getApplication());
    }

    @Override
    public void initViewObservable() {
        mBinding.setLifecycleOwner(this);
        // Each posted store id shows the first entry of the store list as the label, so that list
        // must be non-empty by then. An id of 1 disables the label and removes its arrow; any
        // other id puts the dropdown arrow on its right. In both cases the store bar is shown and
        // the search colours are switched.
        mViewModel.getStoreIdEvent().observe(getActivity(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer id) {
                mBinding.tvStore.setText(mViewModel.getStoreList().get(0).getStoreName());
                if (id == 1) {
                    mBinding.tvStore.setEnabled(false);
                    mBinding.tvStore.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    Drawable rightDrawable = ContextCompat.getDrawable(getContext(), R.drawable.xiala);
                    mBinding.tvStore.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
                }
                mBinding.llStore.setVisibility(View.VISIBLE);
                mBinding.searchView.setBackgroundColor(getResources().getColor(R.color.color_F5F5F5));
                mBinding.stvSearch.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_white));
            }
        });

        //优惠券领取弹窗
        LiveEventBus.get("home_coupon", NoticeCouponBean.class).observe(this, new Observer<NoticeCouponBean>() {
            @Override
            public void onChanged(NoticeCouponBean noticeCouponBean) {
                // Notices posted on the app-wide "home_coupon" channel open the receive dialog;
                // showCouponPopDialog drops null or empty ones.
                showCouponPopDialog(noticeCouponBean);
            }
        });
        //优惠券领取成功弹窗
        mViewModel.getCouponPopEvent().observe(this, new Observer<PUAssemblySecondHierarchyModel>() {
            @Override
            public void onChanged(PUAssemblySecondHierarchyModel secondHierarchyModel) {
                // A model with a non-empty modelIdString means a coupon was received. The right
                // button opens the coupon list for that id, which must parse as an integer,
                // together with the model's name.
                if (secondHierarchyModel != null && !TextUtils.isEmpty(secondHierarchyModel.modelIdString)) {
                    CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                    builder.setTitle("");
                    builder.setDescribe("已成功领取");
                    builder.setLeftbtn(getString(R.string.resource_cancel));
                    builder.setRightbtn("去使用");
                    CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(builder);
                    commonDialogFragment.show(getFragmentManager(), "CommonDialogFragment");
                    commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                        @Override
                        public void onLeftBtnClick(View view) {
                        }

                        @Override
                        public void onRightBtnClick(View view) {
                            if (!TextUtils.isEmpty(secondHierarchyModel.modelIdString)) {
                                SearchArouterManager.openCouponList(Integer.valueOf(secondHierarchyModel.modelIdString), secondHierarchyModel.name);
                            }
                        }
                    });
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
        return R.layout.fragment_home_main;
    }

    @Override
    public void onRetryBtnClick(LoadSirPlatform platform) {
        mViewModel.requestHomeData();
    }

    /**
     * Runs on every visibility change, shown or hidden. The applet index request is sent either
     * way, but its tip appears only if the tab is still visible when the result arrives. The
     * silent refresh needs visibility and a view model, and the null check covers hints that
     * arrive before the view model is set. The other-work service is started only when the tab is
     * visible and attached to an activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mFragmentShow = isVisibleToUser;
        IOrderProvider iOrderProvider = ARouter.getInstance().navigation(IOrderProvider.class);
        if (iOrderProvider != null) {
            iOrderProvider.appletIndexApi(new AppLetIndexListener() {
                @Override
                public void onSuccess(String progressBarDataString, int tTime) {
                    if (iOrderProvider != null && mFragmentShow) {
                        iOrderProvider.appletIndexTip(getFragmentManager(), progressBarDataString, tTime);
                    }
                }
            });
        }
        if (mFragmentShow && mViewModel != null) {
            mViewModel.getSilentHomeData();
        }

        if (isVisibleToUser && getActivity() != null) {
            IMainProvider mainProvider = ARouter.getInstance().navigation(IMainProvider.class);
            if (mainProvider != null) {
                mainProvider.startServiceFromOtherWork(getActivity().getApplicationContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes silently on each resume, so coming back from another screen updates the list.
        mViewModel.getSilentHomeData();
    }

    @Override
    public void initView(View contentView) {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recview.setLayoutManager(mLinearLayoutManager);
        // The adapter renders the view model's list; view type 803 gets the item_home_banner_b
        // layout and every other type returns 0.
        mAdapter = new BHomeListAdapter(mViewModel.getList(), new IPUAssemblyUserViewType() {
            @Override
            public int getLayoutId(int viewType) {
                // only the banner type uses a custom layout
                if (viewType == 803) {
                    return R.layout.item_home_banner_b;
                }
                return 0;
            }
        }, new IPUEventListener() {
            @Override
            public void eventSend(int code, Object data) {
                // Each item event reaches the view model first and then receiveEvent, which
                // handles the cart actions here.
                mViewModel.eventSend(code, data);
                receiveEvent(code, data);
            }
        });
        //去掉item更新的闪烁的bug
        ((DefaultItemAnimator) mBinding.recview.getItemAnimator()).setSupportsChangeAnimations(false);

        // Spacing of 7 dp scaled by screen density and rounded; at density 3 that is 21 px, and at
        // 2.75 it is 19.25, which rounds to 19 px.
        mBinding.recview.addItemDecoration(new BHHomeItemDecoration(Math.round(PUScreenSingleton.getInstance().density * 7)));
        ObservableListUtil.bind(getViewLifecycleOwner(), mViewModel.getList(), mAdapter);
        mBinding.recview.setAdapter(mAdapter);
        // The popup has to exist before the store label's click listener is set, because that
        // listener shows it.
        initPopupWindow();
        mBinding.tvStore.setOnClickListener(new MainHomeFragmentClickListener(this));
    }

    /**
     * Loads home data only for a logged-in user and records the token used; inside users also get
     * their store list. The observer below reloads whenever user info arrives with a different
     * token, so a login or an account switch refreshes the screen, while repeated info for the
     * same token does nothing.
     */
    @Override
    public void initData() {
        mRecordToken = "";
        //首页数据请求
        if (mLoginService.isLogin()) {
            mRecordToken = mLoginService.getToken();
            mViewModel.showNetLoading();
            mViewModel.getHomeData();
            if (mLoginService.isInsideUser()) {
                mViewModel.requestStoreList();
            }
        }
        Observer<CustomerBean> userInfoChanged = new Observer<CustomerBean>() {
            @Override
            public void onChanged(CustomerBean customerBean) {
                if (customerBean != null) {
                    if (!mLoginService.getToken().equals(mRecordToken)) {
                        mRecordToken = mLoginService.getToken();
                        mViewModel.getHomeData();
                        if (mLoginService.isInsideUser()) {
                            mViewModel.requestStoreList();
                        } else {
                            // Non-inside users get the store bar hidden and the search colours
                            // reversed, undoing what the store id observer sets.
                            mBinding.llStore.setVisibility(View.GONE);
                            mBinding.searchView.setBackgroundColor(getResources().getColor(R.color.resource_color_background));
                            mBinding.stvSearch.getRenderProxy().setBackgroundColor(getResources().getColor(R.color.color_F5F5F5));
                        }
                        if (mFragmentShow && getActivity() != null) {
                            IMainProvider mainProvider = ARouter.getInstance().navigation(IMainProvider.class);
                            if (mainProvider != null) {
                                mainProvider.startServiceFromOtherWork(getActivity().getApplicationContext());
                            }
                        }
                    }
                }
            }
        };
        // Observed with the fragment itself as owner, so the observer stays registered until the
        // fragment is destroyed, not just its view.
        mLoginService.registerUserInfoObservable().observe(this, userInfoChanged);
    }

    /**
     * EventBus delivers this on the main thread. Only the background colour code is handled. Its
     * data must be a colour string that Color.parseColor accepts, such as "#FFFFFF", otherwise
     * parseColor throws IllegalArgumentException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseFragmentEvent baseFragmentEvent) {

        switch (baseFragmentEvent.getCode()) {
            case EventCode.HomeCode.HOME_TYPE_BACKGROUND_COLOR:
                //设置背景颜色
                mBinding.recview.setBackgroundColor(Color.parseColor((String) baseFragmentEvent.getData()));
                break;
        }
    }

    /**
     * Both codes open the add-to-cart view with the AddShopInfo taken from spareObj. Add-cart
     * clicks carry a second-level model and seckill buy-now clicks carry a third-level one. The
     * quantity comes from timeName: an empty or negative value leaves 0, so "5" gives 5 and "-2"
     * gives 0, and non-numeric text makes parseInt throw. Other codes are ignored.
     */
    public void receiveEvent(int code, Object data) {
        switch (code) {
            case PUEventType.Product_Click_Add_Cart:
                PUAssemblySecondHierarchyModel secondHierarchyModel = (PUAssemblySecondHierarchyModel) data;
                AddShopInfo shopinfo = (AddShopInfo) secondHierarchyModel.spareObj;
                shopinfo.goods_num = 0;
                if (!TextUtils.isEmpty(secondHierarchyModel.timeName)) {
                    int value = Integer.parseInt(secondHierarchyModel.timeName);
                    if (value >= 0) {
                        shopinfo.goods_num = value;
                    }
                }

                mShopProvider.openAddShopCartView(getFragmentManager(), 0, shopinfo);
                break;
            case PUEventType.PageSeckill_Purchase_Now_Item:
                PUAssemblyThirdHierarchyModel thirdHierarchyModel = (PUAssemblyThirdHierarchyModel) data;
                AddShopInfo addShopInfo = (AddShopInfo) thirdHierarchyModel.spareObj;
                addShopInfo.goods_num = 0;
                if (!TextUtils.isEmpty(thirdHierarchyModel.timeName)) {
                    int value = Integer.parseInt(thirdHierarchyModel.timeName);
                    if (value >= 0) {
                        addShopInfo.goods_num = value;
                    }
                }
                mShopProvider.openAddShopCartView(getFragmentManager(), 0, addShopInfo);
                break;

        }
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return null;
    }

    /**
     * Builds the store picker: 170 dp wide, wrap-content high, focusable, touchable, and dismissed
     * by taps outside it.
     */
    private void initPopupWindow() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_popupwindow_store, null);

        mPopupWindow = new PopupWindow(contentView,
                PUMath.dpToPixel(170), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        // The popup's list is the same store list whose first entry the store id observer shows in
        // the label.
        HomeStoreListBindAdapter adapter = new HomeStoreListBindAdapter(getContext(), mViewModel.getStoreList());
        ObservableListUtil.bind(getViewLifecycleOwner(), mViewModel.getStoreList(), adapter);

        RecyclerView recyclerView = contentView.findViewById(R.id.rv_popup);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        Drawable divideDrawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_divide_1_line_eaeaea);
        SimpleDividerItemDecoration decoration = new SimpleDividerItemDecoration(getContext(), divideDrawable, PUMath.dpToPixel(1));
        decoration.setIsShowLastDivider(false);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);

        // Choosing a store saves its id in the login service, shows its name, reloads home data
        // and posts the id and name as a Bundle on the "home_store" channel, then closes the
        // popup.
        adapter.setItemClickListener(new BaseBindAdapter.OnItemClickListener<StoreInfo>() {
            @Override
            public void onItemClick(StoreInfo item, int position) {
                mLoginService.setStoreId(item.getId());
                mBinding.tvStore.setText(item.getStoreName());
                mViewModel.getHomeData();
                Bundle bundle = new Bundle();
                bundle.putInt("storeId", item.getId());
                bundle.putString("storeName", item.getStoreName());
                LiveEventBus.get("home_store").post(bundle);
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Returns without a dialog when the notice or its body is null or empty. Otherwise the receive
     * dialog is shown on the activity's fragment manager, and its click only dismisses it. The
     * view model's notice update is sent as soon as the dialog is shown, not when the user acts.
     * Any exception is printed and swallowed, so a failure in show skips that update.
     */
    public void showCouponPopDialog(NoticeCouponBean couponBean) {
        try {
            if (couponBean == null || couponBean.getBody() == null || couponBean.getBody().size() <= 0) {
                return;
            }
            ReceiveCouponsDialogFragment fragment = ReceiveCouponsDialogFragment.newInstance(couponBean);
            fragment.show(mActivity.getSupportFragmentManager(), "ReceiveCouponsDialogFragment");
            fragment.setmListener(new ReceiveCouponsDialogFragment.ReceiveCouponListener() {
                @Override
                public void onClick() {
                    fragment.dismiss();

                }

                @Override
                public void onDismiss() {
                }
            });
            //更新通知领券接口
            mViewModel.updateCouponNotice();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
