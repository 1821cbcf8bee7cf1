/*
 * Carries one delivery address in both directions. Its fields are filled from the server's
 * response and read through getters. The same object, with ids, texts and coordinates set through
 * setters, is sent back to save the address. The province, city and district ids have setters
 * only, and their names have getters only, so the names come from the response while the ids are
 * set before sending.
 */
package com.zennonix.fresh.tob.address.mvvm.model.response;

/**
 * A delivery address of the customer (customer/address, customer/addresses). The same bean is
 * sent to save one: ids of province, city, district (countryId) and street, the area text
 * (address), the picked place's name (addressName), the detail address, the default flag "1"/"0"
 * and the coordinates.
 */
public class CustomerAddress {

    private int id;
    private String name;
    private String mobile;
    /**
     * originMobile has a getter but no setter, so only the response fills it; mobile is the number
     * that can be changed.
     */
    private String originMobile;
    private long provinceId;
    private long cityId;
    /**
     * Holds the district id, which StreetInfos calls districtId.
     */
    private long countryId;
    /**
     * Stays 0 until it is set or filled, as do the other long ids.
     */
    private long streetId;
    private String streetName;
    private String provinceName;
    private String cityName;
    private String countryName;
    private String address;
    private String addressName;
    private String detailAddress;
    private String isDefault;
    /**
     * The coordinates are kept as text, unlike the doubles in the map responses.
     */
    private String latitude;
    private String longitude;
    /**
     * The streets of the address's district, looked up after loading it; never sent.
     */
    private transient StreetInfos streetInfos;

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getOriginMobile() {
        return originMobile;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public void setCountryId(long countryId) {
        this.countryId = countryId;
    }

    public long getStreetId() {
        return streetId;
    }

    public void setStreetId(long streetId) {
        this.streetId = streetId;
    }

    public String getStreetName() {
        return streetName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressName() {
        return addressName;
    }

    public void setAddressName(String addressName) {
        this.addressName = addressName;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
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

    public StreetInfos getStreetInfos() {
        return streetInfos;
    }

    /**
     * Only attaches the street list. It does not copy the district's ids into provinceId, cityId
     * or countryId; those need their own setters.
     */
    public void setStreetInfos(StreetInfos streetInfos) {
        this.streetInfos = streetInfos;
    }
}
