package com.zennonix.fresh.tob.order.bean;

/**
 * Answer to checkApplyRefund: a non-empty tip is shown before the refund.
 */
public class CheckOrderDeliveryAmount {

    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String tip;

        public String getTip() {
            return tip;
        }
    }
}
