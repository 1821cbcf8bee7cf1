/*
 * Carries a flag and a payload whose one value, settlementDeliveryTips, is the delivery tip text
 * returned after payment; it has getters only.
 */
package com.zennonix.fresh.tob.order.bean;

/**
 * Answer to wechatprepaysuccess.
 */
public class PaySuccess {

    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String settlementDeliveryTips;

        public String getSettlementDeliveryTips() {
            return settlementDeliveryTips;
        }
    }
}
