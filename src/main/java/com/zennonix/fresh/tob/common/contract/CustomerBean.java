/*
 * Plain holder of the customer's profile, with a getter and setter for each field; nothing checks
 * or converts the values, so whatever is set is what is read back.
 */
package com.zennonix.fresh.tob.common.contract;

/**
 * The logged-in customer as the server describes it.
 */
public class CustomerBean {

    /**
     * storeId is a primitive int, so a customer whose store was never set reads as 0 rather than
     * null.
     */
    private int storeId;
    private String userName;
    private String nickName;
    private String mobile;
    private String image;
    private String gender;
    /**
     * birthday is typed Object, so it keeps any value that is set, and a reader must check its
     * runtime type before using it.
     */
    private Object birthday;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Object getBirthday() {
        return birthday;
    }

    public void setBirthday(Object birthday) {
        this.birthday = birthday;
    }
}
