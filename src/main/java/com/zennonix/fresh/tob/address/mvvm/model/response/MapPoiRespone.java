/*
 * Nests the reverse-geocoding reply. result holds the province, city and district names, and the
 * list of places, each with a title, an address and coordinates.
 */
package com.zennonix.fresh.tob.address.mvvm.model.response;

import java.util.List;

/**
 * The map web service's reverse geocoding of a point (ws/geocoder/v1): the area it lies in and,
 * when asked for, the places around it.
 */
public class MapPoiRespone {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private AddressComponentBean address_component;
        /**
         * Stays null when places were not asked for or none came back, so readers must check it.
         */
        private List<PoisBean> pois;

        public AddressComponentBean getAddress_component() {
            return address_component;
        }

        public List<PoisBean> getPois() {
            return pois;
        }

        public static class AddressComponentBean {
            private String province;
            private String city;
            private String district;

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }
        }

        public static class PoisBean {
            private String title;
            private String address;
            private LocationBean location;

            public String getTitle() {
                return title;
            }

            /**
             * The only setter here: a place's title can be replaced after it is read.
             */
            public void setTitle(String title) {
                this.title = title;
            }

            public String getAddress() {
                return address;
            }

            public LocationBean getLocation() {
                return location;
            }
        }
    }

    /**
     * Sits at the top level of this class rather than inside ResultBean.
     * MapSuggestionResponse.DataBean uses it too, so both kinds of place carry the same coordinate
     * type.
     */
    public static class LocationBean {
        /**
         * Degrees held as doubles; they stay 0.0 when nothing fills them.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
