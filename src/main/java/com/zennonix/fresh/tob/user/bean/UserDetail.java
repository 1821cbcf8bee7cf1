/*
 * Groups a customer's account view: customer, store and license objects from the shared contract
 * package, a discount, service contact strings and sales contact info. It only stores references,
 * so each getter returns the same object that was set.
 */
package com.zennonix.fresh.tob.user.bean;

import com.zennonix.fresh.tob.common.contract.CustomerBean;
import com.zennonix.fresh.tob.common.contract.CustomerServiceInfo;
import com.zennonix.fresh.tob.common.contract.LicenseInfoBean;
import com.zennonix.fresh.tob.common.contract.StoreInfoBean;

public class UserDetail {

    private CustomerBean customer;
    private StoreInfoBean storeInfo;
    private LicenseInfoBean licenseInfo;
    /**
     * No range check is applied, so any value, including a negative one, is kept.
     */
    private double discount;
    /**
     * Phone numbers are Strings, so leading zeros and separators survive unchanged.
     */
    private String customerServiceHotline;
    private String extensionNumber;
    /**
     * Typed as the nested SalesManInfo of CustomerServiceInfo, so it shares that class's shape
     * rather than defining its own.
     */
    private CustomerServiceInfo.SalesManInfo salesManInfo;

    public CustomerBean getCustomer() {
        return customer;
    }

    public void setCustomer(CustomerBean customer) {
        this.customer = customer;
    }

    public StoreInfoBean getStoreInfo() {
        return storeInfo;
    }

    public void setStoreInfo(StoreInfoBean storeInfo) {
        this.storeInfo = storeInfo;
    }

    public LicenseInfoBean getLicenseInfo() {
        return licenseInfo;
    }

    public void setLicenseInfo(LicenseInfoBean licenseInfo) {
        this.licenseInfo = licenseInfo;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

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

    public CustomerServiceInfo.SalesManInfo getSalesManInfo() {
        return salesManInfo;
    }

    public void setSalesManInfo(CustomerServiceInfo.SalesManInfo salesManInfo) {
        this.salesManInfo = salesManInfo;
    }
}
