/*
 * Holds one group of cart goods as a plain data object: an id and a name, a double goods total,
 * integer buy, quantity and group price values, and the list of AvailableEntity items in the
 * group. Each field is set and read only through its own setter and getter, and no field is
 * computed from another. toString prints all seven fields, including each item in the goods list.
 */
package com.zennonix.fresh.tob.shopcart.bean;

import com.zennonix.fresh.tob.common.contract.ContractModel;

import java.util.List;

public class GroupEntity extends ContractModel {
    private String group_id;
    private String group_name;
    private double goods_total_price;
    private int buy;
    private int goods_qty;
    /**
     * The setter keeps the caller's list object itself, so later changes to that list show through
     * getGoods; it stays null until set.
     */
    private List<AvailableEntity> goods;
    /**
     * Kept as an int while goods_total_price is a double, so comparing the two needs a conversion.
     */
    private int group_price;

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGoods_total_price(double goods_total_price) {
        this.goods_total_price = goods_total_price;
    }

    public void setBuy(int buy) {
        this.buy = buy;
    }

    public void setGoods_qty(int goods_qty) {
        this.goods_qty = goods_qty;
    }

    public void setGoods(List<AvailableEntity> goods) {
        this.goods = goods;
    }

    public void setGroup_price(int group_price) {
        this.group_price = group_price;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public double getGoods_total_price() {
        return goods_total_price;
    }

    public int getBuy() {
        return buy;
    }

    public int getGoods_qty() {
        return goods_qty;
    }

    public List<AvailableEntity> getGoods() {
        return goods;
    }

    public int getGroup_price() {
        return group_price;
    }

    @Override
    public String toString() {
        return "GroupEntity{" +
                "group_id='" + group_id + '\'' +
                ", group_name='" + group_name + '\'' +
                ", goods_total_price=" + goods_total_price +
                ", buy=" + buy +
                ", goods_qty=" + goods_qty +
                ", goods=" + goods +
                ", group_price=" + group_price +
                '}';
    }
}
