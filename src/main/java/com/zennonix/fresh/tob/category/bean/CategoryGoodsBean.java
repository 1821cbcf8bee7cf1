/*
 * Holds one page of category goods. `datas` carries each SKU's name, prices, stock, purchase
 * limit, cart count and shelf status, and `total` holds an overall count. Each item also nests its
 * marketing entries and its coupons. A marketing entry has a type, full-reduction lines, and fall
 * or seckill tag text.
 */
package com.zennonix.fresh.tob.category.bean;

import java.util.List;

/**
 * @description :商品首页
 */
public class CategoryGoodsBean {
    public List<DatasBean> datas;
    public int total;

    public static class DatasBean {
        /**
         * Kept as a string that defaults to "0", so an item parsed without this field reads as not
         * in the cart.
         */
        public String shopCartNum = "0";  //购物车数量，0代表未加购
        /**
         * Also a string defaulting to "0" when the field is absent.
         */
        public String shelvesStatus = "0";
        public String skuId;
        public String skuName;
        public String subTitle;
        public boolean panic;
        public String url;
        public double marketPrice;
        public double price;
        public double stock;
        public int limitNum;

        public List<Skumarketingresponses> skuMarketingResponses;
        public List<Coupons> coupons;

        public static class Skumarketingresponses {
            public String marketingType;
            public List<String> fullDowns;

            public FallInfo fallInfo;
            public SeckillInfo seckillInfo;

            public static class SeckillInfo {
                public String activeTags;
            }

            public static class FallInfo {
                public String activeTags;
            }
        }

        public static class Coupons {
            public int id;
            public String name;
            public String couponLabel;
            public int type;
        }
    }

}
