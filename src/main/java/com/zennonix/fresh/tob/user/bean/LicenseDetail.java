package com.zennonix.fresh.tob.user.bean;

import com.zennonix.fresh.tob.common.contract.LicenseInfoBean;

/**
 * Answer to customer/licence/detail: the registered licence, none before the first submission.
 */
public class LicenseDetail {

    private LicenseInfoBean body;

    public LicenseInfoBean getBody() {
        return body;
    }
}
