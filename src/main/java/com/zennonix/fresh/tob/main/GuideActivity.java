/*
 * Shows a four-page, non-looping onboarding pager and gates the first launch behind an agreement
 * dialog before asking for runtime permissions. initView binds the views, configures the pager and
 * reads the "aggreement" flag from the "TOB" preferences. Accepting the dialog saves that flag and
 * requests permissions; declining closes every tracked activity. initData fills the pager with
 * drawables and must run after initView, which assigns mViewPager. Page changes drive updateUI,
 * which shows the start button only on the last page, and onClick leaves for MainActivity and,
 * when the user is not logged in, the login screen.
 */
package com.zennonix.fresh.tob.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zennonix.fresh.base.manager.ActivityManager;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.address.AddressEvent;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.main.entity.CustomBean;
import com.zennonix.fresh.tob.main.view.AgreementDialog;
import com.zennonix.fresh.tob.main.viewholder.CustomPageViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.zhpan.bannerview.holder.HolderCreator;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = RouterPath.Main.GUIDE)
public class GuideActivity extends BaseActivity implements HolderCreator<CustomPageViewHolder> {
    private BannerViewPager<CustomBean, CustomPageViewHolder> mViewPager;
    private TextView tvDescribe;
    private TextView btnStart;
    private List<CustomBean> data;
    private final int ANIMATION_DURATION = 1300;
    private String[] des = new String[]{"订单查询", "佣金查询"};
    private int[] transforms = new int[]{0, 8, 4, 2, 16, 32};

    /**
     * Built during field initialization with this activity, so it already exists when initView
     * calls requestPermission.
     */
    RxPermissions rxPermissions = new RxPermissions(this);

    @Override
    public int onBindLayout() {
        return R.layout.activity_guide;
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }

    @Override
    public void initView() {
        mViewPager = findViewById(R.id.viewpager);
        btnStart = findViewById(R.id.btn_start);
        tvDescribe = findViewById(R.id.tv_describe);
        ImmersionBar.with(this)
                .titleBar(findViewById(R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        setupViewPager();
        // The key is read here and written in onOkClick with this exact spelling in store "TOB";
        // changing only one of them would show the dialog on every launch.
        boolean agreement = SPUtils.getInstance("TOB").getBoolean("aggreement", false);
        if (!agreement) {
            AgreementDialog dialog = new AgreementDialog(this, new AgreementDialog.OnClickListener() {
                @Override
                public void onOkClick(View view) {
                    // The flag is saved before permissions are requested, so the dialog does not
                    // return on later launches even if every permission is denied.
                    SPUtils.getInstance("TOB").put("aggreement", true);
                    requestPermission();
                }

                @Override
                public void onCancelClick(View view) {
                    // Declining finishes every activity tracked by ActivityManager, so the guide
                    // cannot be passed without accepting.
                    ActivityManager.getInstance().finishAllActivity();
                }
            });
            dialog.show();
        } else {
            requestPermission();
        }
    }

    @Override
    public void initData() {
        data = new ArrayList<>();
        // i runs from 1 to 4 and looks up drawables guide_img1 to guide_img4 by name;
        // getIdentifier returns 0 for a missing name, and that 0 is stored as is.
        for (int i = 1; i < 5; i++) {
            int id = getResources().getIdentifier("guide_img" + i, "drawable", getPackageName());
            CustomBean bean = new CustomBean();
            bean.setImageRes(id);
            data.add(bean);
        }
        mViewPager.create(data);
        // Position 0 is not the last of four pages, so this first call hides the start button.
        updateUI(0);
    }

    private void setupViewPager() {
        mViewPager.setAutoPlay(false).setCanLoop(false).setScrollDuration(1300)
                .setIndicatorVisibility(View.VISIBLE)
                .setIndicatorMargin(0, 0, 0, (int) getResources().getDimension(R.dimen.main_dp_94))
                .setIndicatorGap((int) getResources().getDimension(R.dimen.main_dp_10))
                .setIndicatorWidth((int) getResources().getDimension(R.dimen.main_dp_2))
                .setIndicatorColor(ContextCompat.getColor(this, R.color.color_DADBE9), ContextCompat.getColor(this, R.color.color_1D88BC))
                .setIndicatorSlideMode(2)
                .setIndicatorRadius((int) getResources().getDimension(R.dimen.main_dp_5), (int) getResources().getDimension(R.dimen.main_dp_5))

                .setOnPageChangeListener(new OnPageChangeListenerAdapter() {
                    @Override
                    public void onPageSelected(int position) {
                        updateUI(position);
                    }
                })
                .setHolderCreator(this);
    }

    /**
     * Sets TOB_LOGIN true and starts MainActivity, then the login screen when a resolved
     * ILoginService reports no login. The guide finishes afterwards, so back does not return to
     * it.
     */
    public void onClick(View view) {
        SPUtils.getInstance("TOB").put("TOB_LOGIN", true);
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        // 跳转登录界面
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        // If no ILoginService is routed, the login check is skipped, but MainActivity has already
        // been started.
        if (null != iLoginService) {
            if (!iLoginService.isLogin()) {
                UserArouterManager.UserLogin();
            }
        }
        finish();
    }

    private void updateUI(int position) {
        // With four pages, position 3 shows the button only while it is GONE; every other case,
        // including position 3 while the button is already visible, sets it GONE.
        if (position == mViewPager.getList().size() - 1 && btnStart.getVisibility() == View.GONE) {
            btnStart.setVisibility(View.VISIBLE);
        } else {
            btnStart.setVisibility(View.GONE);
        }
    }

    @Override
    public CustomPageViewHolder createViewHolder() {
        CustomPageViewHolder holder = new CustomPageViewHolder();
        holder.setOnSubViewClickListener(new CustomPageViewHolder.OnSubViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // Clicks on a page's sub-view only show a toast with that page's position.
                Toast.makeText(GuideActivity.this, "Logo Clicked,Item: " + position, Toast.LENGTH_SHORT).show();
            }
        });
        return holder;
    }

    private void requestPermission() {
        rxPermissions
                .request("android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.READ_PHONE_STATE"
                ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // RxPermissions emits one Boolean, false if any of the six permissions is denied,
                // so this location message appears after a denial of any of them.
                if (!aBoolean) {
                    ToastUtil.showToast("您已拒绝定位权限，定位功能将无法正常使用");
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.ASYNC)
    public void onEvent(AddressEvent<HashMap<String, Double>> event) {
        if (event.getCode() == EventCode.AddressCode.ADDRESS) {
            HashMap<String, Double> map = event.getData();
            // Values are saved as strings; a missing key is concatenated as the text "null", so a
            // map holding only "longitude" stores "null" for latitude.
            if (map.size() > 0) {
                com.zennonix.fresh.tob.common.util.SPUtils.put(this, "longitude", "" + map.get("longitude"));
                com.zennonix.fresh.tob.common.util.SPUtils.put(this, "latitude", "" + map.get("latitude"));
            }
            // map is dereferenced without a null check, so getData must return a map for ADDRESS
            // events.
            Log.e("4444====ADDRESS", map.toString());
        }
    }
}
