/*
 * Read-only cart line: sku id, name, image, quantity and unit price, the stock figures and cart
 * limit, and the materials bound to the sku.
 */
package com.zennonix.fresh.tob.order.bean;

import java.util.List;

/**
 * A sku line of the settlement's cart.
 */
public class NormalSkusBean {

    private String skuId;
    private String name;
    private String image;
    private int num;
    private double price;
    /**
     * The stock figures are doubles while num and limitCartNum are ints, so comparing them widens
     * the int to a double.
     */
    private double stock;
    private double limitStock;
    private int limitCartNum;
    /**
     * Each SkuMaterieResl entry carries its own name, count and price.
     */
    private List<SkuMaterieResl> skuMaterielRels;

    public String getSkuId() {
        return skuId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }

    public double getStock() {
        return stock;
    }

    public double getLimitStock() {
        return limitStock;
    }

    public int getLimitCartNum() {
        return limitCartNum;
    }

    public List<SkuMaterieResl> getSkuMaterielRels() {
        return skuMaterielRels;
    }
}
