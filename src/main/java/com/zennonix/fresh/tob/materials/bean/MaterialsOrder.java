/*
 * Holds one material order line with buyer and address details, behind private fields and plain
 * getters and setters. Money values are BigDecimal and count fields are int. The list item binding
 * in this module reads skuName, skuImage, materialsNum and price from it through the getters. It
 * has no observable fields and no change notification, so a bound view only sees new values after
 * the object is set on the binding again.
 */
package com.zennonix.fresh.tob.materials.bean;

import java.math.BigDecimal;

public class MaterialsOrder {

    private String orderSkuId;

    private String orderId;
    private String address;
    private String detailAddress;
    private String moblie;
    private String nickname;


    private String materialOrderNo;

    /**
     * Boxed Integer, so unlike the int counts it stays null until set and can be returned as null
     * by getMaterialOrderStatus.
     */
    private Integer materialOrderStatus;

    private String status;

    private String skuNo;

    private String skuImage;

    private String skuId;

    private String skuName;

    /**
     * Every BigDecimal field starts as null, not zero; callers doing arithmetic on these amounts
     * must check for null first.
     */
    private BigDecimal skuPrice;

    /**
     * The list item builds its price text by string concatenation, so a null price is shown as the
     * text "null" after the prefix, and a value such as 12.50 keeps its scale and shows as
     * "12.50".
     */
    private BigDecimal price;

    /**
     * Primitive count; an unset value reads as 0 and is shown in the list item after an "x"
     * prefix.
     */
    private int materialsNum;

    private BigDecimal cashPledge;

    private String orderCode;

    /**
     * Starts with a capital letter, unlike the other fields; getRetiredNum and setRetiredNum are
     * its only accessors, and the setter assigns it without "this." because the parameter name
     * differs in case.
     */
    private int RetiredNum;

    /**
     * Same capitalised form as RetiredNum; reached only through getRetiredAmount and
     * setRetiredAmount.
     */
    private BigDecimal RetiredAmount;

    private int inReturnNum;

    private BigDecimal inReturnAmount;

    private int notReturnNum;

    private BigDecimal notReturnAmount;

    private String orderCreateDate;

    private String buyerName;

    /**
     * Primitive flag that defaults to false; its getter follows the boolean "is" form as
     * isCanReturnStatus.
     */
    private boolean canReturnStatus;
    private BigDecimal canBeReturnAmount;

    /**
     * Pairs with canBeReturnAmount as count and money for the same returnable quantity; an unset
     * count defaults to 0 while the unset amount stays null.
     */
    private int canBeReturnNum;

    public String getOrderSkuId() {
        return orderSkuId;
    }

    public void setOrderSkuId(String orderSkuId) {
        this.orderSkuId = orderSkuId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getMaterialOrderNo() {
        return materialOrderNo;
    }

    public void setMaterialOrderNo(String materialOrderNo) {
        this.materialOrderNo = materialOrderNo;
    }

    public Integer getMaterialOrderStatus() {
        return materialOrderStatus;
    }

    public void setMaterialOrderStatus(Integer materialOrderStatus) {
        this.materialOrderStatus = materialOrderStatus;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public BigDecimal getSkuPrice() {
        return skuPrice;
    }

    public void setSkuPrice(BigDecimal skuPrice) {
        this.skuPrice = skuPrice;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getMaterialsNum() {
        return materialsNum;
    }

    public void setMaterialsNum(int materialsNum) {
        this.materialsNum = materialsNum;
    }

    public BigDecimal getCashPledge() {
        return cashPledge;
    }

    public void setCashPledge(BigDecimal cashPledge) {
        this.cashPledge = cashPledge;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getRetiredNum() {
        return RetiredNum;
    }

    /**
     * Writes the capitalised field RetiredNum.
     */
    public void setRetiredNum(int retiredNum) {
        RetiredNum = retiredNum;
    }

    public BigDecimal getRetiredAmount() {
        return RetiredAmount;
    }

    /**
     * Writes the capitalised field RetiredAmount.
     */
    public void setRetiredAmount(BigDecimal retiredAmount) {
        RetiredAmount = retiredAmount;
    }

    public int getInReturnNum() {
        return inReturnNum;
    }

    public void setInReturnNum(int inReturnNum) {
        this.inReturnNum = inReturnNum;
    }

    public BigDecimal getInReturnAmount() {
        return inReturnAmount;
    }

    public void setInReturnAmount(BigDecimal inReturnAmount) {
        this.inReturnAmount = inReturnAmount;
    }

    public int getNotReturnNum() {
        return notReturnNum;
    }

    public void setNotReturnNum(int notReturnNum) {
        this.notReturnNum = notReturnNum;
    }

    public BigDecimal getNotReturnAmount() {
        return notReturnAmount;
    }

    public void setNotReturnAmount(BigDecimal notReturnAmount) {
        this.notReturnAmount = notReturnAmount;
    }

    public String getOrderCreateDate() {
        return orderCreateDate;
    }

    public void setOrderCreateDate(String orderCreateDate) {
        this.orderCreateDate = orderCreateDate;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public BigDecimal getCanBeReturnAmount() {
        return canBeReturnAmount;
    }

    public void setCanBeReturnAmount(BigDecimal canBeReturnAmount) {
        this.canBeReturnAmount = canBeReturnAmount;
    }

    public int getCanBeReturnNum() {
        return canBeReturnNum;
    }

    public void setCanBeReturnNum(int canBeReturnNum) {
        this.canBeReturnNum = canBeReturnNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getMoblie() {
        return moblie;
    }

    /**
     * The accessor names follow the field spelling, so a caller must use getMoblie and setMoblie.
     */
    public void setMoblie(String moblie) {
        this.moblie = moblie;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returns false until setCanReturnStatus(true) is called.
     */
    public boolean isCanReturnStatus() {
        return canReturnStatus;
    }

    public void setCanReturnStatus(boolean canReturnStatus) {
        this.canReturnStatus = canReturnStatus;
    }
}
