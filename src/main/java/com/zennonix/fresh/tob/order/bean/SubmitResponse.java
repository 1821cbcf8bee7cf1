package com.zennonix.fresh.tob.order.bean;

/**
 * Answer to submitorder: result "0" is success; needPay 0 means the order waits for payment.
 */
public class SubmitResponse {

    private String result;
    private int needPay;
    private String orderCode;
    private double orderMoney;

    public String getResult() {
        return result;
    }

    public int getNeedPay() {
        return needPay;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public double getOrderMoney() {
        return orderMoney;
    }
}
