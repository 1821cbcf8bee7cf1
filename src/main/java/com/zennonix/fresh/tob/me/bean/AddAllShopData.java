/*
 * Plain holder pairing a set of goods ID strings with a list of OrderSku items; getters return the
 * same references held in the public fields.
 */
package com.zennonix.fresh.tob.me.bean;

import java.util.ArrayList;
import java.util.Set;

public class AddAllShopData {

    public Set<String> mGoodsIDSet;
    public ArrayList<OrderSku> mNotAddOrderSku;

    public ArrayList<OrderSku> getmNotAddOrderSku() {
        return mNotAddOrderSku;
    }

    public AddAllShopData() {
    }

    /**
     * Stores both references as given, without copying; a null argument makes the matching getter
     * return null.
     */
    public AddAllShopData(Set<String> mGoodsIDSet, ArrayList<OrderSku> mNotAddOrderSku) {
        this.mGoodsIDSet = mGoodsIDSet;
        this.mNotAddOrderSku = mNotAddOrderSku;
    }

    public Set<String> getGoodsIDSet() {
        return mGoodsIDSet;
    }
}
