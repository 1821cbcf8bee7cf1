/*
 * Holds one promotional goods entry as a plain data object whose public fields are filled directly
 * or through the matching getters and setters. Both routes reach the same fields, and nothing here
 * validates or links them.
 */
package com.zennonix.fresh.tob.user.bean;

import com.google.gson.annotations.Expose;
import com.zennonix.fresh.tob.common.view.LabelTag;

import java.util.List;

/**
 * @description 这个用来 活动的的情况
 */
public class AcGoods {

    public int id;
    public String name;
    public int is_multi_spec;
    /**
     * market_price, sale_price and price are separate doubles with no relation enforced here.
     * Comparing any of them with ==, as UserViewBindAdapter.checkPriceChange does, is an exact
     * binary comparison.
     */
    public double market_price;
    public double sale_price;
    public String pic;
    /**
     * min_buy_qty, max_buy_qty and stock are not checked against one another, so a minimum above
     * the maximum or above stock is stored as given.
     */
    public int min_buy_qty;
    public int points;
    public String title_tag;
    public int sku_id;
    public double price;
    public int stock;
    public int max_buy_qty;
    /**
     * Stays null until set, since no default list is created.
     */
    public List<LabelTag> tag;
    @Expose
    public String spec;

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

    public List<LabelTag> getTag() {
        return tag;
    }

    public void setTag(List<LabelTag> tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        // Lists every field except spec, so logged output never shows the spec value.
        return "AcGoods{" +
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

    public String getSpec() {
        return spec;
    }

    public void setSpec(String spec) {
        this.spec = spec;
    }

}
