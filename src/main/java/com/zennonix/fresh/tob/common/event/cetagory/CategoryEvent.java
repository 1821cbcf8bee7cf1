/*
 * Event that carries a single store category id string.
 */
package com.zennonix.fresh.tob.common.event.cetagory;

public class CategoryEvent {

    public String storeCateId;

    public CategoryEvent(String storeCateId) {
        this.storeCateId = storeCateId;
    }
}
