/*
 * Holds a coupon's code, title, type, two amounts and validity times as read-only values, plus a
 * selection state the app flips through setSelected.
 */
package com.zennonix.fresh.tob.order.bean;

/**
 * A coupon the settlement offers for a store; selected marks the one in use.
 */
public class CanUseCouponInfo {

    private String code;
    private String title;
    private int type;
    private double lastPrice;
    private double fullPrice;
    private String startTime;
    private String endTime;
    private boolean selected;
    /**
     * Public with no accessor, so it is read and written directly, and it holds 0 when nothing
     * sets it.
     */
    public int usableNum;

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public double getLastPrice() {
        return lastPrice;
    }

    public double getFullPrice() {
        return fullPrice;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
