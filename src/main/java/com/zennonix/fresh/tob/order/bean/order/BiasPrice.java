/*
 * Holds the values of one order in a mutable bean. Each private field is read and written through
 * its own get/set pair, or an is/set pair for booleans. No pair checks, converts or derives
 * anything. A value read back is exactly the one last stored, or the field's default when nothing
 * was stored. The order lines sit in a list of OrderSku held by reference. No method depends on
 * another, so setters can be called in any order.
 */
package com.zennonix.fresh.tob.order.bean.order;

import java.util.List;

/**
 * No constructor is declared, so Java supplies a public no-argument one that leaves every field at
 * its default, and a caller then fills the bean through setters. There is no equals, hashCode or
 * toString override, so two instances holding identical values are still unequal under equals.
 */
public class BiasPrice {

    /**
     * Primitive int fields such as this one start at 0. A bean whose id was never set reads 0 and
     * cannot be told apart from one set to 0 on purpose.
     */
    private int id;
    private String orderCode;
    private String masterOrderCode;
    private int customerId;
    /**
     * Fields typed Object, like this one, accept any value and return it uncast. A caller must
     * cast to whatever type was stored, and a wrong cast fails with ClassCastException in the
     * caller, not here. Unset, these fields read null, unlike the primitive fields around them.
     */
    private Object customerName;
    private Object customerMobile;
    /**
     * The amounts typed double hold binary approximations of decimal values: 0.1 + 0.2 evaluates
     * to 0.30000000000000004. Code that adds or compares these amounts has to allow for that
     * rounding.
     */
    private double price;
    /**
     * Unlike the double amounts beside it, presalePrice is Object. It can therefore be null and
     * reads back as whatever type the caller stored.
     */
    private Object presalePrice;
    private double originalPrice;
    private double freightPrice;
    private double modifyPrice;
    private double pointPrice;
    private double couponPrice;
    private double concessionalRate;
    /**
     * Status-like fields are plain Strings. The bean keeps no list of allowed values, so any
     * string, including empty or null, is stored as given.
     */
    private String status;
    private String presaleStatus;
    private String orderType;
    private String evaluationStatus;
    private String couponNo;
    private int usePoint;
    private String payType;
    private int storeId;
    private Object storeName;
    /**
     * cancelReson and similar fields keep their spelling in the accessor names too, so bean
     * introspection reports a property with exactly that name. Renaming the field or accessors
     * changes the property name seen by anything that maps by name.
     */
    private Object cancelReson;
    private Object waybillCode;
    private Object express100Url;
    private String predepositPay;
    private String source;
    private Object logisticsCompany;
    private Object logisticsCode;
    private Object orderGifts;
    private Object couponSkuIds;
    /**
     * Times are kept as the Strings the caller supplies, with no parsing. Their format and their
     * sort order are whatever the source provides. cancelTime and several later times are typed
     * Object instead and may be null.
     */
    private String createTime;
    private String payTime;
    private String deliveryTime;
    private String receivingTime;
    private Object cancelTime;
    private String modifyTime;
    private Object evaluationTime;
    private Object openGroupTime;
    private Object redEnvelopeCode;
    private Object redEnvelopePrice;
    private Object presaleTime;
    private Object orderOperatonLogs;
    private Object orderAttr;
    private Object cartIds;
    private Object groupHead;
    private Object groupId;
    private int groupMarketingId;
    private Object groupSkuId;
    private String groupStatus;
    private int groupNum;
    private int recommended;
    private Object crowdFundingId;
    private String lotteryStatus;
    private Object writeOffCode;
    private int communityBuyCustomerId;
    private int communityBuyId;
    private Object profit;
    private Object communityName;
    private Object communityBuyName;
    private Object communityBuyHeadName;
    private Object communityBuyHeadMobile;
    private String commissionLevel;
    /**
     * biasPrice is stored like every other amount. No method here computes it from price,
     * originalPrice or any other field, so it holds only what setBiasPrice was last given.
     */
    private double biasPrice;
    private String settleStatus;
    /**
     * The flags from here on are primitive booleans. An unset flag reads false and cannot be told
     * apart from one set to false.
     */
    private boolean presaleOrderCanPay;
    private boolean presaleOnePayed;
    private boolean canModifyPrice;
    private boolean inBackProgress;
    private boolean canRefund;
    private boolean canReturn;
    private boolean depositPresaleOrder;
    private boolean couponUsed;
    /**
     * srecommended is an int separate from recommended. Setting one leaves the other unchanged.
     */
    private int srecommended;
    private boolean redEnvelopeUsed;
    private boolean confirmReceipted;
    /**
     * orderSkus stays null until setOrderSkus is called, because the class never creates a list of
     * its own.
     */
    private List<OrderSku> orderSkus;

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    /**
     * Returns 0 when no customer id was set, since the field is a primitive int.
     */
    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * Return type is Object, so callers get back the same object that setCustomerName stored, with
     * no conversion to String.
     */
    public Object getCustomerName() {
        return customerName;
    }

    /**
     * Stores the reference as given. A mutable object passed in remains shared with the caller,
     * who can still change it.
     */
    public void setCustomerName(Object customerName) {
        this.customerName = customerName;
    }

