/*
 * Holds one promotion activity as plain state: its identity and text, a set of rule fields, time
 * fields, the goods it covers, and three lists of rule beans. Every accessor reads or writes its
 * field directly, with no checks or copies, so the list getters hand out the stored list itself.
 * Fields that are never set keep Java defaults: 0 for ints and null for objects and lists. As a
 * ContractModel it can be the entity of a ShopClickEntity row.
 */
package com.zennonix.fresh.tob.shopcart.bean;

import com.zennonix.fresh.tob.common.contract.ContractModel;

import java.util.List;

public class ActivityEntity extends ContractModel {

    /**
     * A plain int, so an absent id reads as 0, the same as a real 0.
     */
    private int id;
    /**
     * Strings stay null when unset; toString still prints them inside quotes.
     */
    private String name;
    private String marketingType;
    /**
     * Declared as Object, like many rule and time fields below, so it holds whatever value was
     * stored. Callers must check its runtime type before casting.
     */
    private Object conditionType;
    private Object panicBuy;
    private Object fall;
    private Object fullDiscounts;
    private Object fullDiscountByMonies;
    private Object fullDiscountByNums;
    private Object fullGifts;
    private Object fullGiftByMonies;
    private Object fullGiftByNums;
    private Object discountPrice;
    private String marketingDesc;
    private int fullMarketingId;
    /**
     * There are two start/end pairs plus nowDate, all typed as Object. Nothing here relates them
     * or checks that a start comes before an end.
     */
    private Object startTime;
    private Object endTime;
    private Object startTm;
    private Object endTm;
    private Object nowDate;
    private int skuPriceDetailType;
    /**
     * Typed as AvailableEntity, the type that DiffShopCallback compares by checked state and
     * quantity.
     */
    private List<AvailableEntity> skus;
    private List<FullDownsBean> fullDowns;
    /**
     * A wildcard list: its element type is unknown, so reads yield Object and only null can be
     * added through this type.
     */
    private List<?> fullDownByMonies;
    /**
     * Holds FullDownByNumsBean, which types some limits as Object, unlike the all-numeric
     * FullDownsBean.
     */
    private List<FullDownByNumsBean> fullDownByNums;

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

    public String getMarketingType() {
        return marketingType;
    }

    public void setMarketingType(String marketingType) {
        this.marketingType = marketingType;
    }

    /**
     * Returns the stored reference unchanged, or null when it was never set.
     */
    public Object getConditionType() {
        return conditionType;
    }

    /**
     * Accepts any object without a type check; the next getter call returns exactly that
     * reference.
     */
    public void setConditionType(Object conditionType) {
        this.conditionType = conditionType;
    }

    public Object getPanicBuy() {
        return panicBuy;
    }

    public void setPanicBuy(Object panicBuy) {
        this.panicBuy = panicBuy;
    }

    public Object getFall() {
        return fall;
    }

    public void setFall(Object fall) {
        this.fall = fall;
    }

    public Object getFullDiscounts() {
        return fullDiscounts;
    }

    public void setFullDiscounts(Object fullDiscounts) {
        this.fullDiscounts = fullDiscounts;
    }

    public Object getFullDiscountByMonies() {
        return fullDiscountByMonies;
    }

    public void setFullDiscountByMonies(Object fullDiscountByMonies) {
        this.fullDiscountByMonies = fullDiscountByMonies;
    }

    public Object getFullDiscountByNums() {
        return fullDiscountByNums;
    }

    public void setFullDiscountByNums(Object fullDiscountByNums) {
        this.fullDiscountByNums = fullDiscountByNums;
    }

    public Object getFullGifts() {
        return fullGifts;
    }

    public void setFullGifts(Object fullGifts) {
        this.fullGifts = fullGifts;
    }

    public Object getFullGiftByMonies() {
        return fullGiftByMonies;
    }

    public void setFullGiftByMonies(Object fullGiftByMonies) {
        this.fullGiftByMonies = fullGiftByMonies;
    }

    public Object getFullGiftByNums() {
        return fullGiftByNums;
    }

    public void setFullGiftByNums(Object fullGiftByNums) {
        this.fullGiftByNums = fullGiftByNums;
    }

