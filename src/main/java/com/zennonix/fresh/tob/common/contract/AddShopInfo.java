/*
 * Holds one goods SKU as public fields: name, ids, picture, prices, stock, purchase limits, a
 * panic flag and the quantity chosen to buy. Unless set, the limits default to 0 and -1 and panic
 * defaults to false.
 */
package com.zennonix.fresh.tob.common.contract;

public class AddShopInfo {
    public String goods_name;
    public String goods_sku_id;
    public int min_buy_qty = 0;
    public int max_buy_qty = -1;
    public int goods_id;
    public String pic;
    public double price;
    public double market_price;
    public int stock;
    public boolean panic = false;

    //购买数量
    public int goods_num;

    /**
     * Strings are quoted and numbers printed bare, for example goods_name='Apple', min_buy_qty=0,
     * max_buy_qty=-1.
     */
    @Override
    public String toString() {
        return "AddShopInfo{" +
                "goods_name='" + goods_name + '\'' +
                ", goods_sku_id='" + goods_sku_id + '\'' +
                ", min_buy_qty=" + min_buy_qty +
                ", max_buy_qty=" + max_buy_qty +
                ", goods_id=" + goods_id +
                ", pic='" + pic + '\'' +
                ", price=" + price +
                ", market_price=" + market_price +
                ", stock=" + stock +
                ", panic=" + panic +
                ", goods_num=" + goods_num +
                '}';
    }
}
