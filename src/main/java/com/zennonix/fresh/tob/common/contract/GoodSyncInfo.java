/*
 * Carries one goods' synced figures, keyed by its String id, with a getter and setter for each
 * field and no checks on the values.
 */
package com.zennonix.fresh.tob.common.contract;

/**
 * A goods' stock, limit, cart count and shelf state, sent to the lists that show it.
 */
public class GoodSyncInfo {

    private String id;
    /**
     * stock, limitNum and shopCartNum are primitive ints, so a figure that was never set reads 0;
     * nothing here keeps shopCartNum within stock or limitNum.
     */
    private int stock;
    private int limitNum;
    private int shopCartNum;
    private String shelvesStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getShopCartNum() {
        return shopCartNum;
    }

    public void setShopCartNum(int shopCartNum) {
        this.shopCartNum = shopCartNum;
    }

    public String getShelvesStatus() {
        return shelvesStatus;
    }

    public void setShelvesStatus(String shelvesStatus) {
        this.shelvesStatus = shelvesStatus;
    }
}
