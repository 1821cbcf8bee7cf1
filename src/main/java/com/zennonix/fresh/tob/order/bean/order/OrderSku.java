/*
 * Holds one item line of an order as a serializable bean: ids, quantities, several BigDecimal
 * prices and rates, marketing limits, weights and material-order details. Every method only stores
 * or returns one field, so no value is derived, rounded or validated here and no call order
 * matters. An item can nest further OrderSku objects through skuMaterielRels, so a single line may
 * carry a tree of items that serialization writes in full. Two fields, deliveryCalculationMethod
 * and orderSkuWordTip, are public as well as having accessors.
 */
package com.zennonix.fresh.tob.order.bean.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * No constructor is declared; primitives start at 0 or false and the boxed and object fields at
 * null.
 */
public class OrderSku implements Serializable {

    private long id;

    private long orderId;

    private long customerId;

    private String skuId;

    /**
     * A double, so quantities need not be whole, e.g. 1.5; sums of doubles are inexact, since 0.1
     * + 0.2 is not exactly 0.3.
     */
    private double num;

    /**
     * Defaults to 0; the class does not bound it by num.
     */
    private double returnNum;

    /**
     * price and skuPrice are separate fields with no default; neither is computed from the other
     * or from skuPriceDetails.
     */
    private BigDecimal price;

    private BigDecimal skuPrice;

    private String skuName;

    private String skuNo;

    private String skuImage;

    private String skuSpecs;

    /**
     * A raw string kept alongside the typed skuPriceDetails list; nothing here keeps the two in
     * step.
     */
    private String priceDetail;

    private List<SkuPriceDetail> skuPriceDetails;

    private BigDecimal commissionRate;

    /**
     * Accessors are getsCommissionRate and setsCommissionRate, keeping the field's lowercase s.
     */
    private BigDecimal sCommissionRate;

    private BigDecimal cateRate;

    /**
     * Primitive id defaulting to 0, so 0 is what an unset id reads.
     */
    private long panicMarketingId;

    //营销ID
    private long  marketingId;

    /**
     * Both limits are ints defaulting to 0; the class applies neither to num.
     */
    private int panicLimitNum;

    private int marketingLimitNum;

    private int restrictType;

    private BigDecimal oldPrice;

    private BigDecimal supplyPrice;

    /**
     * Both weights are BigDecimal and null until set, while biasWeight further down is a double
     * defaulting to 0.
     */
    private BigDecimal actualWeight;

    private BigDecimal expectWeight;

    /**
     * Public, so it can be read and written directly as well as through its accessors; both paths
     * touch the same field.
     */
    public String deliveryCalculationMethod;

    /**
     * Public like deliveryCalculationMethod, with the same two access paths.
     */
    public String orderSkuWordTip ;

    private BigDecimal biasPrice;

    /**
     * The field is named isFresh, so its accessors are isFresh() and setFresh; the setter writes
     * isFresh = fresh without this because the parameter name differs.
     */
    private boolean isFresh;

    private String weightMark;

    // 物料绑定标记代表该商品（或SKU）拥有绑定物料
    private boolean materialFlag;

    private String materialOrderNo;

    // 物料单id
    private Long bindId;

    // 物料单状态
    private Integer materialOrderStatus;

    /**
     * bindId, materialOrderStatus and skuCount are boxed types, so each reads null until set, and
     * unboxing a null one into a primitive throws NullPointerException.
     */
    private Integer skuCount;
    /**
     * Null until set, like the other BigDecimal prices here.
     */
    private BigDecimal costPrice;
    // 申请试用的id
    private long applyTryId;

    // 和用户绑定的物料单下的物料
    private List<OrderSku> skuMaterielRels;

