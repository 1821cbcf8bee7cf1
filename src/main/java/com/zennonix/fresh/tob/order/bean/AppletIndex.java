/*
 * Carries a flag and a nested payload with a notify text and an id. It has only private fields and
 * getters, so a reflection-based parser fills it and it is read-only afterwards.
 */
package com.zennonix.fresh.tob.order.bean;

/**
 * Answer to appletIndexTip: the order-progress tip for the home page.
 */
public class AppletIndex {

    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String notifyText;
        private int id;

        public String getNotifyText() {
            return notifyText;
        }

        public int getId() {
            return id;
        }
    }
}
