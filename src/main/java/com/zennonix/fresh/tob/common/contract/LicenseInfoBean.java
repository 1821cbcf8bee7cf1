/*
 * Holds a customer's licence record: the licence and door photo URLs, the store it belongs to,
 * coordinates, the address from province down to street plus a free-text detail, and the store
 * type. Each field has a plain getter and setter with no checks.
 */
package com.zennonix.fresh.tob.common.contract;

/**
 * The customer's business licence and store address as registered.
 */
public class LicenseInfoBean {

    /**
     * id is a String while storeId is an int, so the two cannot be swapped for each other as keys;
     * a storeId that was never set reads 0.
     */
    private String id;
    private int storeId;
    private String customerName;
    private String doorPhotoUrl;
    private String licenseUrl;
    /**
     * latitude and longitude are Strings, so any numeric use must parse them first, and null or
     * empty text fails that parse.
     */
    private String latitude;
    private String longitude;
    private String provinceName;
    private String cityName;
    private String districtName;
    /**
     * The street is kept both as streetName and as streetId; nothing links the two, so changing
     * one means changing the other to keep them in step.
     */
    private String streetName;
    private int streetId;
    /**
     * storeTypeId and storeType form the same kind of pair, a number and its text, and each is set
     * on its own.
     */
    private int storeTypeId;
    private String storeType;
    private String detailAddr;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getDoorPhotoUrl() {
        return doorPhotoUrl;
    }

    public void setDoorPhotoUrl(String doorPhotoUrl) {
        this.doorPhotoUrl = doorPhotoUrl;
    }

    public String getLicenseUrl() {
        return licenseUrl;
    }

    public void setLicenseUrl(String licenseUrl) {
        this.licenseUrl = licenseUrl;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public int getStreetId() {
        return streetId;
    }

    public void setStreetId(int streetId) {
        this.streetId = streetId;
    }

    public int getStoreTypeId() {
        return storeTypeId;
    }

    public void setStoreTypeId(int storeTypeId) {
        this.storeTypeId = storeTypeId;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    public String getDetailAddr() {
        return detailAddr;
    }

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }
}
