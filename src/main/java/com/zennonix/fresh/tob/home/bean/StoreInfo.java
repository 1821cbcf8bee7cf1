/*
 * One store as the client reads it: a numeric id and a display name, both getter-only.
 */
package com.zennonix.fresh.tob.home.bean;

/**
 * 门店（store/storeInfo 返回的一项）
 */
public class StoreInfo {

    private int id;
    private String storeName;

    public int getId() {
        return id;
    }

    public String getStoreName() {
        return storeName;
    }
}
