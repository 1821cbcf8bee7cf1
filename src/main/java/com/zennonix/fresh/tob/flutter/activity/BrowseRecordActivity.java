/*
 * Shows the browse-history Flutter page inside FlutterFragmentActivity and keeps its cart data in
 * step with native events. getFlutterRouter packs the page route, the request headers and the app
 * domain into a JSON string. That string becomes the Flutter initial route. initData then
 * subscribes to two LiveEventBus channels, and each update is turned into JSON and passed to Dart
 * through invokeMethod.
 */
package com.zennonix.fresh.tob.flutter.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.flutter.base.FlutterFragmentActivity;
import com.zennonix.fresh.tob.flutter.bean.FlutterBean;

import java.util.HashMap;
import java.util.Map;

@Route(path = RouterPath.Flutter.BROWSE_RECORD)
public class BrowseRecordActivity extends FlutterFragmentActivity {

    @Override
    public String getFlutterRouter() {
        // Each optional field is set only when its service resolves, so a missing ILoginService
        // leaves Authorization unset instead of throwing.
        FlutterBean flutterBean = new FlutterBean();
        flutterBean.setRoute("flutter_module_fresh/page/browseRecord");
        FlutterBean.HeaderParamsBean headerParamsBean = new FlutterBean.HeaderParamsBean();
        headerParamsBean.setBNHEADERSOURCE("app");
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        if (loginService != null) {
            // The token is appended after "Bearer "; if the token were null, Java string
            // concatenation would produce the text "Bearer null".
            headerParamsBean.setAuthorization("Bearer " + loginService.getToken());
        }
        flutterBean.setHeaderParams(headerParamsBean);
        IAppInfoService appInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        if (appInfoService != null) {
            flutterBean.setMainDomain(appInfoService.getAppDomain());
        }
        return new Gson().toJson(flutterBean);
    }

    @Override
    public void initFlutterView() {
        setTitle("浏览记录");
    }

    @Override
    public void initData() {
        super.initData();
        // observeSticky also delivers the last value posted before this activity subscribed, so
        // the page receives the current cart counts when it opens. Delivery is tied to this
        // activity's lifecycle.
        LiveEventBus.get("tob_shop_goods_num", Map.class).observeSticky(this, (Observer<Map>) map -> {
            if (map != null) {
                try {
                    // Converts string counts to integers before sending them to "changeCartNum".
                    // For example, {"g1": "3"} becomes the JSON {"g1":3}.
                    Map<String, Integer> cashMap = new HashMap<>();
                    for (Object key : map.keySet()) {
                        // A value that is not a String throws ClassCastException, and a
                        // non-numeric string throws NumberFormatException. In either case the
                        // catch below drops the whole update, so nothing is sent for that event.
                        String cash = (String) map.get(key);
                        cashMap.put((String) key, Integer.valueOf(cash));
                    }
                    Gson gson = new Gson();
                    String cartJson = gson.toJson(cashMap);
                    invokeMethod("changeCartNum", cartJson);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // This is plain observe, not sticky, so only updates posted while the activity is
        // observing reach the page.
        LiveEventBus.get("tob_shop_goods_sync", GoodSyncInfo.class).observe(this, (Observer<GoodSyncInfo>) syncInfo -> {
            // Null updates, and updates whose id is null or empty, are skipped, and nothing is
            // sent to Dart for them.
            if (syncInfo == null || TextUtils.isEmpty(syncInfo.getId())) {
                return;
            }
            try {
                // The five fields are sent under fixed key names to the Dart method
                // "syncGoodInfo".
                Map<String, Object> syncMap = new HashMap<>();
                syncMap.put("id", syncInfo.getId());
                syncMap.put("stock", syncInfo.getStock());
                syncMap.put("limitNum", syncInfo.getLimitNum());
                syncMap.put("shopCartNum", syncInfo.getShopCartNum());
                syncMap.put("shelvesStatus", syncInfo.getShelvesStatus());
                Gson gson = new Gson();
                String syncJson = gson.toJson(syncMap);
                invokeMethod("syncGoodInfo",syncJson);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }
}
