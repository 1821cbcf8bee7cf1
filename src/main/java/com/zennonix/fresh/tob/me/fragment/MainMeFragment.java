/*
 * Builds the "me" tab: a header with the user's name and avatar, order-status rows with counts,
 * shortcut rows, an unread-message badge and a two-column grid of recommended products. Data comes
 * in three ways: MeViewModel LiveData, greenrobot MeEvent posts handled by onEvent, and
 * LiveEventBus channels for app updates and goods sync. Loading is lazy: lazyLoad fetches order
 * info and recommendations only after both onViewCreated and a visible hint have been seen, and
 * onResume refetches these plus the unread count. Six clickable views use the MainMeFragment$N
 * listeners, which run their action only if TrackPointAspect's click hook lets them through; the
 * other rows call routers directly.
 */
package com.zennonix.fresh.tob.me.fragment;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.mvvm.BaseMvvmFragment;
import com.zennonix.fresh.merge.MergeManager;
import com.zennonix.fresh.tob.common.adapter.GridSectionItemDecoration;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.contract.CustomerServiceInfo;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.common.contract.LicenseInfoBean;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.provider.IMainProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.AddressArouterManager;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.FlutterArouterManager;
import com.zennonix.fresh.tob.common.router.manager.MaterialsArouterManager;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.activity.FavoritesActivity;
import com.zennonix.fresh.tob.me.activity.FreqPurchaseActivity;
import com.zennonix.fresh.tob.me.adapter.BaseRecyclerAdapter;
import com.zennonix.fresh.tob.me.adapter.RecommendAdapter;
import com.zennonix.fresh.tob.me.bean.OrderNumBean;
import com.zennonix.fresh.tob.me.bean.Recommend;
import com.zennonix.fresh.tob.me.customerservice.SalesManDialog;
import com.zennonix.fresh.tob.me.databinding.FragmentMeMainBinding;
import com.zennonix.fresh.tob.me.mvvm.factory.MeViewModelFactory;
import com.zennonix.fresh.tob.me.mvvm.viewmodel.MeViewModel;
import com.zennonix.fresh.tob.me.view.MyScrollView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主页面
@Route(path = RouterPath.Me.ME_FRAGMENT)
public class MainMeFragment extends BaseMvvmFragment<FragmentMeMainBinding, MeViewModel> {

    /**
     * Backing list given to recommendAdapter; it is cleared and refilled in place on each update,
     * so the adapter keeps the same list object.
     */
    private ArrayList<Recommend.DatasBean> rList = new ArrayList<>();
    private RecommendAdapter recommendAdapter;
    /**
     * Package-private so the injector and the MainMeFragment$7 listener can reach it. It can be
     * null, and every use in initTopView checks for that first.
     */
    ILoginService iLoginService;
    IMainProvider iMainProvider;

    /**
     * Set once the view exists; lazyLoad needs it so the view model is not asked for data before
     * the view is ready.
     */
    private boolean isViewCreated = false;
    /**
     * Set from setUserVisibleHint and cleared by lazyLoad after a fetch, so one visible hint leads
     * to at most one lazy fetch.
     */
    private boolean isViewVisable = false;

    /**
     * Returning true sends onViewCreated and setUserVisibleHint through lazyLoad; initData is then
     * never called from onViewCreated.
     */
    @Override
    public boolean enableLazyData() {
        return true;
    }

    @Override
    public int onBindLayout() {
        return R.layout.fragment_me_main;
    }

    /**
     * 0 means this class binds no data-binding variable for the layout.
     */
    @Override
    public int onBindVariableId() {
        return 0;
    }

    /**
     * Header and grid are set up first. The switch button is shown only when MergeManager allows
     * switching, and only then does it get a listener.
     */
    @Override
    public void initView(View rootView) {

        initTopView();

        initRecyclerView();

        if(MergeManager.isShowSwitch()){
            mBinding.tvToC.setVisibility(View.VISIBLE);
            mBinding.tvToC.setOnClickListener(new MainMeFragment$1(this));
        }else{
            mBinding.tvToC.setVisibility(View.GONE);
        }
    }


