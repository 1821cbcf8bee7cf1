package com.zennonix.fresh.tob.shopcart.bean;

/**
 * A store's delivery minimum, with what the customer already ordered today and the tip text.
 */
public class DeliveryEntity {

    public static class DataBean {
        private int storeId;
        private double deliveryAmount;
        private double ordersPrice;
        private String tip;

        public int getStoreId() {
            return storeId;
        }

        public double getDeliveryAmount() {
            return deliveryAmount;
        }

        public double getOrdersPrice() {
            return ordersPrice;
        }

        public String getTip() {
            return tip;
        }
    }
}
