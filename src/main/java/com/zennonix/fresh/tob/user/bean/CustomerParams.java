/*
 * A plain holder of a customer's registration: merchant, address, location, identifiers and two
 * uploaded image URLs. It is filled through setters, and only the image URLs can be read back.
 */
package com.zennonix.fresh.tob.user.bean;

/**
 * The registration sent to customer/licence/commit.
 */
public class CustomerParams {

    /**
     * Each field is written only by its setter; nothing here checks or trims a value.
     */
    private String merchantName;
    /**
     * Province, city and district names joined by commas.
     */
    private String addressName;
    private String detailAddress;
    private String businessManagerNo;
    private String licenceId;
    private String referrerCode;
    private String latitude;
    private String longitude;
    /**
     * The int and long ids stay 0 when their setter is never called.
     */
    private int storeTypeId;
    private int provinceId;
    private int cityId;
    /**
     * districtId alone is a boxed Long, so unlike the other ids it can hold null, and a serializer
     * then sees null rather than 0.
     */
    private Long districtId;
    private long streetId;
    /**
     * The two image URLs are the only fields with getters as well as setters, so unlike every
     * other field here they can be read back after being set.
     */
    private String doorHeadImageUrl;
    private String businessLicenseImageUrl;

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public void setBusinessManagerNo(String businessManagerNo) {
        this.businessManagerNo = businessManagerNo;
    }

    public void setLicenceId(String licenceId) {
        this.licenceId = licenceId;
    }

    public void setReferrerCode(String referrerCode) {
        this.referrerCode = referrerCode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStoreTypeId(int storeTypeId) {
        this.storeTypeId = storeTypeId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setDistrictId(Long districtId) {
        this.districtId = districtId;
    }

    public void setStreetId(long streetId) {
        this.streetId = streetId;
    }

    public String getDoorHeadImageUrl() {
        return doorHeadImageUrl;
    }

    public void setDoorHeadImageUrl(String doorHeadImageUrl) {
        this.doorHeadImageUrl = doorHeadImageUrl;
    }

    public String getBusinessLicenseImageUrl() {
        return businessLicenseImageUrl;
    }

    public void setBusinessLicenseImageUrl(String businessLicenseImageUrl) {
        this.businessLicenseImageUrl = businessLicenseImageUrl;
    }
}
