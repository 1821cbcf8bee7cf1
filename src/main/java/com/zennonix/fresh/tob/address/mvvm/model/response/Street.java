package com.zennonix.fresh.tob.address.mvvm.model.response;

/**
 * A street of a district.
 */
public class Street {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
