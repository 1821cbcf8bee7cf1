/*
 * Holds the home coupon notice read from the server through getters only: body lists the coupons,
 * and each Data entry carries a name, a type, a validity window and two amounts.
 */
package com.zennonix.fresh.tob.home.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * 首页领券通知：body 为发放给用户、尚未通知过的优惠券
 */
public class NoticeCouponBean {

    /**
     * Null when the reply has no body; HomeProvider checks for null and for an empty list before
     * posting.
     */
    private List<Data> body;

    public List<Data> getBody() {
        return body;
    }

    public static class Data {
        private String couponName;
        /**
         * 1 满减券，2 直降券
         */
        private int type;
        /**
         * Both times stay as sent; HomeUtils.showHomeCouponUseTime shows only their first ten
         * characters.
         */
        private String startTime;
        private String endTime;
        private BigDecimal reducePrice;
        private BigDecimal downPrice;

        public String getCouponName() {
            return couponName;
        }

        public int getType() {
            return type;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public BigDecimal getReducePrice() {
            return reducePrice;
        }

        public BigDecimal getDownPrice() {
            return downPrice;
        }
    }
}
