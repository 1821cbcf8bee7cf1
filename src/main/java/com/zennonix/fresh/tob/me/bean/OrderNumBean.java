/*
 * Mutable holder of eight int order counters, one per order stage, split between regular orders
 * and store pick-up orders. Each counter has a plain getter and setter. toString prints all eight
 * in declaration order.
 */
package com.zennonix.fresh.tob.me.bean;

/**
 * 不同订单阶段订单数量统计
 *
 */
public class OrderNumBean {
    /**
     * 待付款
     */
    private int toPayCount;
    /**
     * 待配送
     */
    private int toDeliverCount;
    /**
     * 待收货
     */
    private int toReceiptCount;
    /**
     * 待评价
     */
    private int toEvaluateCount;
    /**
     * 退货单
     */
    private int backOrderCount;
    /**
     * 待付款（到店自提）
     */
    private int toStorePayCount;
    /**
     * 待提货（到店自提）
     */
    private int toStorePickUpCount;
    /**
     * 待评价（到店自提）
     */
    private int toStoreEvaluateCount;

    /**
     * Every counter starts at 0 until its setter runs, since int fields default to zero.
     */
    public int getToPayCount() {
        return toPayCount;
    }

    /**
     * Setters store any value as given, negative ones included, with no range check.
     */
    public void setToPayCount(int toPayCount) {
        this.toPayCount = toPayCount;
    }

    public int getToDeliverCount() {
        return toDeliverCount;
    }

    public void setToDeliverCount(int toDeliverCount) {
        this.toDeliverCount = toDeliverCount;
    }

    public int getToReceiptCount() {
        return toReceiptCount;
    }

    public void setToReceiptCount(int toReceiptCount) {
        this.toReceiptCount = toReceiptCount;
    }

    public int getToEvaluateCount() {
        return toEvaluateCount;
    }

    public void setToEvaluateCount(int toEvaluateCount) {
        this.toEvaluateCount = toEvaluateCount;
    }

    public int getBackOrderCount() {
        return backOrderCount;
    }

    public void setBackOrderCount(int backOrderCount) {
        this.backOrderCount = backOrderCount;
    }

    /**
     * The three toStore counters track pick-up orders separately, so they are not included in
     * toPayCount or toEvaluateCount by this class.
     */
    public int getToStorePayCount() {
        return toStorePayCount;
    }

    public void setToStorePayCount(int toStorePayCount) {
        this.toStorePayCount = toStorePayCount;
    }

    public int getToStorePickUpCount() {
        return toStorePickUpCount;
    }

    public void setToStorePickUpCount(int toStorePickUpCount) {
        this.toStorePickUpCount = toStorePickUpCount;
    }

    public int getToStoreEvaluateCount() {
        return toStoreEvaluateCount;
    }

    public void setToStoreEvaluateCount(int toStoreEvaluateCount) {
        this.toStoreEvaluateCount = toStoreEvaluateCount;
    }

    /**
     * Produces one line such as OrderNumBean{toPayCount=2, toDeliverCount=0, ...}, listing every
     * counter as name=value for logging. A newly added counter appears here only if it is also
     * appended to this string.
     */
    @Override
    public String toString() {
        return "OrderNumBean{" +
                "toPayCount=" + toPayCount +
                ", toDeliverCount=" + toDeliverCount +
                ", toReceiptCount=" + toReceiptCount +
                ", toEvaluateCount=" + toEvaluateCount +
                ", backOrderCount=" + backOrderCount +
                ", toStorePayCount=" + toStorePayCount +
                ", toStorePickUpCount=" + toStorePickUpCount +
                ", toStoreEvaluateCount=" + toStoreEvaluateCount +
                '}';
    }
}
