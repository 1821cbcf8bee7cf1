package com.zennonix.fresh.tob.order.bean;

/**
 * Answer to checkPay: a non-empty tip means the order cannot be paid now.
 */
public class CheckPay {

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
