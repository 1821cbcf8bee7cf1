/*
 * Groups the service hotline, its extension and a SalesManInfo, each read through its getter; any
 * field that was never set reads null.
 */
package com.zennonix.fresh.tob.common.contract;

import java.io.Serializable;

/**
 * How the customer reaches service: the hotline, its extension and the customer's salesman.
 */
public class CustomerServiceInfo {

    private String customerServiceHotline;
    private String extensionNumber;
    private SalesManInfo salesManInfo;

    public String getCustomerServiceHotline() {
        return customerServiceHotline;
    }

    public void setCustomerServiceHotline(String customerServiceHotline) {
        this.customerServiceHotline = customerServiceHotline;
    }

    public String getExtensionNumber() {
        return extensionNumber;
    }

    public void setExtensionNumber(String extensionNumber) {
        this.extensionNumber = extensionNumber;
    }

    /**
     * SalesManInfo is Serializable but this outer class is not, so only the salesman part can be
     * put on its own into an Intent extra or a Bundle.
     */
    public SalesManInfo getSalesManInfo() {
        return salesManInfo;
    }

    public void setSalesManInfo(SalesManInfo salesManInfo) {
        this.salesManInfo = salesManInfo;
    }

    /**
     * The salesman who looks after the customer.
     */
    public static class SalesManInfo implements Serializable {

        /**
         * SalesManInfo has no setters and no constructor, so its private fields can only be filled
         * by reflection, as a JSON parser does; other code cannot set them directly.
         */
        private String realName;
        private String mobile;
        private String image;

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getImage() {
            return image;
        }
    }
}
