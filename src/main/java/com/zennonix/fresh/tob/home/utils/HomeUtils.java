/*
 * Builds the home coupon popup texts from a NoticeCouponBean.Data: a type label and a validity
 * range.
 */
package com.zennonix.fresh.tob.home.utils;

import android.text.TextUtils;

import com.zennonix.fresh.tob.home.bean.NoticeCouponBean;

/**
 * 首页领券弹窗的文字
 */
public class HomeUtils {

    /**
     * 优惠券类型说明：type 2 为直降券，其余为满减券
     */
    public static String showHomeCouponUse(NoticeCouponBean.Data data) {
        if (data == null) {
            return "";
        }
        // Any type other than 2, not only 1, gets the full-reduction label.
        return data.getType() == 2 ? "直降券" : "满减券";
    }

    /**
     * 有效期，只取日期部分，如 "有效期 2024-05-01 至 2024-05-31"
     */
    public static String showHomeCouponUseTime(String startTime, String endTime) {
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            return "";
        }
        return "有效期 " + day(startTime) + " 至 " + day(endTime);
    }

    private static String day(String time) {
        // Keeps the date part of a value in the form yyyy-MM-dd HH:mm:ss; strings of ten
        // characters or fewer pass unchanged.
        return time.length() > 10 ? time.substring(0, 10) : time;
    }
}
