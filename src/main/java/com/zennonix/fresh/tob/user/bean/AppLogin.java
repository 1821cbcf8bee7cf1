package com.zennonix.fresh.tob.user.bean;

import com.zennonix.fresh.tob.common.contract.AppLoginInfo;

/**
 * Answer to apps/login: the login info in body, or the server's message when it refuses.
 */
public class AppLogin {

    private AppLoginInfo body;
    private String message;

    public AppLoginInfo getBody() {
        return body;
    }

    public String getMessage() {
        return message;
    }
}
