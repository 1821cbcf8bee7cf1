/*
 * Holds the values returned for a logged-in user: a mobile number, two regimental values, and a
 * store name and id, all stored as given.
 */
package com.zennonix.fresh.tob.user.bean;

public class UserLogin {

    /**
     * Kept as a String, so leading zeros and a plus sign stay intact.
     */
    private String mobile;
    private int regimental_id;// 社群ID
    private int regimental_status;// 社群认证状态
    private String store_name;
    /**
     * store_id and regimental_id are 0 when unset, so 0 cannot be told apart from a missing value
     * here.
     */
    private int store_id;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getRegimental_id() {
        return regimental_id;
    }

    public void setRegimental_id(int regimental_id) {
        this.regimental_id = regimental_id;
    }

    public int getRegimental_status() {
        return regimental_status;
    }

    public void setRegimental_status(int regimental_status) {
        this.regimental_status = regimental_status;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }
}
