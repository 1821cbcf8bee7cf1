/*
 * An ARouter service that lets other modules start DialogService in one of four modes and that
 * holds app-wide update state. The update flag and URL live in static fields, so every instance
 * sees the same values, and setUpdateUrl must run before update() for a custom link to be used.
 * update() first tries to open an app market. Only when that fails does it fire a VIEW intent for
 * the update URL, falling back to a fixed download link when the stored value is not a URL.
 */
package com.zennonix.fresh.tob.main.provider;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.Utils;
import com.zennonix.fresh.tob.common.provider.IMainProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.main.service.DialogService;
import com.zennonix.fresh.tob.main.utils.MarketUtils;

@Route(path = RouterPath.Main.SERVICE)
public class MainProvider implements IMainProvider {


    /**
     * Static, so a value set through one provider instance is read by any other.
     */
    private static boolean mIsUpdate = false;
    /**
     * Empty by default, which RegexUtils.isURL rejects, so update() uses the fallback link until a
     * real URL is stored.
     */
    private static String mUpdateUrl = "";

    @Override
    public void init(Context context) {

    }

    @Override
    public void startServiceFromMain(Context context) {
        DialogService.startServiceFromMain(context);
    }

    @Override
    public void startServiceFromLogin(Context context) {
        DialogService.startServiceFromLogin(context);
    }

    @Override
    public void startServiceFromUpdateWork(Context context) {
        DialogService.startServiceFromUpdateWork(context);
    }

    @Override
    public void startServiceFromOtherWork(Context context) {
        DialogService.startServiceFromOtherWork(context);

    }

    @Override
    public boolean isUpdate() {
        return mIsUpdate;
    }

    @Override
    public void setIsUpdate(boolean b) {
        mIsUpdate = b;
    }

    @Override
    public String getUpdateUrl() {
        return mUpdateUrl;
    }

    @Override
    public void setUpdateUrl(String updateUrl) {
        mUpdateUrl = updateUrl;
    }

    @Override
    public void update() {
        // A false result means no market could be opened; only then is the download link opened.
        if (!MarketUtils.getTools().startMarket(Utils.getApp())) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // Lets the intent start an activity when the caller has no activity task of its own.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String updateUrl = getUpdateUrl();
            // Fall back to the default download address when no valid URL was set
            if (!RegexUtils.isURL(updateUrl)) {
                updateUrl = "http://203.0.113.10:8088/bnfresh_android.apk";
            }
            Uri contentUrl = Uri.parse(updateUrl);
            intent.setData(contentUrl);
            ActivityUtils.startActivity(intent);
        }
    }
}
