/*
 * Shows the coupon Flutter page in this activity's own FlutterEngine, through FlutterBaseActivity,
 * rather than through a hosted fragment. The activity_flutter_page layout supplies the
 * fl_container frame that receives the Flutter view. getFlutterRouter serialises the route, the
 * auth header, the customer type and the app domain as the JSON initial route. initData then lets
 * content draw under a status bar with light-mode icons.
 */
package com.zennonix.fresh.tob.flutter.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.flutter.R;
import com.zennonix.fresh.tob.flutter.base.FlutterBaseActivity;
import com.zennonix.fresh.tob.flutter.bean.FlutterBean;

@Route(path = RouterPath.Flutter.COUPONS)
public class CouponListActivity extends FlutterBaseActivity {


    @Override
    public FrameLayout getFlutterViewId() {
        // This must return a FrameLayout that exists in the bound layout, because the base class
        // adds the Flutter view into it.
        return findViewById(R.id.fl_container);
    }

    @Override
    public String getFlutterRouter() {
        FlutterBean flutterBean = new FlutterBean();
        flutterBean.setRoute("flutter_module_fresh/page/coupons");

        FlutterBean.HeaderParamsBean headerParamsBean = new FlutterBean.HeaderParamsBean();
        headerParamsBean.setBNHEADERSOURCE("app");
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        if (loginService != null) {
            headerParamsBean.setAuthorization("Bearer " + loginService.getToken());
            // Unlike the other pages, this page also passes the customer type, and it does so only
            // when the login service resolves.
            flutterBean.setCustomer(loginService.getCustomerType());
        }
        flutterBean.setHeaderParams(headerParamsBean);
        IAppInfoService appInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        if (appInfoService != null) {
            flutterBean.setMainDomain(appInfoService.getAppDomain());
        }
        return new Gson().toJson(flutterBean);
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }


    @Override
    public int onBindLayout() {
        return R.layout.activity_flutter_page;
    }

    @Override
    public void initData() {
        super.initData();
        // LAYOUT_FULLSCREEN lets content extend under the status bar, and LIGHT_STATUS_BAR asks
        // for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Defers to FlutterBaseActivity, which sends the back press to FreshNativePlugin.openBack
     * while that plugin exists, so this method does not finish the activity itself.
     */
    public void onBackPressed() {
        super.onBackPressed();
    }
}
