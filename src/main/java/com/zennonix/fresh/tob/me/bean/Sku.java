/*
 * The goods of a favourite as parsed from the reply; stock, limit, cart count and shelf status
 * have setters, so these fields can change after parsing while the others stay as read.
 */
package com.zennonix.fresh.tob.me.bean;

import java.math.BigDecimal;

/**
 * The goods of a favourite.
 */
public class Sku {

    private String name;
    private String url;
    /**
     * A BigDecimal, while oldPrice is a Double; both are null when the reply omits them.
     */
    private BigDecimal price;
    private Double oldPrice;
    /**
     * Boxed, so a reply without stock leaves it null, whereas limitNum and shopCartNum default to
     * 0.
     */
    private Integer stock;
    private int limitNum;
    private int shopCartNum;
    private boolean panic;
    /**
     * "1" = on shelf.
     */
    private String shelvesStatus;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Double getOldPrice() {
        return oldPrice;
    }

    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public void setLimitNum(int limitNum) {
        this.limitNum = limitNum;
    }

    public int getShopCartNum() {
        return shopCartNum;
    }

    public void setShopCartNum(int shopCartNum) {
        this.shopCartNum = shopCartNum;
    }

    public boolean isPanic() {
        return panic;
    }

    public String getShelvesStatus() {
        return shelvesStatus;
    }

    public void setShelvesStatus(String shelvesStatus) {
        this.shelvesStatus = shelvesStatus;
    }
}
