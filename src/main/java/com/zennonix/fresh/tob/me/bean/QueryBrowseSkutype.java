package com.zennonix.fresh.tob.me.bean;

import java.util.List;

/**
 * The goods types the customer has browsed or bought, most recent first.
 */
public class QueryBrowseSkutype {

    private List<Integer> data;

    public List<Integer> getData() {
        return data;
    }
}
