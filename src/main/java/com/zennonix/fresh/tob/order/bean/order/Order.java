/*
 * Holds one order's data as a serializable bean: identifiers, customer and store details,
 * BigDecimal amounts, string status codes, string timestamps, group-buy and community-buy fields,
 * and nested gift, item and log collections. Apart from the two logistics getters, every method
 * only stores or returns one field, so no call order matters and no amount, status or time is
 * derived from or checked against another. Whatever relation the amounts or statuses should have
 * is not enforced here. Each list, the order attributes and the id array are kept and returned by
 * reference, so a change made through a returned object shows up in the order.
 */
package com.zennonix.fresh.tob.order.bean.order;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is used and each field starts at its
 * Java default or the initializer written beside it; being Serializable, every non-transient
 * field, nested objects included, is written when an instance is serialized.
 */
public class Order implements Serializable {

    /**
     * A primitive long, so an order whose id was never set reads 0, not null; the same holds for
     * customerId and storeId.
     */
    private long id;

    private String orderCode;

    /**
     * Kept as a plain string beside orderCode; nothing in this class ties the two codes together
     * or checks either one.
     */
    private String masterOrderCode;

    private long customerId;

    private String customerName;

    private String customerMobile;

    /**
     * No default, so price is null on a new instance and calling add or compareTo on it throws
     * NullPointerException until the setter runs; the same is true of every BigDecimal field here
     * except pointPrice and couponPrice.
     */
    private BigDecimal price;

    private BigDecimal presalePrice;

    private BigDecimal originalPrice;

    private BigDecimal freightPrice;

    private BigDecimal modifyPrice;

    /**
     * Starts at BigDecimal zero with scale 0, so a fresh order can be summed at once: new
     * Order().getPointPrice().add(new BigDecimal("1.50")) gives 1.50. Passing null to the setter
     * removes that guarantee.
     */
    private BigDecimal pointPrice = new BigDecimal(0);

    /**
     * Same zero default as pointPrice. Compare it with compareTo, not equals: the default 0 equals
     * BigDecimal.ZERO, but a value set as 0.00 has scale 2 and equals(BigDecimal.ZERO) is false.
     */
    private BigDecimal couponPrice = new BigDecimal(0);

    private BigDecimal concessionalRate;

    /**
     * Status codes are strings, so checks must use equals rather than ==; status itself starts
     * null, while presaleStatus, orderType and lotteryStatus start as "0".
     */
    private String status;

    /**
     * The "0" initializer means getPresaleStatus never returns null unless the setter was given
     * null.
     */
    private String presaleStatus = "0";

    private String orderType = "0";

    /**
     * Unlike the codes above it, evaluationStatus has no initializer and reads null until set.
     */
    private String evaluationStatus;

    private String couponNo;

    /**
     * An int that defaults to 0; this class never relates it to pointPrice.
     */
    private int usePoint;

    private String payType;

    private long storeId;

    private String storeName;

    /**
     * The field name's spelling is kept; its accessors are getCancelReson and setCancelReson, and
     * renaming the field also changes the Java serialized form.
     */
    private String cancelReson;

    private String waybillCode;

    private String express100Url;

    private String predepositPay;

    private String source;

    /**
     * Both flags default to false, so canRefund and canReturn only read true after the matching
     * setter is called with true.
     */
    private boolean canRefund;

    private boolean canReturn;

    private String  communityName;

    /**
     * Initialized to "" and read through a getter that maps null back to "", so callers can
     * concatenate or compare it without a null check.
     */
    private String logisticsCompany = "";

    private String logisticsCode = "";

    /**
     * Null until set, with no empty-list default; loops over getOrderGifts need a null check
     * first.
     */
    private List<OrderGift> orderGifts;

    private List<String> couponSkuIds;

    /**
     * All timestamps in this group are raw strings; nothing here parses, formats or orders them,
     * so their format is whatever the setter was given.
     */
    private String createTime;

    private String payTime;

    private String deliveryTime;

    private String receivingTime;

    private String cancelTime;

    private String modifyTime;

    private String evaluationTime;

    private String openGroupTime;

    private String redEnvelopeCode;

    private BigDecimal redEnvelopePrice;

    private String presaleTime;

    private List<OrderOperatonLog> orderOperatonLogs;

    /**
     * A single nested object, stored and returned by reference with no default instance.
     */
    private OrderAttr orderAttr;

    private List<OrderSku> orderSkus;

    /**
     * Elements are boxed Long, so any entry may be null; the array itself is stored and returned
     * without copying.
     */
    private Long[] cartIds;

    private String groupHead;

    private String groupId;

    private long groupMarketingId;

    private String groupSkuId;

    private String groupStatus;

    /**
     * 参团人数
     */
    private int groupNum;

    /**
     * Defaults to -1 rather than 0, so an explicit setRecommended(0) stays distinguishable from
     * never having been set.
     */
    private long recommended = -1;

    /**
     * Same -1 default; its accessors are getsRecommended and setsRecommended, keeping the
     * lowercase s of the field name.
     */
    private long sRecommended = -1;

