package com.zennonix.fresh.tob.user.bean;

import java.util.List;

/**
 * Answer to queryStreetListByProCityDis: the ids of the province, city and district named, and the
 * district's streets.
 */
public class CustomerProPamas {

    private int provinceId;
    private int cityId;
    private Long districtId;
    private List<StreetsBean> streets;

    public int getProvinceId() {
        return provinceId;
    }

    public int getCityId() {
        return cityId;
    }

    public Long getDistrictId() {
        return districtId;
    }

    public List<StreetsBean> getStreets() {
        return streets;
    }

    /**
     * A street; the picker shows its name.
     */
    public static class StreetsBean {

        private long id;
        private String name;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPickerViewText() {
            return name;
        }
    }
}