    // 偏差重量
    private double biasWeight;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public double getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(double returnNum) {
        this.returnNum = returnNum;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(BigDecimal skuPrice) {
        this.skuPrice = skuPrice;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getSkuNo() {
        return skuNo;
    }

    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }

    public String getSkuImage() {
        return skuImage;
    }

    public void setSkuImage(String skuImage) {
        this.skuImage = skuImage;
    }

    public String getSkuSpecs() {
        return skuSpecs;
    }

    public void setSkuSpecs(String skuSpecs) {
        this.skuSpecs = skuSpecs;
    }

    public String getPriceDetail() {
        return priceDetail;
    }

    public void setPriceDetail(String priceDetail) {
        this.priceDetail = priceDetail;
    }

    public List<SkuPriceDetail> getSkuPriceDetails() {
        return skuPriceDetails;
    }

    public void setSkuPriceDetails(List<SkuPriceDetail> skuPriceDetails) {
        this.skuPriceDetails = skuPriceDetails;
    }

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

    public BigDecimal getsCommissionRate() {
        return sCommissionRate;
    }

    public void setsCommissionRate(BigDecimal sCommissionRate) {
        this.sCommissionRate = sCommissionRate;
    }

    public BigDecimal getCateRate() {
        return cateRate;
    }

    public void setCateRate(BigDecimal cateRate) {
        this.cateRate = cateRate;
    }

    public long getPanicMarketingId() {
        return panicMarketingId;
    }

    public void setPanicMarketingId(long panicMarketingId) {
        this.panicMarketingId = panicMarketingId;
    }

    public long getMarketingId() {
        return marketingId;
    }

    public void setMarketingId(long marketingId) {
        this.marketingId = marketingId;
    }

    public int getPanicLimitNum() {
        return panicLimitNum;
    }

    public void setPanicLimitNum(int panicLimitNum) {
        this.panicLimitNum = panicLimitNum;
    }

    public int getMarketingLimitNum() {
        return marketingLimitNum;
    }

    public void setMarketingLimitNum(int marketingLimitNum) {
        this.marketingLimitNum = marketingLimitNum;
    }

    public int getRestrictType() {
        return restrictType;
    }

    public void setRestrictType(int restrictType) {
        this.restrictType = restrictType;
    }

    public BigDecimal getOldPrice() {
        return oldPrice;
    }

    public void setOldPrice(BigDecimal oldPrice) {
        this.oldPrice = oldPrice;
    }

    public BigDecimal getSupplyPrice() {
        return supplyPrice;
    }

    public void setSupplyPrice(BigDecimal supplyPrice) {
        this.supplyPrice = supplyPrice;
    }

    public BigDecimal getActualWeight() {
        return actualWeight;
    }

    public void setActualWeight(BigDecimal actualWeight) {
        this.actualWeight = actualWeight;
    }

    public BigDecimal getExpectWeight() {
        return expectWeight;
    }

    public void setExpectWeight(BigDecimal expectWeight) {
        this.expectWeight = expectWeight;
    }

    public BigDecimal getBiasPrice() {
        return biasPrice;
    }

    public void setBiasPrice(BigDecimal biasPrice) {
        this.biasPrice = biasPrice;
    }

    public boolean isFresh() {
        return isFresh;
    }

    public void setFresh(boolean fresh) {
        isFresh = fresh;
    }

    public String getWeightMark() {
        return weightMark;
    }

    public void setWeightMark(String weightMark) {
        this.weightMark = weightMark;
    }

    public boolean isMaterialFlag() {
        return materialFlag;
    }

    public void setMaterialFlag(boolean materialFlag) {
        this.materialFlag = materialFlag;
    }

    public String getMaterialOrderNo() {
        return materialOrderNo;
    }

    public void setMaterialOrderNo(String materialOrderNo) {
        this.materialOrderNo = materialOrderNo;
    }

    public Long getBindId() {
        return bindId;
    }

    public void setBindId(Long bindId) {
        this.bindId = bindId;
    }

    public Integer getMaterialOrderStatus() {
        return materialOrderStatus;
    }

    public void setMaterialOrderStatus(Integer materialOrderStatus) {
        this.materialOrderStatus = materialOrderStatus;
    }

    public Integer getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(Integer skuCount) {
        this.skuCount = skuCount;
    }

    public BigDecimal getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(BigDecimal costPrice) {
        this.costPrice = costPrice;
    }

    public long getApplyTryId() {
        return applyTryId;
    }

    public void setApplyTryId(long applyTryId) {
        this.applyTryId = applyTryId;
    }

    /**
     * Returns the stored list of nested OrderSku entries by reference; each entry may hold its own
     * skuMaterielRels, so code walking it recursively should stop at null or empty lists.
     */
    public List<OrderSku> getSkuMaterielRels() {
        return skuMaterielRels;
    }

    /**
     * Stores the given list as is; a list that contains this same OrderSku would make a recursive
     * walk loop forever.
     */
    public void setSkuMaterielRels(List<OrderSku> skuMaterielRels) {
        this.skuMaterielRels = skuMaterielRels;
    }

    /**
     * A double, unlike the BigDecimal actualWeight and expectWeight; mixing them needs
     * BigDecimal.valueOf(getBiasWeight()).
     */
    public double getBiasWeight() {
        return biasWeight;
    }

    public void setBiasWeight(double biasWeight) {
        this.biasWeight = biasWeight;
    }

    /**
     * Returns the public field, so a direct write to deliveryCalculationMethod is seen here too.
     */
    public String getDeliveryCalculationMethod() {
        return deliveryCalculationMethod;
    }

    public void setDeliveryCalculationMethod(String deliveryCalculationMethod) {
        this.deliveryCalculationMethod = deliveryCalculationMethod;
    }

    public String getOrderSkuWordTip() {
        return orderSkuWordTip;
    }

    public void setOrderSkuWordTip(String orderSkuWordTip) {
        this.orderSkuWordTip = orderSkuWordTip;
    }
}
