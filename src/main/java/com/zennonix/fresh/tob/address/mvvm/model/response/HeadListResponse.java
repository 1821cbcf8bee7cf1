/*
 * Holds one flat record of thirteen fields, each with a public setter and getter that store and
 * return the value unchanged. No setter checks its input, so nulls, empty strings and any int or
 * double pass straight through. A field that is never set keeps Java's default: 0 for the ints,
 * 0.0 for distance_num and null for the strings.
 */
package com.zennonix.fresh.tob.address.mvvm.model.response;

public class HeadListResponse
{
    /**
     * Field names keep their underscores as they stand, and every accessor name repeats them, so
     * renaming a field means renaming its pair of accessors too.
     */
    private int regimental_id;
    private String regimental_mobile;
    private String regimental_name;
    private String regimental_province;
    private String regimental_city;
    private String regimental_county;
    private String regimental_street;
    private String regimental_address;
    /**
     * Stored as a plain int with no range check, so 0 is both a possible value and the value when
     * it was never set.
     */
    private int regimental_status;
    /**
     * Kept apart from distance_num. Setting one never updates the other, so a caller that sets one
     * and reads the other sees a default or stale value.
     */
    private String distance;
    private double distance_num;
    private int store_id;
    private String store_name;

    public void setRegimental_id(int regimental_id) {
        this.regimental_id = regimental_id;
    }

    public int getRegimental_id() {
        return regimental_id;
    }

    public void setRegimental_mobile(String regimental_mobile) {
        this.regimental_mobile = regimental_mobile;
    }

    public String getRegimental_mobile() {
        return regimental_mobile;
    }

    public void setRegimental_name(String regimental_name) {
        this.regimental_name = regimental_name;
    }

    public String getRegimental_name() {
        return regimental_name;
    }

    public void setRegimental_province(String regimental_province) {
        this.regimental_province = regimental_province;
    }

    public String getRegimental_province() {
        return regimental_province;
    }

    public void setRegimental_city(String regimental_city) {
        this.regimental_city = regimental_city;
    }

    public String getRegimental_city() {
        return regimental_city;
    }

    public void setRegimental_county(String regimental_county) {
        this.regimental_county = regimental_county;
    }

    public String getRegimental_county() {
        return regimental_county;
    }

    public void setRegimental_street(String regimental_street) {
        this.regimental_street = regimental_street;
    }

    public String getRegimental_street() {
        return regimental_street;
    }

    public void setRegimental_address(String regimental_address) {
        this.regimental_address = regimental_address;
    }

    public String getRegimental_address() {
        return regimental_address;
    }

    public void setRegimental_status(int regimental_status) {
        this.regimental_status = regimental_status;
    }

    public int getRegimental_status() {
        return regimental_status;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance_num(double distance_num) {
        this.distance_num = distance_num;
    }

    public double getDistance_num() {
        return distance_num;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getStore_name() {
        return store_name;
    }
}
