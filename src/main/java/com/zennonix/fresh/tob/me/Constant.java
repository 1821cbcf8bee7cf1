/*
 * Integer codes 0 to 7, one per settings entry, each labeled by the comment above it, so code can
 * tell the entries apart by number.
 */
package com.zennonix.fresh.tob.me;

public class Constant {
    //语言
    public static final int SETTING_LANGUAGE = 0;
    //清空缓存
    public static final int SETTING_CACHE = 1;
    //用户协议
    public static final int SETTING_USER_AGREEMENT = 2;
    //隐私政策
    public static final int SETTING_PRIVACY = 3;
    //意见反馈
    public static final int SETTING_FEEDBACK  = 4;
    //评论
    public static final int SETTING_COMMENT = 5;
    //关于
    public static final int SETTING_ABOUT = 6;
    //版本切换
    public static final int SETTING_SWITCH = 7;
}
