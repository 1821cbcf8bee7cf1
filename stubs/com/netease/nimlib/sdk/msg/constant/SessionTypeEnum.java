// Stand-in for the NetEase NIM SDK's SessionTypeEnum: only the customer-service session type.
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    Ysf
}
