/*
 * Holds a store's numeric id and its name through plain getters and setters; an unset id reads 0
 * and an unset name reads null.
 */
package com.zennonix.fresh.tob.common.contract;

/**
 * A store (warehouse) that serves customers.
 */
public class StoreInfoBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
