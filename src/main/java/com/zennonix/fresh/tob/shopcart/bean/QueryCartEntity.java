/*
 * Pairs an integer flag with a list of PriceEntity figures and a list of DeliveryEntity.DataBean
 * entries, each read and written through plain accessors.
 */
package com.zennonix.fresh.tob.shopcart.bean;

import java.util.List;

public class QueryCartEntity {

    private int flag;
    /**
     * Both lists stay null until their setters run, and they hold the caller's list objects as
     * given.
     */
    private List<PriceEntity> data;
    private List<DeliveryEntity.DataBean> deliveryData;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<PriceEntity> getData() {
        return data;
    }

    public void setData(List<PriceEntity> data) {
        this.data = data;
    }

    public List<DeliveryEntity.DataBean> getDeliveryData() {
        return deliveryData;
    }

    public void setDeliveryData(List<DeliveryEntity.DataBean> deliveryData) {
        this.deliveryData = deliveryData;
    }
}
