/*
 * Write-only request body. The caller sets cart ids, sku info, an address, whether discounts apply
 * automatically and the per-store coupon choices, and a serializer reads the fields.
 */
package com.zennonix.fresh.tob.order.bean;

import java.util.List;

/**
 * Body of settlement.
 */
public class SettlementParams {

    private List<Integer> ids;
    private String skuInfo;
    /**
     * Integer rather than int, so an unset address stays null rather than 0.
     */
    private Integer addressId;
    private boolean autoUseDiscount;
    private List<StoreInfosBean> storeInfos;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setSkuInfo(String skuInfo) {
        this.skuInfo = skuInfo;
    }

    public void setAddressId(Integer addressId) {
        this.addressId = addressId;
    }

    public void setAutoUseDiscount(boolean autoUseDiscount) {
        this.autoUseDiscount = autoUseDiscount;
    }

    public void setStoreInfos(List<StoreInfosBean> storeInfos) {
        this.storeInfos = storeInfos;
    }

    public static class StoreInfosBean {

        /**
         * One entry per store: a store id and the coupon code chosen there, both nullable.
         */
        private Integer storeId;
        private String couponCode;

        public void setStoreId(Integer storeId) {
            this.storeId = storeId;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }
    }
}
