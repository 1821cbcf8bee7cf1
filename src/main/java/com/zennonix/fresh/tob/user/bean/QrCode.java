/*
 * Holds two strings, wx_applet_qr_code and wx_applet_path, stored exactly as given; both start as
 * null until set.
 */
package com.zennonix.fresh.tob.user.bean;

public class QrCode {

    private String wx_applet_qr_code;
    private String wx_applet_path;

    public String getWx_applet_qr_code() {
        return wx_applet_qr_code;
    }

    public void setWx_applet_qr_code(String wx_applet_qr_code) {
        this.wx_applet_qr_code = wx_applet_qr_code;
    }

    public String getWx_applet_path() {
        return wx_applet_path;
    }

    public void setWx_applet_path(String wx_applet_path) {
        this.wx_applet_path = wx_applet_path;
    }
}
