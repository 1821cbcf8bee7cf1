/*
 * Plain holder that groups a ConfrimOrder settlement with bias-price figures, an error code, two
 * display strings and the inner DataBean of a Deliveryamount. It has only getters and setters and
 * computes nothing; each field stays null, or 0.0 for the double, until a setter runs.
 */
package com.zennonix.fresh.tob.order.bean;

import com.zennonix.fresh.tob.order.bean.order.BiasPrice;

import java.util.List;

public class ConfirmData {

    private ConfrimOrder orderSettlement;
    /**
     * A primitive double, so an unset total reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    private double totalBiasPrice;
    /**
     * The list reference is stored and returned as given, so changes made through the getter's
     * result show up in this object.
     */
    private List<BiasPrice> biasPriceOrders;
    private String errorCode;
    private String biasPriceShow;
    private String settlementDeliveryTips;
    /**
     * Holds only the nested DataBean, not the Deliveryamount wrapper, so the wrapper's flag is not
     * kept here.
     */
    private Deliveryamount.DataBean deliveryamount;

    public ConfrimOrder getOrderSettlement() {
        return orderSettlement;
    }

    public void setOrderSettlement(ConfrimOrder orderSettlement) {
        this.orderSettlement = orderSettlement;
    }

    public double getTotalBiasPrice() {
        return totalBiasPrice;
    }

    public void setTotalBiasPrice(double totalBiasPrice) {
        this.totalBiasPrice = totalBiasPrice;
    }

    public List<BiasPrice> getBiasPriceOrders() {
        return biasPriceOrders;
    }

    public void setBiasPriceOrders(List<BiasPrice> biasPriceOrders) {
        this.biasPriceOrders = biasPriceOrders;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getBiasPriceShow() {
        return biasPriceShow;
    }

    public void setBiasPriceShow(String biasPriceShow) {
        this.biasPriceShow = biasPriceShow;
    }

    public String getSettlementDeliveryTips() {
        return settlementDeliveryTips;
    }

    public void setSettlementDeliveryTips(String settlementDeliveryTips) {
        this.settlementDeliveryTips = settlementDeliveryTips;
    }

    public Deliveryamount.DataBean getDeliveryamount() {
        return deliveryamount;
    }

    public void setDeliveryamount(Deliveryamount.DataBean deliveryamount) {
        this.deliveryamount = deliveryamount;
    }
}
