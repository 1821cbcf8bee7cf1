package com.zennonix.fresh.icplatform.login.result;

/**
 * WeChat's answer to a login: the authorisation code, which the server exchanges for the account.
 */
public class WxToken {

    private final String code;

    public WxToken(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
