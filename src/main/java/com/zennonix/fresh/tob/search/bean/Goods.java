/*
 * One goods entry on a search result page, as read from the response. The display fields (id,
 * name, image url, price, coupons and marketing responses) have only getters. Stock, limitNum,
 * shelvesStatus and shopCartNum also have setters, so a listed item's stock or cart count can be
 * updated in place without fetching the page again.
 */
package com.zennonix.fresh.tob.search.bean;

import com.zennonix.fresh.tob.common.contract.GoodCoupons;
import com.zennonix.fresh.tob.common.contract.GoodSkumarketingresponses;

import java.util.List;

/**
 * 搜索结果商品（searchspu 的 datas 项）
 */
public class Goods {
    private String skuId;
    private String skuName;
    private String url;
    /**
     * This is a primitive, so a missing price reads as 0.0, unlike marketPrice, which stays null.
     */
    private double price;
    /**
     * The price a panic-buy item sells at now; null when the server leaves it out.
     */
    private Double marketPrice;
    private boolean panic;
    private int stock;
    private int limitNum;
    private String shelvesStatus;
    private int shopCartNum;
    private List<GoodCoupons> coupons;
    private List<GoodSkumarketingresponses> skuMarketingResponses;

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

    /**
     * The return type is boxed, so unboxing it into a double without a null check throws
     * NullPointerException when the server left the value out.
     */
    public Double getMarketPrice() {
        return marketPrice;
    }

    public boolean isPanic() {
        return panic;
    }

    public int getStock() {
        return stock;
    }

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

    public int getShopCartNum() {
        return shopCartNum;
    }

    public void setShopCartNum(int shopCartNum) {
        this.shopCartNum = shopCartNum;
    }

    public List<GoodCoupons> getCoupons() {
        return coupons;
    }

    public List<GoodSkumarketingresponses> getSkuMarketingResponses() {
        return skuMarketingResponses;
    }
}