    public Object getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Object discountPrice) {
        this.discountPrice = discountPrice;
    }

    public String getMarketingDesc() {
        return marketingDesc;
    }

    public void setMarketingDesc(String marketingDesc) {
        this.marketingDesc = marketingDesc;
    }

    /**
     * An int like id, so an activity without this value reads 0.
     */
    public int getFullMarketingId() {
        return fullMarketingId;
    }

    public void setFullMarketingId(int fullMarketingId) {
        this.fullMarketingId = fullMarketingId;
    }

    public Object getStartTime() {
        return startTime;
    }

    public void setStartTime(Object startTime) {
        this.startTime = startTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    public Object getStartTm() {
        return startTm;
    }

    public void setStartTm(Object startTm) {
        this.startTm = startTm;
    }

    public Object getEndTm() {
        return endTm;
    }

    public void setEndTm(Object endTm) {
        this.endTm = endTm;
    }

    public Object getNowDate() {
        return nowDate;
    }

    public void setNowDate(Object nowDate) {
        this.nowDate = nowDate;
    }

    public int getSkuPriceDetailType() {
        return skuPriceDetailType;
    }

    public void setSkuPriceDetailType(int skuPriceDetailType) {
        this.skuPriceDetailType = skuPriceDetailType;
    }

    /**
     * Returns the live list, so adding or removing goods through it changes this activity.
     */
    public List<AvailableEntity> getSkus() {
        return skus;
    }

    /**
     * Stores the given list reference, so later changes made by the caller show here too. Null is
     * accepted, and getSkus then returns null.
     */
    public void setSkus(List<AvailableEntity> skus) {
        this.skus = skus;
    }

    /**
     * Returns the stored list, which is null when no rules were set, so callers must check before
     * iterating.
     */
    public List<FullDownsBean> getFullDowns() {
        return fullDowns;
    }

    public void setFullDowns(List<FullDownsBean> fullDowns) {
        this.fullDowns = fullDowns;
    }

    /**
     * Elements come back as Object because of the wildcard type.
     */
    public List<?> getFullDownByMonies() {
        return fullDownByMonies;
    }

    /**
     * Accepts a list of any element type.
     */
    public void setFullDownByMonies(List<?> fullDownByMonies) {
        this.fullDownByMonies = fullDownByMonies;
    }

    public List<FullDownByNumsBean> getFullDownByNums() {
        return fullDownByNums;
    }

    public void setFullDownByNums(List<FullDownByNumsBean> fullDownByNums) {
        this.fullDownByNums = fullDownByNums;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order, and lists print through their own toString, so
        // nested beans appear through theirs. String fields are wrapped in single quotes even when
        // null. For example, id 7 with no name starts the text as ActivityEntity{id=7,
        // name='null'. Its length grows with the skus list.
        return "ActivityEntity{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", marketingType='" + marketingType + '\'' +
                ", conditionType=" + conditionType +
                ", panicBuy=" + panicBuy +
                ", fall=" + fall +
                ", fullDiscounts=" + fullDiscounts +
                ", fullDiscountByMonies=" + fullDiscountByMonies +
                ", fullDiscountByNums=" + fullDiscountByNums +
                ", fullGifts=" + fullGifts +
                ", fullGiftByMonies=" + fullGiftByMonies +
                ", fullGiftByNums=" + fullGiftByNums +
                ", discountPrice=" + discountPrice +
                ", marketingDesc='" + marketingDesc + '\'' +
                ", fullMarketingId=" + fullMarketingId +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", startTm=" + startTm +
                ", endTm=" + endTm +
                ", nowDate=" + nowDate +
                ", skuPriceDetailType=" + skuPriceDetailType +
                ", skus=" + skus +
                ", fullDowns=" + fullDowns +
                ", fullDownByMonies=" + fullDownByMonies +
                ", fullDownByNums=" + fullDownByNums +
                '}';
    }

    /**
     * One rule entry with every field numeric: ids and counts are ints and amounts are doubles. An
     * entry that was never filled reads as all zeros.
     */
    public static class FullDownsBean {

        private int id;
        private int marketingId;
        /**
         * Amounts are doubles, so sums can pick up binary rounding; for example, 0.1 + 0.2 gives
         * 0.30000000000000004. Compare or display them with that in mind.
         */
        private double fullPrice;
        private double price;
        private int reliefType;
        private int restrictType;
        private int conditionType;
        private int reachNum;
        private int perPersonPerDayNum;
        private int perPersonNum;
        /**
         * A double like the amounts above, so it shares their rounding.
         */
        private double maxReducePerPerson;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public double getFullPrice() {
            return fullPrice;
        }

        public void setFullPrice(double fullPrice) {
            this.fullPrice = fullPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getReliefType() {
            return reliefType;
        }

        public void setReliefType(int reliefType) {
            this.reliefType = reliefType;
        }

        public int getRestrictType() {
            return restrictType;
        }

        public void setRestrictType(int restrictType) {
            this.restrictType = restrictType;
        }

        public int getConditionType() {
            return conditionType;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        public int getReachNum() {
            return reachNum;
        }

        public void setReachNum(int reachNum) {
            this.reachNum = reachNum;
        }

        public int getPerPersonPerDayNum() {
            return perPersonPerDayNum;
        }

        public void setPerPersonPerDayNum(int perPersonPerDayNum) {
            this.perPersonPerDayNum = perPersonPerDayNum;
        }

        public int getPerPersonNum() {
            return perPersonNum;
        }

        public void setPerPersonNum(int perPersonNum) {
            this.perPersonNum = perPersonNum;
        }

        public double getMaxReducePerPerson() {
            return maxReducePerPerson;
        }

        public void setMaxReducePerPerson(double maxReducePerPerson) {
            this.maxReducePerPerson = maxReducePerPerson;
        }

        @Override
        public String toString() {
            // Lists every field in declaration order. Doubles print in Java's default form, so 10
            // shows as 10.0.
            return "FullDownsBean{" +
                    "id=" + id +
                    ", marketingId=" + marketingId +
                    ", fullPrice=" + fullPrice +
                    ", price=" + price +
                    ", reliefType=" + reliefType +
                    ", restrictType=" + restrictType +
                    ", conditionType=" + conditionType +
                    ", reachNum=" + reachNum +
                    ", perPersonPerDayNum=" + perPersonPerDayNum +
                    ", perPersonNum=" + perPersonNum +
                    ", maxReducePerPerson=" + maxReducePerPerson +
                    '}';
        }
    }

    /**
     * Has the same field names as FullDownsBean, but reachNum, perPersonPerDayNum and
     * maxReducePerPerson are Object, so they can hold null or non-numeric values. The two classes
     * share no supertype here, so one cannot stand in for the other.
     */
    public static class FullDownByNumsBean {

        private int id;
        private int marketingId;
        private double fullPrice;
        private double price;
        private int reliefType;
        private int restrictType;
        private int conditionType;
        /**
         * Object, not int: null here means no value, unlike FullDownsBean, where an unset count
         * reads as 0.
         */
        private Object reachNum;
        private Object perPersonPerDayNum;
        private int perPersonNum;
        private Object maxReducePerPerson;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMarketingId() {
            return marketingId;
        }

        public void setMarketingId(int marketingId) {
            this.marketingId = marketingId;
        }

        public double getFullPrice() {
            return fullPrice;
        }

        public void setFullPrice(double fullPrice) {
            this.fullPrice = fullPrice;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getReliefType() {
            return reliefType;
        }

        public void setReliefType(int reliefType) {
            this.reliefType = reliefType;
        }

        public int getRestrictType() {
            return restrictType;
        }

        public void setRestrictType(int restrictType) {
            this.restrictType = restrictType;
        }

        public int getConditionType() {
            return conditionType;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        /**
         * Callers that need a number must check the runtime type, because a direct cast to Integer
         * fails with ClassCastException for any other type.
         */
        public Object getReachNum() {
            return reachNum;
        }

        public void setReachNum(Object reachNum) {
            this.reachNum = reachNum;
        }

        public Object getPerPersonPerDayNum() {
            return perPersonPerDayNum;
        }

        public void setPerPersonPerDayNum(Object perPersonPerDayNum) {
            this.perPersonPerDayNum = perPersonPerDayNum;
        }

        public int getPerPersonNum() {
            return perPersonNum;
        }

        public void setPerPersonNum(int perPersonNum) {
            this.perPersonNum = perPersonNum;
        }

        /**
         * Returns the stored object unchanged, which may be null.
         */
        public Object getMaxReducePerPerson() {
            return maxReducePerPerson;
        }

        public void setMaxReducePerPerson(Object maxReducePerPerson) {
            this.maxReducePerPerson = maxReducePerPerson;
        }

        @Override
        public String toString() {
            // Object fields print through their own toString, or as null when unset.
            return "FullDownByNumsBean{" +
                    "id=" + id +
                    ", marketingId=" + marketingId +
                    ", fullPrice=" + fullPrice +
                    ", price=" + price +
                    ", reliefType=" + reliefType +
                    ", restrictType=" + restrictType +
                    ", conditionType=" + conditionType +
                    ", reachNum=" + reachNum +
                    ", perPersonPerDayNum=" + perPersonPerDayNum +
                    ", perPersonNum=" + perPersonNum +
                    ", maxReducePerPerson=" + maxReducePerPerson +
                    '}';
        }
    }
}
