package com.zennonix.fresh.tob.order.bean;

/**
 * A material (packaging with a deposit) bound to one unit of a sku.
 */
public class SkuMaterieResl {

    private String name;
    private int num;
    private double price;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public double getPrice() {
        return price;
    }
}
