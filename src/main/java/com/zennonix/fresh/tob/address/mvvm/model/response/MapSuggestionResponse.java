/*
 * Holds one page of suggested places. Each place has a title, an address and a location of the
 * same type as the reverse-geocoded places, so both lists can be handled alike.
 */
package com.zennonix.fresh.tob.address.mvvm.model.response;

import java.util.List;

/**
 * The map web service's keyword suggestions (ws/place/v1/suggestion): status 0 when it answered,
 * and one page of places.
 */
public class MapSuggestionResponse {

    private int status;
    /**
     * Stays null when nothing fills it; check status before reading it.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String address;
        private MapPoiRespone.LocationBean location;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAddress() {
            return address;
        }

        public MapPoiRespone.LocationBean getLocation() {
            return location;
        }
    }
}
