package com.zennonix.fresh.tob.common.contract;

/**
 * A coupon that a goods can be used with.
 */
public class GoodCoupons {

    private String couponLabel;

    public String getCouponLabel() {
        return couponLabel;
    }

    public void setCouponLabel(String couponLabel) {
        this.couponLabel = couponLabel;
    }
}
