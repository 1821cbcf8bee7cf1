package com.zennonix.fresh.tob.main.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

/**
 * 跳转到应用市场的工具类
 */
public class MarketUtils {
    private static MarketUtils tools;
    private static final String schemaUrl = "market://details?id=";

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static MarketUtils getTools() {
        if (tools == null) {
            tools = new MarketUtils();
        }
        return tools;
    }

    /**
     * 启动到目前android_market
     */
    @SuppressWarnings("unused")
    public boolean startMarket(Context context) {
        // Uses the calling app's own package as the app whose store page is opened.
        return startMarket(context, context.getPackageName());
    }

    /**
     * 启动指定应用的应用市场页
     */
    @SuppressWarnings("unused")
    public boolean startMarket(Context context, String appPkg) {
        try {
            //  根据手机型号启动相应Market
            String mtype = getDeviceBrand().toUpperCase();
            if (TextUtils.isEmpty(mtype)) {
                Log.e("MarketUtils", "没有读取到手机厂商~~");
                return false;
            }
            // An empty result means the brand has no mapping or, on Oppo, neither store is
            // installed. For example, "HONOR" appears in BRAND but has no mapping, so this call
            // returns false.
            String mpackage = getBrandName(context, mtype);
            if (mpackage == null)
                return false;
            if ("".equals(mpackage)) {
                return false;
            }
            return startMarket(context, appPkg, mpackage);
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
        }
        return false;
    }

    /**
     * 启动指定应用的指定市场的应用页面
     */
    @SuppressWarnings("unused")
    public boolean startMarket(Context context, String appPkg, String marketPkg) {
        try {
            // Returns openMarket's result: true once the store activity has been started, false if
            // starting it failed.
            return openMarket(context, appPkg, marketPkg);
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
        }
        return false;
    }

    /**
     * 启动指定应用的指定市场的应用页面
     */
    private boolean openMarket(Context context, String appPkg, String marketPkg) {
        try {
            // The URI names the app to show. setPackage restricts the intent to the given store,
            // so a store that is not installed raises ActivityNotFoundException instead of falling
            // back to another app.
            Uri uri = Uri.parse(schemaUrl + appPkg);
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            goToMarket.setPackage(marketPkg);
            // NEW_TASK lets the activity start from a context that is not an Activity, such as the
            // application context.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
            return true;
        } catch (ActivityNotFoundException anf) {
            Log.e("MarketUtils", "要跳转的应用市场不存在!");
        } catch (Exception e) {
            Log.e("MarketUtils", "其他错误：" + e.getMessage());
        }
        return false;
    }

    /**
     * 判断百度或应用宝市场是否安装
     */
    private boolean isCheckBaiduOrYYB(Context context, String packageName) {
        // Delegates to isInstalled with the given store package.
        return isInstalled(packageName, context);
    }

    /**
     * Returns true when the package manager knows the package. An empty name returns false without
     * a lookup, and an unknown name raises NameNotFoundException, which leaves packageInfo null.
     */
    private boolean isInstalled(String packageName, Context context) {
        if ("".equals(packageName) || packageName.length() <= 0) {
            return false;
        }
        PackageInfo packageInfo = null;

        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return packageInfo != null;
    }

    /**
     * Maps an upper-cased brand to the store package to open. On Oppo it checks OPPO_PACKAGE_NAME
     * first and then OPPO_PACKAGE_NAME1, returning whichever is installed. The other mapped brands
     * return their package without checking that it is installed, and unmapped brands return an
     * empty string.
     */
    private String getBrandName(Context context, String
            mtype) {
        if (BRAND.HUAWEI_BRAND.equals(mtype)) {
            return PACKAGE_NAME.HUAWEI_PACKAGE_NAME;
        } else if (BRAND.OPPO_BRAND.equals(mtype)) {
            if (isInstalled(PACKAGE_NAME.OPPO_PACKAGE_NAME, context)) {
                return PACKAGE_NAME.OPPO_PACKAGE_NAME;
            }
            if (isInstalled(PACKAGE_NAME.OPPO_PACKAGE_NAME1, context)) {
                return PACKAGE_NAME.OPPO_PACKAGE_NAME1;
            }
        } else if (BRAND.VIVO_BRAND.equals(mtype)) {
            return PACKAGE_NAME.VIVO_PACKAGE_NAME;
        } else if (BRAND.XIAOMI_BRAND.equals(mtype)) {
            return PACKAGE_NAME.XIAOMI_PACKAGE_NAME;
        }

        return "";
    }