    public Object getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(Object customerMobile) {
        this.customerMobile = customerMobile;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Accepts any double, including negative, NaN or infinite values, because nothing is checked.
     */
    public void setPrice(double price) {
        this.price = price;
    }

    public Object getPresalePrice() {
        return presalePrice;
    }

    public void setPresalePrice(Object presalePrice) {
        this.presalePrice = presalePrice;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public double getFreightPrice() {
        return freightPrice;
    }

    public void setFreightPrice(double freightPrice) {
        this.freightPrice = freightPrice;
    }

    public double getModifyPrice() {
        return modifyPrice;
    }

    public void setModifyPrice(double modifyPrice) {
        this.modifyPrice = modifyPrice;
    }

    public double getPointPrice() {
        return pointPrice;
    }

    public void setPointPrice(double pointPrice) {
        this.pointPrice = pointPrice;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public double getConcessionalRate() {
        return concessionalRate;
    }

    public void setConcessionalRate(double concessionalRate) {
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

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public Object getStoreName() {
        return storeName;
    }

    public void setStoreName(Object storeName) {
        this.storeName = storeName;
    }

    /**
     * The property name here follows the field spelling cancelReson, and the setter below pairs
     * with it under that same name.
     */
    public Object getCancelReson() {
        return cancelReson;
    }

    public void setCancelReson(Object cancelReson) {
        this.cancelReson = cancelReson;
    }

    public Object getWaybillCode() {
        return waybillCode;
    }

    public void setWaybillCode(Object waybillCode) {
        this.waybillCode = waybillCode;
    }

    public Object getExpress100Url() {
        return express100Url;
    }

    public void setExpress100Url(Object express100Url) {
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

    public Object getLogisticsCompany() {
        return logisticsCompany;
    }

    public void setLogisticsCompany(Object logisticsCompany) {
        this.logisticsCompany = logisticsCompany;
    }

    public Object getLogisticsCode() {
        return logisticsCode;
    }

    public void setLogisticsCode(Object logisticsCode) {
        this.logisticsCode = logisticsCode;
    }

    public Object getOrderGifts() {
        return orderGifts;
    }

    public void setOrderGifts(Object orderGifts) {
        this.orderGifts = orderGifts;
    }

    public Object getCouponSkuIds() {
        return couponSkuIds;
    }

    public void setCouponSkuIds(Object couponSkuIds) {
        this.couponSkuIds = couponSkuIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * Stores the time string untouched. Whether it can be compared with payTime or deliveryTime
     * depends entirely on the format the caller used.
     */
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

    public Object getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(Object cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getEvaluationTime() {
        return evaluationTime;
    }

    public void setEvaluationTime(Object evaluationTime) {
        this.evaluationTime = evaluationTime;
    }

    public Object getOpenGroupTime() {
        return openGroupTime;
    }

    public void setOpenGroupTime(Object openGroupTime) {
        this.openGroupTime = openGroupTime;
    }

    public Object getRedEnvelopeCode() {
        return redEnvelopeCode;
    }

    public void setRedEnvelopeCode(Object redEnvelopeCode) {
        this.redEnvelopeCode = redEnvelopeCode;
    }

    public Object getRedEnvelopePrice() {
        return redEnvelopePrice;
    }

    public void setRedEnvelopePrice(Object redEnvelopePrice) {
        this.redEnvelopePrice = redEnvelopePrice;
    }

    public Object getPresaleTime() {
        return presaleTime;
    }

    public void setPresaleTime(Object presaleTime) {
        this.presaleTime = presaleTime;
    }

    /**
     * orderOperatonLogs is typed Object, so any log structure the caller attaches is kept as is
     * and must be cast when read.
     */
    public Object getOrderOperatonLogs() {
        return orderOperatonLogs;
    }

    public void setOrderOperatonLogs(Object orderOperatonLogs) {
        this.orderOperatonLogs = orderOperatonLogs;
    }

    public Object getOrderAttr() {
        return orderAttr;
    }

    public void setOrderAttr(Object orderAttr) {
        this.orderAttr = orderAttr;
    }

    public Object getCartIds() {
        return cartIds;
    }

    public void setCartIds(Object cartIds) {
        this.cartIds = cartIds;
    }

    public Object getGroupHead() {
        return groupHead;
    }

    public void setGroupHead(Object groupHead) {
        this.groupHead = groupHead;
    }

    public Object getGroupId() {
        return groupId;
    }

    public void setGroupId(Object groupId) {
        this.groupId = groupId;
    }

    public int getGroupMarketingId() {
        return groupMarketingId;
    }

    public void setGroupMarketingId(int groupMarketingId) {
        this.groupMarketingId = groupMarketingId;
    }

    public Object getGroupSkuId() {
        return groupSkuId;
    }

    public void setGroupSkuId(Object groupSkuId) {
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

    public int getRecommended() {
        return recommended;
    }

    public void setRecommended(int recommended) {
        this.recommended = recommended;
    }

    public Object getCrowdFundingId() {
        return crowdFundingId;
    }

    public void setCrowdFundingId(Object crowdFundingId) {
        this.crowdFundingId = crowdFundingId;
    }

    public String getLotteryStatus() {
        return lotteryStatus;
    }

    public void setLotteryStatus(String lotteryStatus) {
        this.lotteryStatus = lotteryStatus;
    }

    public Object getWriteOffCode() {
        return writeOffCode;
    }

    public void setWriteOffCode(Object writeOffCode) {
        this.writeOffCode = writeOffCode;
    }

    public int getCommunityBuyCustomerId() {
        return communityBuyCustomerId;
    }

    public void setCommunityBuyCustomerId(int communityBuyCustomerId) {
        this.communityBuyCustomerId = communityBuyCustomerId;
    }

    public int getCommunityBuyId() {
        return communityBuyId;
    }

    public void setCommunityBuyId(int communityBuyId) {
        this.communityBuyId = communityBuyId;
    }

    public Object getProfit() {
        return profit;
    }

    public void setProfit(Object profit) {
        this.profit = profit;
    }

    public Object getCommunityName() {
        return communityName;
    }

    public void setCommunityName(Object communityName) {
        this.communityName = communityName;
    }

    public Object getCommunityBuyName() {
        return communityBuyName;
    }

    public void setCommunityBuyName(Object communityBuyName) {
        this.communityBuyName = communityBuyName;
    }

    public Object getCommunityBuyHeadName() {
        return communityBuyHeadName;
    }

    public void setCommunityBuyHeadName(Object communityBuyHeadName) {
        this.communityBuyHeadName = communityBuyHeadName;
    }

    public Object getCommunityBuyHeadMobile() {
        return communityBuyHeadMobile;
    }

    public void setCommunityBuyHeadMobile(Object communityBuyHeadMobile) {
        this.communityBuyHeadMobile = communityBuyHeadMobile;
    }

    public String getCommissionLevel() {
        return commissionLevel;
    }

    public void setCommissionLevel(String commissionLevel) {
        this.commissionLevel = commissionLevel;
    }

    /**
     * Returns the stored double unchanged, 0.0 if setBiasPrice was never called.
     */
    public double getBiasPrice() {
        return biasPrice;
    }

    /**
     * Overwrites any earlier value. There is no clamping or rounding, so 12.345 stays 12.345 and
     * is not cut to two decimal places.
     */
    public void setBiasPrice(double biasPrice) {
        this.biasPrice = biasPrice;
    }

    public String getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(String settleStatus) {
        this.settleStatus = settleStatus;
    }

    /**
     * JavaBeans introspection accepts an is getter for a primitive boolean. With its setter, this
     * pair exposes a read-write property named presaleOrderCanPay.
     */
    public boolean isPresaleOrderCanPay() {
        return presaleOrderCanPay;
    }

    public void setPresaleOrderCanPay(boolean presaleOrderCanPay) {
        this.presaleOrderCanPay = presaleOrderCanPay;
    }

    public boolean isPresaleOnePayed() {
        return presaleOnePayed;
    }

    public void setPresaleOnePayed(boolean presaleOnePayed) {
        this.presaleOnePayed = presaleOnePayed;
    }

    /**
     * For isCanModifyPrice, introspection strips the is prefix and lowercases the first letter,
     * giving the property name canModifyPrice, which matches the field.
     */
    public boolean isCanModifyPrice() {
        return canModifyPrice;
    }

    public void setCanModifyPrice(boolean canModifyPrice) {
        this.canModifyPrice = canModifyPrice;
    }

    public boolean isInBackProgress() {
        return inBackProgress;
    }

    public void setInBackProgress(boolean inBackProgress) {
        this.inBackProgress = inBackProgress;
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

    public boolean isDepositPresaleOrder() {
        return depositPresaleOrder;
    }

    public void setDepositPresaleOrder(boolean depositPresaleOrder) {
        this.depositPresaleOrder = depositPresaleOrder;
    }

    public boolean isCouponUsed() {
        return couponUsed;
    }

    public void setCouponUsed(boolean couponUsed) {
        this.couponUsed = couponUsed;
    }

    /**
     * The property name comes out as srecommended: decapitalizing Srecommended lowercases only its
     * first letter.
     */
    public int getSrecommended() {
        return srecommended;
    }

    public void setSrecommended(int srecommended) {
        this.srecommended = srecommended;
    }

    public boolean isRedEnvelopeUsed() {
        return redEnvelopeUsed;
    }

    public void setRedEnvelopeUsed(boolean redEnvelopeUsed) {
        this.redEnvelopeUsed = redEnvelopeUsed;
    }

    public boolean isConfirmReceipted() {
        return confirmReceipted;
    }

    public void setConfirmReceipted(boolean confirmReceipted) {
        this.confirmReceipted = confirmReceipted;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing OrderSku entries through the
     * result changes this bean's list directly.
     */
    public List<OrderSku> getOrderSkus() {
        return orderSkus;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up here,
     * and passing null makes getOrderSkus return null again.
     */
    public void setOrderSkus(List<OrderSku> orderSkus) {
        this.orderSkus = orderSkus;
    }
}
