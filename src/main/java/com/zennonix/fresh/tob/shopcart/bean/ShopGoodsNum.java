package com.zennonix.fresh.tob.shopcart.bean;

import java.util.List;

/**
 * Cart goods count per store (shoppingcart/countNew): one entry per store with the summed quantity.
 */
public class ShopGoodsNum {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int storeId;
        private int sumNum;

        public int getStoreId() {
            return storeId;
        }

        public int getSumNum() {
            return sumNum;
        }
    }
}
