/*
 * Integer codes that ErrorHandleSubscriber maps server error strings to and passes to onErrorCode;
 * ERROR_OTHER is used for unmatched strings.
 */
package com.zennonix.fresh.tob.common.http;

public class HttpStatus {

    /**
     * 认证失败
     */
    public static final int ERROR_UNAUTHOROZED = 2;

    /**
     * 审核中
     */
    public static final int ERROR_EXAMINE = 5;

    /**
     * 申请客户
     */
    public static final int ERROR_CUSTOMER_APPLY = 6;
    /**
     * 禁止访问
     */
    public static final int ERROR_FORBID = 7;
    /**
     * 其他网络错误
     */
    public static final int ERROR_OTHER = 8;
}
