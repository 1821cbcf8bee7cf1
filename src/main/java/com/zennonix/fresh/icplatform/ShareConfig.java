package com.zennonix.fresh.icplatform;

/**
 * The app's WeChat settings: its WeChat app id.
 */
public class ShareConfig {

    private String wxId;

    public static ShareConfig instance() {
        return new ShareConfig();
    }

    public ShareConfig wxId(String wxId) {
        this.wxId = wxId;
        return this;
    }

    public String getWxId() {
        return wxId;
    }
}
