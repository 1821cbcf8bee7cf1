/*
 * Holds one goods entry from a search result, with plain getters, setters and a toString that
 * lists every field. The binding adapter that opens the cart reads id, name and sku_id from it.
 * Prices are stored as double; ids, quantities, points and stock are stored as int.
 */
package com.zennonix.fresh.tob.search.bean;

import com.zennonix.fresh.tob.common.view.LabelTag;

import java.util.List;

/**
 * 搜索商品结果实体
 */
public class SearchGoods {
    private int id;
    private String name;
    /**
     * Stored as an int code, not a boolean, so callers compare it against numeric values.
     */
    private int is_multi_spec;
    private double market_price;//原价
    private double sale_price;//销售价
    private String pic;
    /**
     * The minimum and maximum buy quantities are plain ints with no check that the minimum does
     * not exceed the maximum.
     */
    private int min_buy_qty;
    private int points;//积分
    private String title_tag;//图标
    /**
     * The add-to-cart adapter converts this value to a String before passing it on.
     */
    private int sku_id;//规格id
    private double price;//规格换算价格（结算价）
    private int stock;//库存
    private int max_buy_qty;

    /**
     * Stays null until setTag is called, so readers of getTag must handle null.
     */
    private List<LabelTag> tag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIs_multi_spec() {
        return is_multi_spec;
    }

    public void setIs_multi_spec(int is_multi_spec) {
        this.is_multi_spec = is_multi_spec;
    }

    public double getMarket_price() {
        return market_price;
    }

    public void setMarket_price(double market_price) {
        this.market_price = market_price;
    }

    public double getSale_price() {
        return sale_price;
    }

    public void setSale_price(double sale_price) {
        this.sale_price = sale_price;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public int getMin_buy_qty() {
        return min_buy_qty;
    }

    public void setMin_buy_qty(int min_buy_qty) {
        this.min_buy_qty = min_buy_qty;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getTitle_tag() {
        return title_tag;
    }

    public void setTitle_tag(String title_tag) {
        this.title_tag = title_tag;
    }

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getMax_buy_qty() {
        return max_buy_qty;
    }

    public void setMax_buy_qty(int max_buy_qty) {
        this.max_buy_qty = max_buy_qty;
    }

    /**
     * Returns the stored list itself, so callers that change it change this object's tags.
     */
    public List<LabelTag> getTag() {
        return tag;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setTag(List<LabelTag> tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // The name, pic and title_tag fields are quoted. The tag field is rendered through the
        // list's own toString, or as "null" when it has not been set.
        return "SearchGoods{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", is_multi_spec=" + is_multi_spec +
                ", market_price=" + market_price +
                ", sale_price=" + sale_price +
                ", pic='" + pic + '\'' +
                ", min_buy_qty=" + min_buy_qty +
                ", points=" + points +
                ", title_tag='" + title_tag + '\'' +
                ", sku_id=" + sku_id +
                ", price=" + price +
                ", stock=" + stock +
                ", max_buy_qty=" + max_buy_qty +
                ", tag=" + tag +
                '}';
    }
}
