package com.zennonix.fresh.tob.address.mvvm.model.response;

/**
 * Province, city and district names, sent to look up a district's ids and streets.
 */
public class CustomerProvCity {

    private String province;
    private String city;
    private String district;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}
