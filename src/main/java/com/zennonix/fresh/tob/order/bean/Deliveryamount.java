/*
 * Two-level holder: an int flag beside a nested DataBean that carries a tip text and three double
 * amounts. ConfirmData keeps only the DataBean, so the flag stays with this outer object. Nothing
 * is computed, and totalPrice is stored independently of ordersPrice and deliveryAmount.
 */
package com.zennonix.fresh.tob.order.bean;

public class Deliveryamount {

    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created and held without any outer Deliveryamount
     * instance, which is how ConfirmData uses it.
     */
    public static class DataBean {

        private String tip;
        private double ordersPrice;
        private double deliveryAmount;
        private double totalPrice;

        public String getTip() {
            return tip;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }

        public double getOrdersPrice() {
            return ordersPrice;
        }

        public void setOrdersPrice(double ordersPrice) {
            this.ordersPrice = ordersPrice;
        }

        public double getDeliveryAmount() {
            return deliveryAmount;
        }

        public void setDeliveryAmount(double deliveryAmount) {
            this.deliveryAmount = deliveryAmount;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

    }
}
