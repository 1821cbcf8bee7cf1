/*
 * Wraps an Order together with the total bias price and the list of per-order bias price entries;
 * the flag sits beside the payload.
 */
package com.zennonix.fresh.tob.order.bean;

import com.zennonix.fresh.tob.order.bean.order.BiasPrice;
import com.zennonix.fresh.tob.order.bean.order.Order;
import java.util.List;

/**
 * Answer to orderdetail; flag 0 means no such order.
 */
public class OrderDetail {

    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private Order order;
        /**
         * Boxed, so it is null when the answer has no total, and unboxing it directly would then
         * throw a NullPointerException.
         */
        private Double totalBiasPrice;
        private List<BiasPrice> biasPriceOrders;

        public Order getOrder() {
            return order;
        }

        public Double getTotalBiasPrice() {
            return totalBiasPrice;
        }

        public List<BiasPrice> getBiasPriceOrders() {
            return biasPriceOrders;
        }
    }
}