    /**
     * Sets the title bar to start fully transparent with no title, ties its look to scroll
     * position, and subscribes to login and app-update changes.
     */
    private void initTopView() {
        mBinding.tvTitle.setVisibility(View.GONE);
        mBinding.rlTitle.getBackground().setAlpha(0);
        mBinding.scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                //当高度为0时完全透明，高度为255时完全不透明
                if (scrollY > 0 && scrollY <= 255) {
                    mBinding.tvTitle.setVisibility(scrollY > 80 ? View.VISIBLE : View.GONE);
                    mBinding.rlTitle.getBackground().setAlpha(scrollY);
                    mBinding.imgSetting.setColorFilter(getResources().getColor(scrollY > 80 ? R.color.resource_color_hint : R.color.color_white));
                    mBinding.imgNews.setColorFilter(getResources().getColor(scrollY > 80 ? R.color.resource_color_hint : R.color.color_white));
                    mBinding.imgCall.setColorFilter(getResources().getColor(scrollY > 80 ? R.color.resource_color_hint : R.color.color_white));

                } else if (scrollY > 255) {
                    mBinding.tvTitle.setVisibility(View.VISIBLE);
                    mBinding.rlTitle.getBackground().setAlpha(255);
                    mBinding.imgSetting.setColorFilter(getResources().getColor(R.color.resource_color_hint));
                    mBinding.imgNews.setColorFilter(getResources().getColor(R.color.resource_color_hint));
                    mBinding.imgCall.setColorFilter(getResources().getColor(R.color.resource_color_hint));
                } else {
                    mBinding.tvTitle.setVisibility(View.GONE);
                    mBinding.rlTitle.getBackground().setAlpha(0);
                    mBinding.imgSetting.setColorFilter(getResources().getColor(R.color.color_white));
                    mBinding.imgNews.setColorFilter(getResources().getColor(R.color.color_white));
                    mBinding.imgCall.setColorFilter(getResources().getColor(R.color.color_white));
                }
            }
        });

        // With no login service the header keeps its layout defaults and is never filled in.
        // Otherwise the observer redraws it on each user change, using the license info read at
        // that moment.
        if (iLoginService != null) {
            iLoginService.registerUserInfoObservable()
                    .observe(this, new Observer<CustomerBean>() {
                        @Override
                        public void onChanged(@Nullable CustomerBean user) {
                            //负责展示登录后用户信息数据信息
                            initCustomer(user, iLoginService.getLicenseInfo());
                        }
                    });
            // The observer only reports later changes here, so the current user is drawn once
            // right away.
            initCustomer(iLoginService.getUI(), iLoginService.getLicenseInfo());
        }

        // The update dot is set once now and again on each "main_update" post.
        if(iMainProvider != null){
            mBinding.updateMsg.setVisibility(iMainProvider.isUpdate() ? View.VISIBLE : View.GONE);
        }

        // The posted string is ignored; the event only triggers a fresh read of
        // iMainProvider.isUpdate().
        LiveEventBus.get("main_update", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(@Nullable String s) {
                if(iMainProvider != null){
                    mBinding.updateMsg.setVisibility(iMainProvider.isUpdate() ? View.VISIBLE : View.GONE);
                }
            }
        });

    }

    /**
     * Null user shows the login prompt and default avatar. Otherwise the name falls back in this
     * order: nickname, then the license's customer name, then a masked mobile. If all three are
     * blank the name view keeps its previous text.
     */
    public void initCustomer(CustomerBean user, LicenseInfoBean infoBean) {
        if (user == null) {
            mBinding.tvUserName.setText(R.string.resource_go_to_login);
            mBinding.imgUserPhoto.setImageResource(R.drawable.avatar);
        } else {

            if (TextUtils.isEmpty(user.getNickName())) {
                String customerName = infoBean != null ? infoBean.getCustomerName() : "";
                if (!StringUtils.isTrimEmpty(customerName)) {
                    mBinding.tvUserName.setText(customerName);
                } else {
                    String mobile = user.getMobile();
                    if (!StringUtils.isTrimEmpty(mobile)) {
                        // Keeps the first three characters, masks the rest up to index 7, and
                        // keeps everything from index 7 on. Example: "12345678901" becomes
                        // "123****8901".
                        String s = mobile.substring(0, 3) + "****" + mobile.substring(7, mobile.length());
                        mBinding.tvUserName.setText(s);
                    }
                }
            } else {
                mBinding.tvUserName.setText(user.getNickName());
            }
            // The avatar shows the default image while loading and on error, and the loaded image
            // is cropped to a circle.
            RequestBuilder<Drawable> requestBuilder =
                    Glide.with(this).load(user.getImage()).placeholder(R.drawable.avatar);
            requestBuilder.error(R.drawable.avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(mBinding.imgUserPhoto);

        }
    }

    /**
     * The grid has two columns and never scrolls by itself. Nested scrolling is also off, so the
     * outer scroll view handles all movement and the list is laid out at full height inside it.
     */
    private void initRecyclerView() {

        mBinding.rvList.setLayoutManager(new GridLayoutManager(mActivity, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mBinding.rvList.setNestedScrollingEnabled(false);
        mBinding.rvList.setHasFixedSize(true);
        mBinding.rvList.setFocusable(false);
        mBinding.rvList.addItemDecoration(new GridSectionItemDecoration(10, 10, 20, 20));

        // The header view goes in before the adapter is attached, so the first layout already
        // includes it.
        recommendAdapter = new RecommendAdapter(MainMeFragment.this);
        View headerView = LayoutInflater.from(mActivity).inflate(
                R.layout.def_section_header, mBinding.rvList, false);
        recommendAdapter.setHeaderView(headerView);
        mBinding.rvList.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object data) {
                // Items are cast to Recommend.DatasBean; the adapter is only filled from rList,
                // which holds that type.
                Recommend.DatasBean bean = (Recommend.DatasBean) data;
                //点击跳转商品详情
                DetailArouterManager.openProduct(bean.getSkuId());
            }
        });


    }


    /**
     * The avatar, settings, news, all-orders and call views use MainMeFragment$N listeners that
     * pass through TrackPointAspect's click hook. The ComImgTextMsgBarView rows below act directly
     * when clicked.
     */
    @Override
    public void initListener() {
        mBinding.imgUserPhoto.setOnClickListener(new MainMeFragment$7(this));

        mBinding.imgSetting.setOnClickListener(new MainMeFragment$8(this));

        mBinding.imgNews.setOnClickListener(new MainMeFragment$9(this));

        mBinding.rlAllOrder.setOnClickListener(new MainMeFragment$10(this));

        mBinding.itemDelivery.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                // Each status row passes its own code string to openOrderList: "1", "2", "3", "6".
                // The all-orders row uses "-1".
                OrderArouterManager.openOrderList("1");
            }
        });

        mBinding.itemBeDelivered.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                OrderArouterManager.openOrderList("2");
            }
        });

        mBinding.itemBeReceived.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                OrderArouterManager.openOrderList("3");
            }
        });

        mBinding.itemEvaluation.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                OrderArouterManager.openOrderList("6");
            }
        });

        mBinding.itemRefund.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                OrderArouterManager.openListReturn();
            }
        });

        mBinding.itemCoupon.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                FlutterArouterManager.openCoupons();

            }
        });

        mBinding.itemFavoriteProduct.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                mActivity.startActivity(new Intent(mActivity, FavoritesActivity.class));
            }
        });

        mBinding.itemAnnal.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                FlutterArouterManager.openBrowseRecord();

            }
        });

        mBinding.itemFrequentPurchase.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                mActivity.startActivity(new Intent(mActivity, FreqPurchaseActivity.class));
            }
        });

        mBinding.itemLocation.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                // The login service is looked up by type and used without a null check. When
                // isInside(3) is true the address list is not opened.
                if(ARouter.getInstance().navigation(ILoginService.class).isInside(3)){
                    return;
                }
                  AddressArouterManager.opeAddressList();

            }
        });

        mBinding.itemMaterials.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                MaterialsArouterManager.openMaterialsList("-1");
            }
        });

        mBinding.itemSalesman.setOnClickItemViewListener(new ComImgTextMsgBarView.OnClickItemViewListener() {
            @Override
            public void onClick() {
                // A null service makes this click do nothing. Inside users get a toast and no
                // dialog. Otherwise the salesman dialog opens only if a salesman with a non-empty
                // mobile is bound, and a different toast is shown when none is bound.
                ILoginService service = ARouter.getInstance().navigation(ILoginService.class);
                if(service != null){
                    if(service.isInsideUser()){
                        ToastUtils.showLong("您是示例公司员工，内部员工不支持联系业务员。");
                        return ;
                    }

                    CustomerServiceInfo customerServiceInfo = service.getCustomerServiceInfo();
                    if(customerServiceInfo != null && customerServiceInfo.getSalesManInfo() != null
                            && !TextUtils.isEmpty(customerServiceInfo.getSalesManInfo().getMobile())){
                        SalesManDialog.newInstance(customerServiceInfo.getSalesManInfo())
                                .show(getFragmentManager(), "CustomerServiceDialog");
                    }else {
                        ToastUtils.showLong("您目前没有绑定业务员，请联系客服绑定您的专属业务员。");
                    }
                }
            }
        });

        mBinding.imgCall.setOnClickListener(new MainMeFragment$23(this));
    }

    @Override
    public void initData() {}

    /**
     * Marks the view as created, then tries the lazy load. That load still waits for a visible
     * hint, unless the hint came earlier and left isViewVisable set.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        if(enableLazyData())
            lazyLoad();
        else
            initData();
    }

    /**
     * The unread message count is also requested each time the fragment becomes visible, once
     * its view (and view model) exist.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isViewVisable = isVisibleToUser;
        // If the hint comes before the view exists, lazyLoad does nothing but the visible flag
        // stays set, so onViewCreated can fetch later.
        if(enableLazyData() && isViewVisable){
            lazyLoad();
            //消息个数
            if (isViewCreated) {
                mViewModel.requestMessagesNotNumber();
            }
        }
    }

    /**
     * Runs only when both flags are set, then clears the visible flag. Example: hint true first
     * (no view, nothing fetched), then onViewCreated fetches once; a later onViewCreated-free call
     * does nothing until the next visible hint.
     */
    private void lazyLoad() {
        if (isViewCreated && isViewVisable) {
            mViewModel.getOrderInfoData();
            mViewModel.querybrowseskutype();
            isViewVisable = false;
        }
    }

    /**
     * Fetches on every resume without checking the lazy flags, so a resume right after a lazy
     * fetch requests the same data again.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.getOrderInfoData();
        mViewModel.querybrowseskutype();
        //消息个数
        mViewModel.requestMessagesNotNumber();
    }

    /**
     * Runs on the main thread. Each MeEvent code carries a different payload type, and the
     * matching branch casts getData to it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MeEvent meEvent) {
        if (meEvent.getCode() == EventCode.MeCode.ME_TYPE_ORDER) {
            // Order counts go into the five status rows. The all-orders row shows no count.
            OrderNumBean bean = (OrderNumBean) meEvent.getData();
            mBinding.itemDelivery.setMessageNum(bean.getToPayCount());
            mBinding.itemBeDelivered.setMessageNum(bean.getToDeliverCount());
            mBinding.itemBeReceived.setMessageNum(bean.getToReceiptCount());
            mBinding.itemEvaluation.setMessageNum(bean.getToEvaluateCount());
            mBinding.itemRefund.setMessageNum(bean.getBackOrderCount());

        } else if (meEvent.getCode() == EventCode.MeCode.ME_TYPE_REC) {
            // Rebuilds the grid from the tagged recommendation, like the view-model observer but
            // without its null checks.
            Recommend bean = (Recommend) meEvent.getData();
            Recommend recommend = mViewModel.getTagUI(bean);
            rList.clear();
            rList.addAll(recommend.getDatas());
            recommendAdapter.setDatas(rList);
            recommendAdapter.notifyDataSetChanged();

        } else if (meEvent.getCode() == EventCode.MeCode.ME_UPDATA_ORDER) {
            //刷新界面
            mViewModel.getOrderInfoData();
        } else if (meEvent.getCode() == EventCode.MeCode.ME_TYPE_FAIL) {
            //无需处理
        } else if (meEvent.getCode() == EventCode.MeCode.ME_UPDATE_MESSAGE_NUMBER) {
            String cout = (String) meEvent.getData();

            // The count arrives as a String. Example: "150" shows "99+", "5" shows "5" and also
            // sets the launcher badge to 5, and "0" clears the badge and hides the dot.
            int count = Integer.parseInt(cout);
            if (count > 0) {
                mBinding.messagesNotImv.setVisibility(View.VISIBLE);
                if (count > 99) {
                    mBinding.messagesNotImv.setText("99+");
                } else {
                    mBinding.messagesNotImv.setText(cout);
                }

                // 为小米安卓版设置应用角标
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext());
                Notification notification = builder.build();
                applyNotification(getContext(), notification, count);

                // 其他安卓版本 设置
                ShortcutBadger.applyCount(getContext(), count);

            } else {

                //清除
                ShortcutBadger.removeCount(getContext());

                // INVISIBLE rather than GONE keeps the dot's space in the layout.
                mBinding.messagesNotImv.setVisibility(View.INVISIBLE);
            }

        } else if (meEvent.getCode() == EventCode.MeCode.ME_REQUEST_MESSAGE_NUMBER) {
            //更新消息个数
            mViewModel.requestMessagesNotNumber();
        }
    }

    /**
     * Sets the message count on a notification through reflection, using a field and method looked
     * up by name at runtime. It does nothing unless Build.MANUFACTURER equals the name checked,
     * ignoring case. Any exception, such as a missing field or method, is swallowed, so the
     * notification stays unchanged.
     */
    public static void applyNotification(Context context, Notification notification, int num) {
        if (Build.MANUFACTURER.equalsIgnoreCase("Xiaomi")) {
            try {
                Field field = notification.getClass().getDeclaredField("extraNotification");
                Object extraNotification = field.get(notification);
                Method method = extraNotification.getClass().getDeclaredMethod("setMessageCount", int.class);
                method.invoke(extraNotification, num);
            } catch (Exception e) {
                //非小米系统实现时忽略
            }
        }
    }


    /**
     * false tells the base fragment not to add a toolbar; the layout's own title bar is used
     * instead.
     */
    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public String getToolbarTitle() {
        return "";
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public Class<MeViewModel> onBindViewModel() {
        return MeViewModel.class;
    }

    /**
     * Uses MeViewModelFactory's shared instance, built with the application, to create
     * MeViewModel.
     */
    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return MeViewModelFactory.getInstance(mActivity.getApplication());
    }

    /**
     * ViewModel 与 View 的观察
     */
    @Override
    public void initViewObservable() {
        // Each recommendation posted by the view model is tagged through getTagUI and replaces the
        // grid's contents.
        mViewModel.getRecommendData().observe(this, new Observer<Recommend>() {
            @Override
            public void onChanged(@Nullable Recommend bean) {

                // A null post leaves the grid unchanged. A null tagged result or null item list
                // clears the grid.
                if (bean == null) return;
                Recommend recommend = mViewModel.getTagUI(bean);
                rList.clear();
                if (recommend != null && recommend.getDatas() != null)
                    rList.addAll(recommend.getDatas());
                recommendAdapter.setDatas(rList);
                recommendAdapter.notifyDataSetChanged();

            }
        });

        //监听商品同步事件
        LiveEventBus
                .get("tob_shop_goods_sync", GoodSyncInfo.class)
                .observe(this, new Observer<GoodSyncInfo>() {
                    @Override
                    public void onChanged(@Nullable GoodSyncInfo info) {
                        // Ignores posts without an id, and ignores all posts while the view model
                        // holds no recommendation items.
                        if (info == null || TextUtils.isEmpty(info.getId())) return;

                        if (mViewModel.getRecommend() == null || mViewModel.getRecommend().getDatas()==null ||mViewModel.getRecommend().getDatas().size() <= 0 ) return;

                        Recommend d = mViewModel.getRecommend();
                        List<Recommend.DatasBean> r = d.getDatas();
                        // Only the first item whose skuId equals the posted id is updated.
                        // Example: a post for id "A" with stock 5 sets stock 5 on the first "A"
                        // item and stops looking.
                        for (int i = 0; i < r.size(); i++) {
                            if (info.getId().equals(r.get(i).getSkuId())) {
                                r.get(i).setStock(info.getStock());
                                r.get(i).setLimitNum(info.getLimitNum());
                                r.get(i).shopCartNum = info.getShopCartNum();
                                r.get(i).setShelvesStatus(info.getShelvesStatus());
                                break;
                            }
                        }
                        //刷新
                        mViewModel.getRecommendData().postValue(d);
                    }
                });
    }

    /**
     * Status bar is transparent with dark icons, and the navigation bar uses the app's bar color.
     */
    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(R.color.main_color_bar)
                .statusBarDarkFont(true)
                .init();
    }

}
