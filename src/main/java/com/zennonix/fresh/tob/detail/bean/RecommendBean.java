/*
 * Holds a page of recommended SKUs: a total count and items with prices, image URL, stock,
 * purchase limit and cart count.
 */
package com.zennonix.fresh.tob.detail.bean;

import java.util.List;

public class RecommendBean {
    public int total;
    public List<DatasBean> datas;

    public static class DatasBean {
        public String skuId;
        public String skuName;
        public double price;
        public double marketPrice;
        public String url;
        public int stock;
        public int limitNum;
        public String shopCartNum;
        public boolean panic; // 是否在可抢购时间范围内 true 是 false 否
    }
}
