/*
 * Defines nine order action codes as the numeric strings "0" to "8", one per action.
 */
package com.zennonix.fresh.tob.order;

public class Constent {
    /**
     * Callers must compare these codes by string value with equals rather than by reference.
     */
    public static final String ACTION_TYPE_PAY = "0";     //支付
    public static final String ACTION_CANCEL_ORDER = "1"; //取消订单
    public static final String ACTION_REFUND = "2";       //申请退款
    public static final String ACTION_CONFIRM_RECE = "3"; //确认收货
    public static final String ACTION_VIEW_LOGS = "4";    //查看物流
    public static final String ACTION_RETURN = "5";
    public static final String ACTION_COMMENT = "6";      //评论
    public static final String ACTION_LOOK_COMMENT = "7"; //查看评论
    /**
     * The codes are consecutive, so the next unused code is "9".
     */
    public static final String ACTION_ANOTHER_ORDER = "8";
}
