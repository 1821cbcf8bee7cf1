package com.zennonix.fresh.tob.order.bean.order;

import java.util.List;

/**
 * Answer to querycustomerorders: one page of orders.
 */
public class BaseResponse {

    private List<Order> data;

    public List<Order> getData() {
        return data;
    }
}
