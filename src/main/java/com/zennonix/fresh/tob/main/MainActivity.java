/*
 * Hosts the four-tab main screen: a bottom navigation bar paired with a CustomNoTouchViewPager
 * whose home, category, cart and profile fragments are looked up through ARouter. initView must
 * build the navigation before initFragment, because initFragment fills the adapter that the
 * navigation setup creates. initData resolves ILoginService, sets up push, and observes user info
 * to refresh the cart badge, apply a tab switch named in the launch intent and register for push.
 * EventBus events select a tab or refresh the cart count, and onNewIntent re-applies a switch_page
 * extra. Pressing back twice within 2000 ms closes all activities.
 */
package com.zennonix.fresh.tob.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.lib_push.PushManager;
import com.example.lib_push.listener.IResultListener;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.base.manager.ActivityManager;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.cetagory.CategoryEvent;
import com.zennonix.fresh.tob.common.event.common.BaseActivityEvent;
import com.zennonix.fresh.tob.common.event.shop.ShopCartEvent;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.DateUtil;
import com.zennonix.fresh.tob.common.view.CustomNoTouchViewPager;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.main.adapter.MainPageAdapter;
import com.zennonix.fresh.tob.main.service.DialogService;
import com.zennonix.publicuseuilibrary.exterior.initiation.PUInit;
import com.zennonix.publicuseuilibrary.exterior.initiation.PUInitModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterPath.Main.PAGER_MAIN)
public class MainActivity extends BaseActivity {
    /**
     * 上次点击back 返回按钮的时间
     */
    private long mExitTime;
    /**
     * Assigned in initNavigationView; tab selection and the cart badge both go through it, so they
     * depend on initView having run.
     */
    private NavigationController mNavigationController;
    private MainPageAdapter adapter;
    /**
     * Order is home, category, shop, me, so index 1 is the category tab checked in the user-info
     * observer and index 2 is the cart tab that gets the badge.
     */
    private List<Fragment> fragments;
    /**
     * Null when no ILoginService is routed; the ShopCartEvent handler calls it directly, so that
     * event must only arrive when the service exists.
     */
    private ILoginService iLoginService;
    private PushManager mPushManager;

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        context.startActivity(starter);
    }

    @Override
    public int onBindLayout() {
        return R.layout.activity_main;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        // Sets the "first" flag in store "TOB" to false each time this screen's views are built.
        SPUtils.getInstance("TOB").put("first", false);
        initPUUIComponent();
        initNavigationView();
        // initFragment calls adapter.setData, so it must come after initNavigationView creates the
        // adapter.
        initFragment();

        DialogService.startServiceFromMain(getApplicationContext());
    }

    /**
     * 初始化底部导航View 以及ViewPager
     */
    private void initNavigationView() {
        PageNavigationView navigationView = findViewById(R.id.bottom_view);
        CustomNoTouchViewPager viewPager = findViewById(R.id.cv_content_view);
        // setupWithViewPager pairs tab index with page index, so the order of these four items
        // must match the fragment order in initFragment.
        mNavigationController = navigationView.material()
                .dontTintIcon()
                .addItem(R.drawable.unselected_home, R.drawable.home, StringUtils.getString(R.string.title_home), ColorUtils.getColor(R.color.color_2878ff))
                .addItem(R.drawable.unselected_sort, R.drawable.sort, StringUtils.getString(R.string.title_category), ColorUtils.getColor(R.color.color_2878ff))
                .addItem(R.drawable.unselected_shopping_cart, R.drawable.shopping_cart, StringUtils.getString(R.string.title_shop), ColorUtils.getColor(R.color.color_2878ff))
                .addItem(R.drawable.unselected_my, R.drawable.my, StringUtils.getString(R.string.title_my), ColorUtils.getColor(R.color.color_2878ff))
                .setDefaultColor(ColorUtils.getColor(R.color.resource_color_title))
                .enableAnimateLayoutChanges()
                .build();

        adapter = new MainPageAdapter(getSupportFragmentManager());
        // A limit of 3 keeps up to three pages on each side of the current one, which with four
        // pages keeps every fragment alive.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(adapter);
        mNavigationController.setupWithViewPager(viewPager);
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        // Each tab fragment is fetched by route path and cast to an androidx Fragment, so each
        // routed target must be one.
        Fragment homeFragment = (Fragment) ARouter.getInstance().build(RouterPath.Home.HOME_FRAGMENT).navigation();
        Fragment categoryFragment = (Fragment) ARouter.getInstance().build(RouterPath.Category.CATEGORY_FRAGMENT).navigation();
        Fragment shopFragment = (Fragment) ARouter.getInstance().build(RouterPath.Shop.SHOP_FRAGMENT).navigation();
        fragments.add(homeFragment);
        fragments.add(categoryFragment);
        fragments.add(shopFragment);
        Fragment meFragment = (Fragment) ARouter.getInstance().build(RouterPath.Me.ME_FRAGMENT).navigation();
        fragments.add(meFragment);
        adapter.setData(fragments);
    }

    @Override
    public void initData() {
        Log.e("devlog", "initData=13800000000 000000");
        iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        //初始化推送sdk
        initPush(iLoginService);
        // mPushManager has already been set by initPush, which the observer below relies on.
        // Without a login service, push is still initialized, but nothing else in this method
        // runs.
        if (iLoginService != null) {
            if (iLoginService.isLogin()) {
                iLoginService.checkUserLogin();
                // The notification prompt is checked only when the user is already logged in at
                // startup.
                checkNotificationStatu();
            }

            // The observer fires on every change of user info, not only the first; the tab
            // switch from the launch intent is dropped once the tab fragments are added, so the
            // category it names still reaches the category tab.
            iLoginService.registerUserInfoObservable().observe(this, new Observer<CustomerBean>() {
                @Override
                public void onChanged(CustomerBean customerBean) {
                    Log.e("devlog", "register=" + customerBean);
                    if (customerBean != null) {
                        // Every user-info change refreshes the cart badge for the service's
                        // current store id.
                        getShopCarGoodsNum(iLoginService.getStoreId());
                        setFragmentPoint(getIntent());
                        if (fragments.get(1).isAdded()) {
                            getIntent().removeExtra("switch_page");
                        }
                    }
                    // Push registration happens only when getCustomerId() returns a non-empty
                    // string.
                    if(!TextUtils.isEmpty(iLoginService.getCustomerId())){
                         mPushManager.register();
                    }
                }
            });
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setFragmentPoint(intent);
    }

    private void setFragmentPoint(Intent intent) {
        // Without the extra nothing changes; a switch_page outside 0 to 3 is reset to 0, so a
        // value of 7 opens the home tab.
        if (intent.hasExtra("switch_page")) {
            int page = intent.getIntExtra("switch_page", 0);
            if (page < 0 || page > 3) {
                page = 0;

            }
            setFragmentPoint(page);
            // Only the category tab forwards storeCateId over EventBus; a value of 5, reset to 0,
            // posts no event.
            if (page == 1 && intent.hasExtra("storeCateId")) {
                Log.e("devlog", "setFragmentPoint");
                EventBus.getDefault().post(new CategoryEvent(intent.getStringExtra("storeCateId")));
            }
        }
    }

    @Override
    public void onBackPressed() {
        //判断两次点击的时间间隔（默认设置为2秒）
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            // mExitTime starts at 0, so the first press always lands here: it only shows the hint
            // and records the time. Any later press more than 2000 ms after the recorded time does
            // the same.
            ToastUtils.showLong("再按一次退出示例商城");
            mExitTime = System.currentTimeMillis();
        } else {
            // A second press within 2000 ms finishes every activity tracked by ActivityManager
            // instead of calling super.onBackPressed.
            ActivityManager.getInstance().finishAllActivity();
        }
    }

    /**
     * 初始化推送sdk
     */
    private void initPush(ILoginService service) {
        mPushManager = PushManager.getInstance(this);
        mPushManager.setListener(new IResultListener() {

            @Override
            public void onUnRegister() {
                Log.d("MainActivity", "onUnRegister");
            }

            @Override
            public void onGetNotificationStatus() {
                Log.d("MainActivity", "onGetNotificationStatus");
            }

            @Override
            public void onError() {
                Log.d("MainActivity", "onError");
            }
        });
        // unBindPush runs on each initData call, while register is called only later from the
        // user-info observer, and only when a customer id exists.
        mPushManager.unBindPush();
    }

    /**
     * 查看提醒弹框
     */
    private void checkNotificationStatu() {
        // When notifications are off, the prompt appears at most once per calendar day: today's
        // yyyyMMdd text is compared with the one saved under push_check_time.
        if (!mPushManager.getNotificationStatus(this)) {
            String saveCurrentDay = SPUtils.getInstance("TOB").getString("push_check_time", "");
            long time = System.currentTimeMillis();
            String currentDay = DateUtil.formatDate(new Date(time), DateUtil.FormatType.yyyyMMdd);
            Log.d("MainActivity", time + "=notificationStatus=" + currentDay);
            if (!currentDay.equals(saveCurrentDay)) {
                // Today is stored before the dialog is shown, so closing it with either button
                // still counts as today's prompt.
                SPUtils.getInstance("TOB").put("push_check_time", currentDay);
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                builder.setTitle("提示");
                builder.setDescribe("开启推送通知，避免错过优惠信息和订单信息！");
                builder.setLeftbtn("取消");
                builder.setRightbtn("去开启");
                builder.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                    @Override
                    public void onLeftBtnClick(View view) {

                    }

                    @Override
                    public void onRightBtnClick(View view) {
                        // Only the right button acts, opening the system notification settings
                        // through the push manager.
                        mPushManager.openNotificationSetting(MainActivity.this);
                    }
                });
                builder.setGravity(Gravity.CENTER_HORIZONTAL);
                CommonDialogFragment fragment = CommonDialogFragment.newInstance(builder);
                fragment.show(getSupportFragmentManager(), "CommonDialogFragment");
            }
        }
    }

    /**
     * 切换底部的界面
     */
    public void setFragmentPoint(int position) {
        // The intent path keeps positions between 0 and 3, but the BaseActivityEvent path passes
        // its value straight through.
        mNavigationController.setSelect(position);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseActivityEvent event) {
        if (event.getCode() == EventCode.MainCode.MAIN_TYPE_SELECT) {
            // The payload is cast to int, so a MAIN_TYPE_SELECT event must carry an Integer tab
            // index.
            int fragmentPoint = (int) event.getData();
            setFragmentPoint(fragmentPoint);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ShopCartEvent event) {
        // Only SHOP_TYPE_UPDATA_CART refreshes the count; other codes are ignored.
        if (event.getCode() == EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART) {
            getShopCarGoodsNum(iLoginService.getStoreId());
        }
    }

    private void getShopCarGoodsNum(int storeId) {
        //交易组件-提供者
        IShopProvider iShopProvider = ARouter.getInstance().navigation(IShopProvider.class);
        // Without a routed IShopProvider no request is made and the badge keeps its last value.
        if (iShopProvider != null) {
            iShopProvider.getShopCarGoodsNum(storeId).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(Integer integer) {
                    // Index 2 is the cart tab; the same count is then posted under the
                    // LiveEventBus key "tob_shop_cart_num" for other listeners.
                    mNavigationController.setMessageNumber(2, integer);    //设置数字
                    LiveEventBus
                            .get("tob_shop_cart_num")
                            .post(integer);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * 初始化公共UI组件中的必要参数
     */
    private void initPUUIComponent() {
        // Hands the screen size in pixels and both density scales to the shared UI library before
        // the navigation bar is built.
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        int screenWidthPixels = dm.widthPixels;
        int screenHeightPixels = dm.heightPixels;
        float screenDensity = dm.density;
        float screenScaledDensity = dm.scaledDensity;
        PUInitModel puInitModel = new PUInitModel();
        puInitModel.setScreenWidthPixels(screenWidthPixels);
        puInitModel.setScreenHeightPixels(screenHeightPixels);
        puInitModel.setScreenDensity(screenDensity);
        puInitModel.setScreenScaledDensity(screenScaledDensity);
        puInitModel.setLiveEventBusKey_CartNumber("tob_shop_goods_num");
        PUInit.set(puInitModel);
    }
}
