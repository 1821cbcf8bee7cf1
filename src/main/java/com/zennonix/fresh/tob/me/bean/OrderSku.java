/*
 * Serializable data holder for one order line item. It carries identifiers, ordered and returned
 * quantities, several BigDecimal prices and rates, marketing and purchase-limit values, weight
 * fields and links to a processing order. Every field has a plain getter and setter with no checks
 * or derived values, so keeping fields such as price and skuPrice consistent is the caller's job.
 * Because it implements Serializable and its field types are serializable too, an instance can be
 * placed in an Intent or Bundle as a whole.
 */
package com.zennonix.fresh.tob.me.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderSku implements Serializable {
    /**
     * The id fields are primitive longs, so a value that was never set reads as 0 rather than
     * null.
     */
    private long id;                     // 订单项ID
    private long orderId;                // 订单ID
    private long customerId;             // 客戶ID
    private String skuId;                // 商品编号
    /**
     * Quantities are doubles, so fractional amounts such as 1.5 are allowed. Sums like 0.1 + 0.2
     * may not equal 0.3 exactly, so compare with a tolerance.
     */
    private double num;                  // 数量
    private double returnNum;            // 退货数量
    /**
     * Every BigDecimal field starts as null until it is set, so arithmetic on price, skuPrice or
     * the rates needs a null check first.
     */
    private BigDecimal price;               // 立减后实际支付金额
    private BigDecimal skuPrice;            // 原价
    private String skuName;              // 商品名称
    private String skuNo;                // 商品SKU码
    private String skuImage;             // 图片
    private String skuSpecs;             // 商品规格
    private BigDecimal commissionRate;      // 平台佣金率
    private BigDecimal sCommissionRate;     // 供应链金额
    private BigDecimal cateRate;            // 一级分类品牌比例
    private String priceDetail;          // 商品属性
    /**
     * An activity id of 0 is what an unset field holds, because these are primitive longs.
     */
    private long panicMarketingId;       // 抢购活动ID
    private long marketingId;            // 营销活动ID
    /**
     * Limit counts and restrictType are ints that default to 0 when never assigned.
     */
    private int panicLimitNum;           // 抢购活动限购数量
    private int marketingLimitNum;       // 营销活动限购数量
    private int restrictType;            // 营销限购类型
    /**
     * A selection flag with no business meaning attached in this class; it starts as false.
     */
    private boolean checked;

    /**
     * 划线价
     */
    private BigDecimal oldPrice;

    /**
     * 供货价
     */
    private BigDecimal supplyPrice;

    /**
     * 实际重量
     */
    private BigDecimal actualWeight;
    /**
     * 期望重量
     */
    private BigDecimal expectWeight;
    /**
     * 价格偏差
     */
    private BigDecimal biasPrice;
    /**
     * 单位(true:斤  false:件)
     */
    private boolean isFresh;
    /**
     * 商品标明规格
     */
    private String weightMark;
    /**
     * 加工单关联字段
     */
    private boolean materialFlag;
    private String materialOrderNo;
    /**
     * bindId is a boxed Long, unlike the primitive ids above, so it can hold null to mean no
     * binding. Unboxing it into a long without a null check throws NullPointerException.
     */
    private Long bindId;

    /**
     * 加工单 状态
     */
    private Integer materialOrderStatus;

    /**
     * 限量销售 剩余库存
     */
    private Integer skuCount;

    /** 成本价 */
    private BigDecimal costPrice;

    /**
     * 试用装活动ID
     */
    private long applyTryId;

    /**
     * Boolean accessors use the is prefix, so under JavaBeans naming this property is called
     * checked.
     */
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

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

    /**
     * Stores the quantity as given; nothing ties num to returnNum, so a returned quantity larger
     * than num is not rejected here.
     */
    public void setNum(double num) {
        this.num = num;
    }

    public double getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(double returnNum) {
        this.returnNum = returnNum;
    }

    /**
     * Returns the stored reference itself. BigDecimal is immutable, so sharing it cannot change
     * this item's value.
     */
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

    public BigDecimal getCommissionRate() {
        return commissionRate;
    }

    public void setCommissionRate(BigDecimal commissionRate) {
        this.commissionRate = commissionRate;
    }

    /**
     * The accessor names keep the field's lowercase s prefix, as in getsCommissionRate and
     * setsCommissionRate. Any code that maps beans through getter names sees the property under
     * that exact spelling.
     */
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

    /**
     * Under JavaBeans naming, the field isFresh is exposed through isFresh and setFresh as a
     * property called fresh, not isFresh.
     */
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

    /**
     * Returns a boxed Integer that may be null; assigning it to an int unboxes it and throws
     * NullPointerException when no status was set.
     */
    public Integer getMaterialOrderStatus() {
        return materialOrderStatus;
    }

    public void setMaterialOrderStatus(Integer materialOrderStatus) {
        this.materialOrderStatus = materialOrderStatus;
    }

    /**
     * skuCount is a boxed Integer, so null means no value was set, while 0 is a real remaining
     * count.
     */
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

    /**
     * Primitive long, so an item with no trial activity reads as 0.
     */
    public long getApplyTryId() {
        return applyTryId;
    }

    public void setApplyTryId(long applyTryId) {
        this.applyTryId = applyTryId;
    }


}
