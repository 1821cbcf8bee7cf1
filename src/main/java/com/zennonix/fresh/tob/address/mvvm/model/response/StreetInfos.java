/*
 * Holds a district lookup's answer: the three ids an address needs before it is saved, and the
 * streets to pick from.
 */
package com.zennonix.fresh.tob.address.mvvm.model.response;

import java.util.List;

/**
 * A district's ids (province, city, district) and its streets (queryStreetListByProCityDis).
 */
public class StreetInfos {

    private long provinceId;
    private long cityId;
    /**
     * Goes into CustomerAddress's countryId.
     */
    private long districtId;
    private List<Street> streets;

    public long getProvinceId() {
        return provinceId;
    }

    public long getCityId() {
        return cityId;
    }

    public long getDistrictId() {
        return districtId;
    }

    public List<Street> getStreets() {
        return streets;
    }
}
