/*
 * Reads the nearby-store list from the response; each Data entry feeds one row of the mall list
 * item binding.
 */
package com.zennonix.fresh.tob.address.mvvm.model.response;

import java.util.List;

/**
 * Stores near a location (api/store/nearby), nearest first.
 */
public class MallListResponse {

    /**
     * Stays null when nothing fills it, so readers must check it before iterating.
     */
    private List<Data> list;

    public List<Data> getList() {
        return list;
    }

    public static class Data {
        private int id;
        private String store_name;
        private String address;
        private String distance;

        public int getId() {
            return id;
        }

        public String getStore_name() {
            return store_name;
        }

        public String getAddress() {
            return address;
        }

        public String getDistance() {
            return distance;
        }
    }
}
