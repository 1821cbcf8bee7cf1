/*
 * Wraps a page reply whose data list holds Attention entries.
 */
package com.zennonix.fresh.tob.me.bean;

import java.util.List;

/**
 * One page of favourites.
 */
public class BaseResponse {

    private List<Attention> data;

    public List<Attention> getData() {
        return data;
    }
}
