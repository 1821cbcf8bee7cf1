/*
 * A search request that adds a coupon id to every SearchBean field.
 */
package com.zennonix.fresh.tob.search.bean;

/**
 * 优惠券可用商品的搜索请求体
 */
public class SearchCouponBean extends SearchBean {
    private int couponId;

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }
}
