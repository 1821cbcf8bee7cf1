/*
 * Holds the platform and WeChat token of a successful login. toString reads the code through the
 * token, so the token must not be null there.
 */
package com.zennonix.fresh.icplatform.login;

import com.zennonix.fresh.icplatform.login.result.WxToken;

/**
 * A successful login: the platform and what it answered.
 */
public class LoginResultData {

    private final int platform;
    private final WxToken token;

    public LoginResultData(int platform, WxToken token) {
        this.platform = platform;
        this.token = token;
    }

    public WxToken getToken() {
        return token;
    }

    @Override
    public String toString() {
        return "LoginResultData{platform=" + platform + ", code=" + token.getCode() + "}";
    }
}
