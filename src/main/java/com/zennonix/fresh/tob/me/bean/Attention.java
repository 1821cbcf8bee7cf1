/*
 * One favourite: the goods id and the goods details under sku.
 */
package com.zennonix.fresh.tob.me.bean;

/**
 * 关注(收藏)的商品
 */
public class Attention {

    private String skuId;
    private Sku sku;

    public String getSkuId() {
        return skuId;
    }

    public Sku getSku() {
        return sku;
    }
}
