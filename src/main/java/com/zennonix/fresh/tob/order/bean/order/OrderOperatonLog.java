package com.zennonix.fresh.tob.order.bean.order;

import java.io.Serializable;

/**
 * One step of the order's history. No accessors exist, so only reflection can read these fields.
 */
public class OrderOperatonLog implements Serializable {

    private String createTime;

    private String status;

    private String desc;

}
