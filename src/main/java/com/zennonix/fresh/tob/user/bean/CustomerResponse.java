package com.zennonix.fresh.tob.user.bean;

/**
 * Answer to customer/licence/commit: code 0 refuses with message; otherwise body tells what
 * happens next.
 */
public class CustomerResponse {

    private int code;
    private String message;
    private String body;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }
}