    /**
     * A boxed Long, so it reads null until set, unlike the primitive ids elsewhere in this class
     * that read 0.
     */
    private Long crowdFundingId;

    private String lotteryStatus = "0";

    private String writeOffCode;

    private boolean inBackProgress;

    private long communityBuyCustomerId;

    private long communityBuyId;

    private String communityBuyName;

    /**
     * The one string field initialized to "1"; the other fields with initializers use "0" or "".
     */
    private String commissionLevel = "1";

    private String communityBuyHeadName;

    private String communityBuyHeadMobile;

    /**
     * Null until set; nothing here derives it from price or any other amount of this order.
     */
    private BigDecimal profit;

    private BigDecimal biasPrice;
    private String settleStatus;
    /**
     * A primitive double, unlike the BigDecimal amounts; BigDecimal.valueOf(getMaterielPrice())
     * turns 0.1 into 0.1, whereas new BigDecimal(0.1) carries the binary error of the double.
     */
    private double materielPrice;
    /**
     * Held as a String, so it must be parsed before any arithmetic; new BigDecimal(makeUpPrice)
     * throws NumberFormatException for non-numeric text and NullPointerException for null.
     */
    private String makeUpPrice;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getMasterOrderCode() {
        return masterOrderCode;
    }

    public void setMasterOrderCode(String masterOrderCode) {
        this.masterOrderCode = masterOrderCode;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getPresalePrice() {
        return presalePrice;
    }

    public void setPresalePrice(BigDecimal presalePrice) {
        this.presalePrice = presalePrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public BigDecimal getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(BigDecimal freightPrice) {
        this.freightPrice = freightPrice;
    }

    public BigDecimal getModifyPrice() {
        return modifyPrice;
    }

    public void setModifyPrice(BigDecimal modifyPrice) {
        this.modifyPrice = modifyPrice;
    }

    public BigDecimal getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(BigDecimal pointPrice) {
        this.pointPrice = pointPrice;
    }

    public BigDecimal getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(BigDecimal couponPrice) {
        this.couponPrice = couponPrice;
    }

    public BigDecimal getConcessionalRate() {
        return concessionalRate;
    }

    public void setConcessionalRate(BigDecimal concessionalRate) {
        this.concessionalRate = concessionalRate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPresaleStatus() {
        return presaleStatus;
    }

    public void setPresaleStatus(String presaleStatus) {
        this.presaleStatus = presaleStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(String evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public String getCouponNo() {
        return couponNo;
    }

    public void setCouponNo(String couponNo) {
        this.couponNo = couponNo;
    }

    public int getUsePoint() {
        return usePoint;
    }

    public void setUsePoint(int usePoint) {
        this.usePoint = usePoint;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getCancelReson() {
        return cancelReson;
    }

    public void setCancelReson(String cancelReson) {
        this.cancelReson = cancelReson;
    }

    public String getWaybillCode() {
        return waybillCode;
    }

    public void setWaybillCode(String waybillCode) {
        this.waybillCode = waybillCode;
    }

    public String getExpress100Url() {
        return express100Url;
    }

    public void setExpress100Url(String express100Url) {
        this.express100Url = express100Url;
    }

    public String getPredepositPay() {
        return predepositPay;
    }

    public void setPredepositPay(String predepositPay) {
        this.predepositPay = predepositPay;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public boolean isCanRefund() {
        return canRefund;
    }

    public void setCanRefund(boolean canRefund) {
        this.canRefund = canRefund;
    }

    public boolean isCanReturn() {
        return canReturn;
    }

    public void setCanReturn(boolean canReturn) {
        this.canReturn = canReturn;
    }

    public String getLogisticsCompany() {
        // TextUtils.isEmpty is true for both null and length 0, so both return ""; any other text,
        // including a single space, is returned unchanged.
        if(TextUtils.isEmpty(logisticsCompany)){
            return "";
        }
        return logisticsCompany;
    }

    public void setLogisticsCompany(String logisticsCompany) {
        // Accepts null; the getter hides it by returning "" instead.
        this.logisticsCompany = logisticsCompany;
    }

    public String getLogisticsCode() {
        // Same normalization as getLogisticsCompany: a stored null or "" both come back as "".
        if(TextUtils.isEmpty(logisticsCode)){
            return "";
        }
        return logisticsCode;
    }

    public void setLogisticsCode(String logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public List<OrderGift> getOrderGifts() {
        return orderGifts;
    }

    public void setOrderGifts(List<OrderGift> orderGifts) {
        this.orderGifts = orderGifts;
    }

    public List<String> getCouponSkuIds() {
        return couponSkuIds;
    }

    public void setCouponSkuIds(List<String> couponSkuIds) {
        this.couponSkuIds = couponSkuIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getReceivingTime() {
        return receivingTime;
    }

    public void setReceivingTime(String receivingTime) {
        this.receivingTime = receivingTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(String evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public String getOpenGroupTime() {
        return openGroupTime;
    }

    public void setOpenGroupTime(String openGroupTime) {
        this.openGroupTime = openGroupTime;
    }

    public String getRedEnvelopeCode() {
        return redEnvelopeCode;
    }

    public void setRedEnvelopeCode(String redEnvelopeCode) {
        this.redEnvelopeCode = redEnvelopeCode;
    }

    public BigDecimal getRedEnvelopePrice() {
        return redEnvelopePrice;
    }

    public void setRedEnvelopePrice(BigDecimal redEnvelopePrice) {
        this.redEnvelopePrice = redEnvelopePrice;
    }

    public String getPresaleTime() {
        return presaleTime;
    }

    public void setPresaleTime(String presaleTime) {
        this.presaleTime = presaleTime;
    }

    public List<OrderOperatonLog> getOrderOperatonLogs() {
        return orderOperatonLogs;
    }

    public void setOrderOperatonLogs(List<OrderOperatonLog> orderOperatonLogs) {
        this.orderOperatonLogs = orderOperatonLogs;
    }

    public OrderAttr getOrderAttr() {
        return orderAttr;
    }

    public void setOrderAttr(OrderAttr orderAttr) {
        this.orderAttr = orderAttr;
    }

    public List<OrderSku> getOrderSkus() {
        return orderSkus;
    }

    public void setOrderSkus(List<OrderSku> orderSkus) {
        this.orderSkus = orderSkus;
    }

    /**
     * Returns the stored array itself, so writing into it changes this order's cartIds.
     */
    public Long[] getCartIds() {
        return cartIds;
    }

    public void setCartIds(Long[] cartIds) {
        this.cartIds = cartIds;
    }

    public String getGroupHead() {
        return groupHead;
    }

    public void setGroupHead(String groupHead) {
        this.groupHead = groupHead;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public long getGroupMarketingId() {
        return groupMarketingId;
    }

    public void setGroupMarketingId(long groupMarketingId) {
        this.groupMarketingId = groupMarketingId;
    }

    public String getGroupSkuId() {
        return groupSkuId;
    }

    public void setGroupSkuId(String groupSkuId) {
        this.groupSkuId = groupSkuId;
    }

    public String getGroupStatus() {
        return groupStatus;
    }

    public void setGroupStatus(String groupStatus) {
        this.groupStatus = groupStatus;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public long getRecommended() {
        return recommended;
    }

    public void setRecommended(long recommended) {
        this.recommended = recommended;
    }

    public long getsRecommended() {
        return sRecommended;
    }

    public void setsRecommended(long sRecommended) {
        this.sRecommended = sRecommended;
    }

    /**
     * May return null; assigning the result to a primitive long unboxes it and throws
     * NullPointerException in that case.
     */
    public Long getCrowdFundingId() {
        return crowdFundingId;
    }

    public void setCrowdFundingId(Long crowdFundingId) {
        this.crowdFundingId = crowdFundingId;
    }

    public String getLotteryStatus() {
        return lotteryStatus;
    }

    public void setLotteryStatus(String lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public String getWriteOffCode() {
        return writeOffCode;
    }

    public void setWriteOffCode(String writeOffCode) {
        this.writeOffCode = writeOffCode;
    }

    /**
     * Plain boolean flag defaulting to false; no other field is updated with it.
     */
    public boolean isInBackProgress() {
        return inBackProgress;
    }

    public void setInBackProgress(boolean inBackProgress) {
        this.inBackProgress = inBackProgress;
    }

    public long getCommunityBuyCustomerId() {
        return communityBuyCustomerId;
    }

    public void setCommunityBuyCustomerId(long communityBuyCustomerId) {
        this.communityBuyCustomerId = communityBuyCustomerId;
    }

    public long getCommunityBuyId() {
        return communityBuyId;
    }

    public void setCommunityBuyId(long communityBuyId) {
        this.communityBuyId = communityBuyId;
    }

    public BigDecimal getProfit() {
        return profit;
    }

    public void setProfit(BigDecimal profit) {
        this.profit = profit;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getCommunityBuyName() {
        return communityBuyName;
    }

    public void setCommunityBuyName(String communityBuyName) {
        this.communityBuyName = communityBuyName;
    }

    public String getCommunityBuyHeadName() {
        return communityBuyHeadName;
    }

    public void setCommunityBuyHeadName(String communityBuyHeadName) {
        this.communityBuyHeadName = communityBuyHeadName;
    }

    public String getCommunityBuyHeadMobile() {
        return communityBuyHeadMobile;
    }

    public void setCommunityBuyHeadMobile(String communityBuyHeadMobile) {
        this.communityBuyHeadMobile = communityBuyHeadMobile;
    }

    public String getCommissionLevel() {
        return commissionLevel;
    }

    public void setCommissionLevel(String commissionLevel) {
        this.commissionLevel = commissionLevel;
    }

    public BigDecimal getBiasPrice() {
        return biasPrice;
    }

    public void setBiasPrice(BigDecimal biasPrice) {
        this.biasPrice = biasPrice;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }



    public double getMaterielPrice() {
        return materielPrice;
    }

    public void setMaterielPrice(double materielPrice) {
        this.materielPrice = materielPrice;
    }

    public String getMakeUpPrice() {
        return makeUpPrice;
    }

    public void setMakeUpPrice(String makeUpPrice) {
        this.makeUpPrice = makeUpPrice;
    }
}