    /*
     * 获取设备品牌
     */
    private String getDeviceBrand() {
        return Build.BRAND;
    }

    /**
     * Market品牌对应的包名
     */
    public static class PACKAGE_NAME {
        public static final String BAIDU_PACKAGE_NAME = "com.baidu.appsearch";
        public static final String OPPO_PACKAGE_NAME = "com.oppo.market";
        public static final String OPPO_PACKAGE_NAME1 = "com.heytap.market";
        public static final String VIVO_PACKAGE_NAME = "com.bbk.appstore";
        public static final String XIAOMI_PACKAGE_NAME = "com.xiaomi.market";
        public static final String QH360_PACKAGE_NAME = "com.qihoo.appstore";
        public static final String HUAWEI_PACKAGE_NAME = "com.huawei.appmarket";
        public static final String MEIZU_PACKAGE_NAME = "com.meizu.mstore";
        public static final String GOOGLE_PACKAGE_NAME = "com.android.vending";
        public static final String NIUBIA_PACKAGE_NAME = "com.nubia.neostore";
        public static final String PPZHUSHOU_PACKAGE_NAME = "com.pp.assistant";
        public static final String WANDOUJIA_PACKAGE_NAME = "com.wandoujia.phonenix2";
        public static final String ZTE_PACKAGE_NAME = "zte.com.market";
        public static final String LIANXIANG_PACKAGE_NAME = "com.lenovo.leos.appstore";
        public static final String MEITU_PACKAGE_NAME = "com.android.mobile.appstore";
        public static final String ZHUOYI_PACKAGE_NAME = "com.zhuoyi.market";
        public static final String TENCENT_PACKAGE_NAME = "com.tencent.android.qqdownloader";
        public static final String ANZHI_PACKAGE_NAME = "com.goapk.market";
    }

    /**
     * 主流Brand名称
     */
    public static class BRAND {
        public static final String OPPO_BRAND = "OPPO";
        public static final String VIVO_BRAND = "VIVO";
        public static final String XIAOMI_BRAND = "XIAOMI";
        public static final String HUAWEI_BRAND = "HUAWEI";
        public static final String SONY_BRAND = "SONY";
        public static final String QH360_BRAND = "360";
        public static final String MEIZU_BRAND = "MEIZU";
        public static final String GOOGLE_BRAND = "GOOGLE";
        public static final String NIUBIA_BRAND = "NUBIA";
        public static final String ONE_PLUS_BRAND = "ONEPLUS";
        public static final String ZTE_BRAND = "ZTE";
        public static final String HONOR_BRAND = "HONOR";
        public static final String XIAOLAJIAO_BRAND = "XIAOLAJIAO";
        public static final String LENOVO_BRAND = "LENOVO";
        public static final String MEITU_BRAND = "MEITU";
        public static final String ZUK_BRAND = "ZUK";
        public static final String HTC_BRAND = "HTC";
    }

    /**
     * Opens a details page without brand detection and without reporting success. An empty appPkg
     * does nothing. An empty marketPkg leaves the intent unrestricted, so the system picks any app
     * that handles market URIs. Any exception, including a missing handler, is printed and
     * swallowed.
     */
    public static void launchAppDetail(Context context, String appPkg, String marketPkg) {
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return;
            }
            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
