package com.zennonix.fresh.tob.user.bean;

/**
 * The names of a province, city and district, sent to look up their streets.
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
