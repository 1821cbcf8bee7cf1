/*
 * Carries one set of price figures: delivery amount, order price, goods total, deposit, discount
 * and total price as doubles, plus an SKU count, a store id and a tip text. The setters store
 * values exactly as passed and no field is derived from another, so any total must be filled in by
 * the caller. Unset amounts read 0.0 and tip reads null.
 */
package com.zennonix.fresh.tob.shopcart.bean;

public class PriceEntity {
    private double deliveryAmount;
    private double ordersPrice;
    private String tip;
    private double countMoney;// 货款总价
    private double depositMoney;// 押金
    private double discountMoney;// 优惠
    /**
     * Stored independently of countMoney, depositMoney and discountMoney; setting those does not
     * change this value.
     */
    private double totalPrice;
    private int skuNum;
    private int storeId;

    public double getDeliveryAmount() {
        return deliveryAmount;
    }

    public void setDeliveryAmount(double deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public double getOrdersPrice() {
        return ordersPrice;
    }

    public void setOrdersPrice(double ordersPrice) {
        this.ordersPrice = ordersPrice;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public double getCountMoney() {
        return countMoney;
    }

    public void setCountMoney(double countMoney) {
        this.countMoney = countMoney;
    }

    public double getDepositMoney() {
        return depositMoney;
    }

    public void setDepositMoney(double depositMoney) {
        this.depositMoney = depositMoney;
    }

    public double getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(double discountMoney) {
        this.discountMoney = discountMoney;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }
}
