/*
 * Holds a recommendation reply: datas lists goods, each with prices, stock, purchase limit, shelf
 * state, cart count, and the server's marketing tags and coupon labels, from which the client
 * fills tagBeanList for display.
 */
package com.zennonix.fresh.tob.me.bean;

import java.util.List;

/**
 * 为您推荐的商品
 */
public class Recommend {

    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public static class DatasBean {
        private String skuId;
        private String skuName;
        private String url;
        /**
         * A primitive, so a missing price reads as 0, unlike marketPrice.
         */
        private double price;
        /**
         * Null when the server sends none.
         */
        private Double marketPrice;
        private boolean panic;
        private int stock;
        private int limitNum;
        /**
         * "1" = on shelf.
         */
        private String shelvesStatus;
        /**
         * Public with no accessors, so it is read and written directly, like the three lists
         * below.
         */
        public int shopCartNum;
        public List<Skumarketingresponses> skuMarketingResponses;
        public List<Coupons> coupons;
        /**
         * Built on the client from the marketing tags and coupons, not sent by the server.
         */
        public List<PriceTagBean> tagBeanList;

        public String getSkuId() {
            return skuId;
        }

        public String getSkuName() {
            return skuName;
        }

        public String getUrl() {
            return url;
        }

        public double getPrice() {
            return price;
        }

        public Double getMarketPrice() {
            return marketPrice;
        }

        public boolean isPanic() {
            return panic;
        }

        public int getStock() {
            return stock;
        }

        /**
         * Stock, limit and shelf status are the only private fields with setters, so only these
         * can be changed after parsing.
         */
        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getLimitNum() {
            return limitNum;
        }

        public void setLimitNum(int limitNum) {
            this.limitNum = limitNum;
        }

        public String getShelvesStatus() {
            return shelvesStatus;
        }

        public void setShelvesStatus(String shelvesStatus) {
            this.shelvesStatus = shelvesStatus;
        }

        /**
         * A display tag made from a marketing tag or a coupon: only its name.
         */
        public static class PriceTagBean {
            public String name;
        }

        /**
         * marketingType "3" seckill, "1" price fall, "4" full-down.
         */
        public static class Skumarketingresponses {
            public String marketingType;
            public ActiveInfo seckillInfo;
            public ActiveInfo fallInfo;
            /**
             * Full-down rules as plain strings, one per rule.
             */
            public List<String> fullDowns;

            /**
             * The shared shape of seckillInfo and fallInfo: just the tag text.
             */
            public static class ActiveInfo {
                public String activeTags;
            }
        }

        /**
         * A coupon as read here: only its label text.
         */
        public static class Coupons {
            public String couponLabel;
        }
    }
}
