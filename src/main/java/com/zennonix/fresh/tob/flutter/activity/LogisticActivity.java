/*
 * Opens the logistics Flutter page for one order inside FlutterFragmentActivity. orderId comes
 * from the launch intent extra "orderId". It is placed in the JSON initial route along with the
 * auth header and the app domain. The screen title comes from a string resource.
 */
package com.zennonix.fresh.tob.flutter.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.flutter.R;
import com.zennonix.fresh.tob.flutter.base.FlutterFragmentActivity;
import com.zennonix.fresh.tob.flutter.bean.FlutterBean;

@Route(path = RouterPath.Flutter.LOGISTICS)
public class LogisticActivity extends FlutterFragmentActivity {
     /**
      * The field is package-private so that the injector class in this package can assign it. It
      * stays null if the intent carries no orderId.
      */
     String orderId;

    @Override
    public void initFlutterView() {
        setTitle(getString(R.string.resource_logistics));
    }

    @Override
    public String getFlutterRouter() {
        FlutterBean flutterBean = new FlutterBean();
        flutterBean.setRoute("flutter_module_fresh/page/logistics");
        FlutterBean.HeaderParamsBean headerParamsBean = new FlutterBean.HeaderParamsBean();
        headerParamsBean.setBNHEADERSOURCE("app");
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        if (loginService != null) {
            headerParamsBean.setAuthorization("Bearer " + loginService.getToken());
        }
        // FlutterFragmentActivity calls this method from initView, so orderId has to be injected
        // before then or the page receives no order.
        flutterBean.setOrderId(orderId);
        flutterBean.setHeaderParams(headerParamsBean);
        IAppInfoService appInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        if (appInfoService != null) {
            flutterBean.setMainDomain(appInfoService.getAppDomain());
        }
        return new Gson().toJson(flutterBean);
    }


}
