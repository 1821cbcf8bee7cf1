/*
 * Carries a flag and the WeChat prepay values: app id, merchant id, prepay id, nonce, signature
 * and timestamp. All are strings with getters only.
 */
package com.zennonix.fresh.tob.order.bean;

/**
 * WeChat prepay parameters from wechatapppayparams.
 */
public class WxPayParams {

    private int flag;
    private DataBean data;

    public int getFlag() {
        return flag;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The field names keep the answer's snake_case keys; a parser that maps by field name
         * needs them unchanged.
         */
        private String appid;
        private String mch_id;
        private String prepay_id;
        private String nonce_str;
        private String pay_sign;
        private String time_stamp;

        public String getAppid() {
            return appid;
        }

        public String getMch_id() {
            return mch_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getPay_sign() {
            return pay_sign;
        }

        public String getTime_stamp() {
            return time_stamp;
        }
    }
}
