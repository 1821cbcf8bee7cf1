/*
 * Plain holder of a login answer, with a getter and setter for each field and no logic of its own;
 * unset ints read 0, unset Strings read null and link reads false.
 */
package com.zennonix.fresh.tob.common.contract;

/**
 * The answer to a login: the customer, its type and review state, and the token.
 */
public class AppLoginInfo {

    /**
     * status and state are two separate ints, and nothing here ties one to the other, so each must
     * be read on its own.
     */
    private int status;
    private int state;
    private String customerId;
    private String customerType;
    private String token;
    private boolean link;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean isLink() {
        return link;
    }

    public void setLink(boolean link) {
        this.link = link;
    }
}
