/*
 * Models a cart response as an integer flag, a list of per-store DataBean entries and a list of
 * ShopGoodsNum.DataBean counts. Each DataBean groups one store's id and name, its checked and
 * prompt flags, an integer goods count, its normal SKUs as AvailableEntity items and its marketing
 * entries as ActivityEntity items. Values move only through setters and getters. The toString
 * methods nest, so printing the outer bean prints every store entry and its lists.
 */
package com.zennonix.fresh.tob.shopcart.bean;

import java.util.List;

/**
 * 购物车item
 */
public class ShopCartBean {

    private int flag;
    private List<DataBean> data;
    /**
     * Shares its name with DataBean.goodsNum but is a list of ShopGoodsNum.DataBean, not an int
     * count; the two are set separately and nothing keeps them in step.
     */
    private List<ShopGoodsNum.DataBean> goodsNum;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<ShopGoodsNum.DataBean> getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(List<ShopGoodsNum.DataBean> goodsNum) {
        this.goodsNum = goodsNum;
    }

    @Override
    public String toString() {
        return "ShopCartBean{" +
                "flag=" + flag +
                ", data=" + data +
                ", goodsNum=" + goodsNum +
                '}';
    }

    /**
     * One store's slice of the cart; it is static, so instances can be created without an outer
     * ShopCartBean.
     */
    public static class DataBean {

        private int storeId;
        private String storeName;
        /**
         * checked and whetherToPrompt read false until set, and nothing here ties checked to the
         * items in normalSkus.
         */
        private boolean checked;
        private boolean whetherToPrompt;
        private int goodsNum;
        /**
         * Both lists hold the objects passed to their setters and stay null until set.
         */
        private List<AvailableEntity> normalSkus;
        private List<ActivityEntity> marketings;

        public boolean isWhetherToPrompt() {
            return whetherToPrompt;
        }

        public void setWhetherToPrompt(boolean whetherToPrompt) {
            this.whetherToPrompt = whetherToPrompt;
        }

        public int getGoodsNum() {
            return goodsNum;
        }

        public void setGoodsNum(int goodsNum) {
            this.goodsNum = goodsNum;
        }

        public int getStoreId() {
            return storeId;
        }

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public List<AvailableEntity> getNormalSkus() {
            return normalSkus;
        }

        public void setNormalSkus(List<AvailableEntity> normalSkus) {
            this.normalSkus = normalSkus;
        }

        public List<ActivityEntity> getMarketings() {
            return marketings;
        }

        public void setMarketings(List<ActivityEntity> marketings) {
            this.marketings = marketings;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "storeId=" + storeId +
                    ", storeName='" + storeName + '\'' +
                    ", checked=" + checked +
                    ", whetherToPrompt=" + whetherToPrompt +
                    ", goodsNum=" + goodsNum +
                    ", normalSkus=" + normalSkus +
                    ", marketings=" + marketings +
                    '}';
        }
    }
}
