/*
 * Read-only address record with an id, the receiver's name and mobile, and the address split into
 * a general part and a detail part. Its fields have no setters, so only the parser fills them.
 */
package com.zennonix.fresh.tob.order.bean;

/**
 * The delivery address the settlement uses.
 */
public class CustomerAddressBean {

    private int id;
    private String name;
    private String mobile;
    private String address;
    private String detailAddress;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }
}
