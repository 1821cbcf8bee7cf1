/*
 * Carries the result of a register check: an SMS status flag, nested SMS sending details, a
 * register flag, a token string and an error message, all plain values moved through getters and
 * setters.
 */
package com.zennonix.fresh.tob.user.bean;

/**
 * @description 注册基本检测
 */
public class MemberCheck {

    private int sms_status; // 是否短信返回
    private SmsDataBean sms_data;// 短信发送信息
    /**
     * Stored as an int, so values other than 0 and 1 pass through unchanged.
     */
    private int is_register;
    /**
     * Kept as a plain string, and this class neither checks nor clears it.
     */
    private String csrf_token; // token
    private String errorMessage;

    public int getSms_status() {
        return sms_status;
    }

    public void setSms_status(int sms_status) {
        this.sms_status = sms_status;
    }

    public SmsDataBean getSms_data() {
        return sms_data;
    }

    public void setSms_data(SmsDataBean sms_data) {
        this.sms_data = sms_data;
    }

    public int getIs_register() {
        return is_register;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }

    public String getCsrf_token() {
        return csrf_token;
    }

    public void setCsrf_token(String csrf_token) {
        this.csrf_token = csrf_token;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        // Leaves out errorMessage, so logged output never includes the error text.
        return "MemberCheck{" +
                "sms_status=" + sms_status +
                ", sms_data=" + sms_data +
                ", is_register=" + is_register +
                ", csrf_token='" + csrf_token + '\'' +
                '}';
    }

    /**
     * Four int values about SMS sending, stored as given with no range checks, and all 0 if unset.
     */
    public static class SmsDataBean {

        private int sms_time;
        private int sms_mobile_send;
        private int sms_ip_send;
        private int sms_mobile_yzm;

        public int getSms_time() {
            return sms_time;
        }

        public void setSms_time(int sms_time) {
            this.sms_time = sms_time;
        }

        public int getSms_mobile_send() {
            return sms_mobile_send;
        }

        public void setSms_mobile_send(int sms_mobile_send) {
            this.sms_mobile_send = sms_mobile_send;
        }

        public int getSms_ip_send() {
            return sms_ip_send;
        }

        public void setSms_ip_send(int sms_ip_send) {
            this.sms_ip_send = sms_ip_send;
        }

        public int getSms_mobile_yzm() {
            return sms_mobile_yzm;
        }

        public void setSms_mobile_yzm(int sms_mobile_yzm) {
            this.sms_mobile_yzm = sms_mobile_yzm;
        }
    }
}
