/*
 * Write-only request body that submits the order. It holds the address, cart ids and sku info,
 * plus one StoreInfosBean per store with its pay type, points used, remark and coupon code.
 */
package com.zennonix.fresh.tob.order.bean;

import java.util.List;

/**
 * Body of submitorder.
 */
public class SubmitOrder {

    /**
     * A primitive int, unlike the Integer in SettlementParams, so an address that was never set
     * reads as 0.
     */
    private int addressId;
    private List<Integer> ids;
    private String skuInfo;
    private List<StoreInfosBean> storeInfos;

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setSkuInfo(String skuInfo) {
        this.skuInfo = skuInfo;
    }

    public void setStoreInfos(List<StoreInfosBean> storeInfos) {
        this.storeInfos = storeInfos;
    }

    public static class StoreInfosBean {

        private int storeId;
        private String payType;
        /**
         * Also an int, so it holds 0 until the caller sets a point count.
         */
        private int usePoints;
        private String remark;
        private String couponCode;

        public void setStoreId(int storeId) {
            this.storeId = storeId;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setUsePoints(int usePoints) {
            this.usePoints = usePoints;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }
    }
}
