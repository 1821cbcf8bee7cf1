package com.zennonix.fresh.tob.shopcart.bean;

import com.zennonix.fresh.tob.common.contract.ContractModel;

import java.util.List;

/**
 * One cart line (a SKU in the cart): cart id, quantity, stock and purchase limit, price, the
 * promotion type it is grouped under, and the materials (deposits) that come with each unit.
 */
public class AvailableEntity extends ContractModel {

    private String skuId;
    private int cartId;
    private int num;
    private int stock;
    /**
     * The most one customer may buy, -1 for no limit.
     */
    private int limitStock;
    private boolean checked;
    /**
     * The marketingType of the line's promotion, "0" for normal goods.
     */
    private String type;
    private double price;
    private double oldPrice;
    private boolean panic;
    private String image;
    private String name;
    private List<SkuMaterielRel> skuMaterielRels;

    public String getSkuId() {
        return skuId;
    }

    public int getCartId() {
        return cartId;
    }

    public int getNum() {
        return num;
    }

    public int getStock() {
        return stock;
    }

    public int getLimitStock() {
        return limitStock;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getPrice() {
        return price;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public boolean isPanic() {
        return panic;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public List<SkuMaterielRel> getSkuMaterielRels() {
        return skuMaterielRels;
    }

    /**
     * A material that comes with each unit: its name, count per unit and deposit price.
     */
    public static class SkuMaterielRel {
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
}
