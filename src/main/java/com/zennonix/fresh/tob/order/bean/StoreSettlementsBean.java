/*
 * Per-store settlement record held in ConfrimOrder's storeSettlements list. It covers prices,
 * freight, coupon use, points, pay type, the store's cart contents and logistics figures. Nested
 * types carry the cart, a ShoppingCartResponseBean with its SKU lists, and two single-key
 * logistics holders that Gson binds from a JSON member named "9". Every member is a plain accessor
 * with no computation, so totalPrice is never derived here from originTotalPrice, freightPrice,
 * totalDiscountPrice or useCouponPrice.
 */
package com.zennonix.fresh.tob.order.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StoreSettlementsBean {

    private int storeId;
    private double originTotalPrice;
    private double freightPrice;
    private double totalDiscountPrice;
    /**
     * Stored separately from choosedCoupon; nothing here checks that this amount matches the
     * chosen coupon.
     */
    private double useCouponPrice;
    /**
     * Typed as Object, so its structure is not fixed by this class and callers must inspect or
     * cast it.
     */
    private Object pointSeting;
    /**
     * Point counts are ints; nothing here keeps usePoints within canUsePoints or canUsePoints
     * within customerAllPoints.
     */
    private int customerAllPoints;
    private int canUsePoints;
    private String choosedPayType;
    private String storeName;
    private ShoppingCartResponseBean shoppingCartResponse;
    private int skuNum;
    private int usePoints;
    /**
     * These Object-typed fields carry no declared shape, and each is null until set.
     */
    private Object freeShip;
    private Object remark;
    /**
     * Kept as a String; this class does not define which values mean the option is on.
     */
    private String cashonDelivery;
    /**
     * Same type as the canUseCouponInfo entries, but the setter does not check that the chosen
     * coupon appears in that list.
     */
    private CanUseCouponInfo choosedCoupon;
    private Object crowdfundingId;
    private Object crowdfundingType;
    private Object preMarketing;
    private double totalPrice;
    private LogisticsSkuNumBean logisticsSkuNum;
    private LogisticsSkuWeightBean logisticsSkuWeight;
    /**
     * A String rather than a boolean, so callers compare its text; this class defines no accepted
     * values.
     */
    private String isVirtual;
    /**
     * Held alongside storeId with no relation enforced between the two ids.
     */
    private int defaultStoreId;
    private boolean pointCanUse;
    private List<CanUseCouponInfo> canUseCouponInfo;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }


    public double getOriginTotalPrice() {
        return originTotalPrice;
    }

    public void setOriginTotalPrice(double originTotalPrice) {
        this.originTotalPrice = originTotalPrice;
    }


    public double getTotalDiscountPrice() {
        return totalDiscountPrice;
    }

    public void setTotalDiscountPrice(double totalDiscountPrice) {
        this.totalDiscountPrice = totalDiscountPrice;
    }



    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public ShoppingCartResponseBean getShoppingCartResponse() {
        return shoppingCartResponse;
    }

    public void setShoppingCartResponse(ShoppingCartResponseBean shoppingCartResponse) {
        this.shoppingCartResponse = shoppingCartResponse;
    }

    public String getCashonDelivery() {
        return cashonDelivery;
    }

    public void setCashonDelivery(String cashonDelivery) {
        this.cashonDelivery = cashonDelivery;
    }

    public String getChoosedPayType() {
        return choosedPayType;
    }

    public void setChoosedPayType(String choosedPayType) {
        this.choosedPayType = choosedPayType;
    }

    public CanUseCouponInfo getChoosedCoupon() {
        return choosedCoupon;
    }

    public void setChoosedCoupon(CanUseCouponInfo choosedCoupon) {
        this.choosedCoupon = choosedCoupon;
    }

    public int getSkuNum() {
        return skuNum;
    }

    public void setSkuNum(int skuNum) {
        this.skuNum = skuNum;
    }

    public Object getFreeShip() {
        return freeShip;
    }

    public void setFreeShip(Object freeShip) {
        this.freeShip = freeShip;
    }

    public int getUsePoints() {
        return usePoints;
    }

    public void setUsePoints(int usePoints) {
        this.usePoints = usePoints;
    }

    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }


    public int getCustomerAllPoints() {
        return customerAllPoints;
    }

    public void setCustomerAllPoints(int customerAllPoints) {
        this.customerAllPoints = customerAllPoints;
    }

    public int getCanUsePoints() {
        return canUsePoints;
    }

    public void setCanUsePoints(int canUsePoints) {
        this.canUsePoints = canUsePoints;
    }

    public Object getPointSeting() {
        return pointSeting;
    }

    public void setPointSeting(Object pointSeting) {
        this.pointSeting = pointSeting;
    }

    public Object getPreMarketing() {
        return preMarketing;
    }

    public void setPreMarketing(Object preMarketing) {
        this.preMarketing = preMarketing;
    }

    public Object getCrowdfundingId() {
        return crowdfundingId;
    }

    public void setCrowdfundingId(Object crowdfundingId) {
        this.crowdfundingId = crowdfundingId;
    }

    public Object getCrowdfundingType() {
        return crowdfundingType;
    }

    public void setCrowdfundingType(Object crowdfundingType) {
        this.crowdfundingType = crowdfundingType;
    }

    public LogisticsSkuNumBean getLogisticsSkuNum() {
        return logisticsSkuNum;
    }

    public void setLogisticsSkuNum(LogisticsSkuNumBean logisticsSkuNum) {
        this.logisticsSkuNum = logisticsSkuNum;
    }

    public LogisticsSkuWeightBean getLogisticsSkuWeight() {
        return logisticsSkuWeight;
    }

    public void setLogisticsSkuWeight(LogisticsSkuWeightBean logisticsSkuWeight) {
        this.logisticsSkuWeight = logisticsSkuWeight;
    }

    public String getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(String isVirtual) {
        this.isVirtual = isVirtual;
    }

    public int getDefaultStoreId() {
        return defaultStoreId;
    }

    public void setDefaultStoreId(int defaultStoreId) {
        this.defaultStoreId = defaultStoreId;
    }

    public double getUseCouponPrice() {
        return useCouponPrice;
    }

    public void setUseCouponPrice(double useCouponPrice) {
        this.useCouponPrice = useCouponPrice;
    }

    public boolean isPointCanUse() {
        return pointCanUse;
    }

    public void setPointCanUse(boolean pointCanUse) {
        this.pointCanUse = pointCanUse;
    }

    public List<CanUseCouponInfo> getCanUseCouponInfo() {
        return canUseCouponInfo;
    }

    public void setCanUseCouponInfo(List<CanUseCouponInfo> canUseCouponInfo) {
        this.canUseCouponInfo = canUseCouponInfo;
    }

    public static class LogisticsSkuWeightBean {

        @SerializedName("9")
        private double nine;

        /**
         * Gson reads and writes the field directly, so these _$9 accessor names do not affect the
         * JSON mapping.
         */
        public double get_$9() {
            return nine;
        }

        public void set_$9(double nine) {
            this.nine = nine;
        }
    }

    /**
     * Same single-key mapping as LogisticsSkuWeightBean, but with an int value that defaults to 0
     * when the "9" member is absent.
     */
    public static class LogisticsSkuNumBean {

        @SerializedName("9")
        private int nine;

        public int get_$9() {
            return nine;
        }

        public void set_$9(int nine) {
            this.nine = nine;
        }
    }

    /**
     * Cart snapshot for the store that repeats storeId and storeName from the outer record;
     * nothing here keeps the two copies equal.
     */
    public static class ShoppingCartResponseBean {

        private int storeId;
        private String storeName;
        private boolean checked;
        /**
         * normalSkus and allSkus share the NormalSkusBean element type, but this class does not
         * relate their contents.
         */
        private List<NormalSkusBean> normalSkus;
        /**
         * Wildcard element type: items read back only as Object, and the setter accepts a list of
         * any element type.
         */
        private List<?> marketings;
        private List<NormalSkusBean> allSkus;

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

        public List<NormalSkusBean> getNormalSkus() {
            return normalSkus;
        }

        public void setNormalSkus(List<NormalSkusBean> normalSkus) {
            this.normalSkus = normalSkus;
        }

        public List<?> getMarketings() {
            return marketings;
        }

        public void setMarketings(List<?> marketings) {
            this.marketings = marketings;
        }

        public List<NormalSkusBean> getAllSkus() {
            return allSkus;
        }

        public void setAllSkus(List<NormalSkusBean> allSkus) {
            this.allSkus = allSkus;
        }
    }
}
