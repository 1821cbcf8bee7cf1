/*
 * Mutable holder of order-level settlement figures: several double amounts, the chosen customer
 * address, a list of integer ids and one StoreSettlementsBean per store. ConfirmData carries it as
 * its orderSettlement. No method derives one amount from another. Any relation between them, such
 * as a last total equal to the total minus the discount and coupon, exists only if the caller sets
 * consistent values.
 */
package com.zennonix.fresh.tob.order.bean;

import java.util.List;

public class ConfrimOrder {

    /**
     * Money amounts are primitive doubles, so any amount never set reads as 0.0 rather than null.
     */
    private double orderTotalPrice;
    private double orderLastTotalPrice;
    private String skuInfo;
    private double orderDiscountPrice;
    private double orderTotalFright;
    /**
     * Typed as Object, so nothing here fixes its shape; callers must inspect or cast it before
     * use, and it may be null.
     */
    private Object customerAllAddresses;
    private CustomerAddressBean customerAddress;
    /**
     * Lists are stored and returned by reference without copying, so edits made through a getter's
     * result change this object's state too.
     */
    private List<Integer> ids;
    /**
     * One StoreSettlementsBean per store; it stays null until set, so code that iterates it needs
     * a null check.
     */
    private List<StoreSettlementsBean> storeSettlements;
    private double orderTotalMaterial;
    /**
     * Stored exactly as given; this class does not fix whether the rate is a fraction or a
     * percentage, nor apply it to any total.
     */
    private double concessionalRate;
    private double couponPrice;

    public Object getCustomerAllAddresses() {
        return customerAllAddresses;
    }

    public void setCustomerAllAddresses(Object customerAllAddresses) {
        this.customerAllAddresses = customerAllAddresses;
    }

    public CustomerAddressBean getCustomerAddress() {
        return customerAddress;
    }

    public void setCustomerAddress(CustomerAddressBean customerAddress) {
        this.customerAddress = customerAddress;
    }

    public double getOrderTotalPrice() {
        return orderTotalPrice;
    }

    public void setOrderTotalPrice(double orderTotalPrice) {
        this.orderTotalPrice = orderTotalPrice;
    }

    public double getOrderLastTotalPrice() {
        return orderLastTotalPrice;
    }

    public void setOrderLastTotalPrice(double orderLastTotalPrice) {
        this.orderLastTotalPrice = orderLastTotalPrice;
    }

    public double getOrderTotalFright() {
        return orderTotalFright;
    }

    public void setOrderTotalFright(double orderTotalFright) {
        this.orderTotalFright = orderTotalFright;
    }

    public double getOrderDiscountPrice() {
        return orderDiscountPrice;
    }

    public void setOrderDiscountPrice(double orderDiscountPrice) {
        this.orderDiscountPrice = orderDiscountPrice;
    }

    public String getSkuInfo() {
        return skuInfo;
    }

    public void setSkuInfo(String skuInfo) {
        this.skuInfo = skuInfo;
    }

    public List<StoreSettlementsBean> getStoreSettlements() {
        return storeSettlements;
    }

    public void setStoreSettlements(List<StoreSettlementsBean> storeSettlements) {
        this.storeSettlements = storeSettlements;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public double getOrderTotalMaterial() {
        return orderTotalMaterial;
    }

    public void setOrderTotalMaterial(double orderTotalMaterial) {
        this.orderTotalMaterial = orderTotalMaterial;
    }

    public double getConcessionalRate() {
        return concessionalRate;
    }

    public void setConcessionalRate(double concessionalRate) {
        this.concessionalRate = concessionalRate;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }
}
