package com.zennonix.fresh.tob.user.bean;

/**
 * Answer to customer/b2b/detail: the customer, store, licence and service details in body.
 */
public class UserDetailResponse {

    private UserDetail body;

    public UserDetail getBody() {
        return body;
    }
}
