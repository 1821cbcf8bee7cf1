/*
 * Switches the app between its C and B sides and keeps the chosen side in a shared-preferences
 * flag. Each switch method looks up its provider by route path through ARouter, lets that provider
 * act on the activity, and then stores the flag. Any exception, including a null provider from a
 * failed lookup, is caught and shown as a toast.
 */
package com.zennonix.fresh.merge;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.zennonix.fresh.base.utils.ToastUtil;

public class MergeManager {

    private static final String MERGE_SP = "MERGE_SP";

    private static final String SHOWTOC = "isShowToC";

    /**
     * 不允许ToC与ToB互相切换
     */
    public static boolean isShowSwitch() {
        return false;
    }

    /**
     * 默认显示toC
     */
    public static boolean isShowToC() {
        // With no stored value, the C side is reported.
        return SPUtils.getInstance(MERGE_SP).getBoolean(SHOWTOC, true);
    }

    public static void switchToC(Activity activity) {
        try {
            ISwitchProviider switchProviider = (ISwitchProviider) ARouter.getInstance().build(Constant.TOC_PROVIDER).navigation();
            switchProviider.switchToC(activity);
            // Written only after the provider call returns, so a failed switch leaves the stored
            // side unchanged.
            SPUtils.getInstance(MERGE_SP).put(SHOWTOC, true);
        } catch (Exception e) {
            ToastUtil.showToast("切换失败");
        }
    }

    public static void switchToB(Activity activity) {
        try {
            ISwitchProviider switchProviider = (ISwitchProviider) ARouter.getInstance().build(Constant.TOB_PROVIDER).navigation();
            switchProviider.switchToB(activity);
            SPUtils.getInstance(MERGE_SP).put(SHOWTOC, false);
        } catch (Exception e) {
            ToastUtil.showToast("切换失败");
        }
    }
}
