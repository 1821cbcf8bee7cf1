/*
 * Holds one gift line as plain values: goods identity, picture, quantities and two prices. Each
 * field has a setter and a getter, with no checks.
 */
package com.zennonix.fresh.tob.shopcart.bean;

import com.zennonix.fresh.tob.common.contract.ContractModel;

public class GiftEntity extends ContractModel {

    private int promotion_type;
    private String goods_name;
    /**
     * Prices are kept as String, so they need parsing before any arithmetic, and a malformed value
     * only fails at that point.
     */
    private String price;
    /**
     * qty and unit_qty are separate ints. Nothing here ties one to the other, and both read as 0
     * when unset.
     */
    private int qty;
    private int unit_qty;
    private int goods_id;
    private String pic;
    private String sale_price;

    public void setPromotion_type(int promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setUnit_qty(int unit_qty) {
        this.unit_qty = unit_qty;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Stores the picture value as given, with no check of its form.
     */
    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setSale_price(String sale_price) {
        this.sale_price = sale_price;
    }

    public int getPromotion_type() {
        return promotion_type;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getPrice() {
        return price;
    }

    public int getQty() {
        return qty;
    }

    public int getUnit_qty() {
        return unit_qty;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public String getPic() {
        return pic;
    }

    public String getSale_price() {
        return sale_price;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, so a null price shows as price='null'. For
        // example, qty 2 with goods_id 5 and no unit_qty gives qty=2, unit_qty=0, goods_id=5.
        return "GiftEntity{" +
                "promotion_type=" + promotion_type +
                ", goods_name='" + goods_name + '\'' +
                ", price='" + price + '\'' +
                ", qty=" + qty +
                ", unit_qty=" + unit_qty +
                ", goods_id=" + goods_id +
                ", pic='" + pic + '\'' +
                ", sale_price='" + sale_price + '\'' +
                '}';
    }
}
