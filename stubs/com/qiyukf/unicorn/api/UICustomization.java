// Stand-in for the Qiyu customer-service SDK's UICustomization: colours and backgrounds; 0 means unset.
package com.qiyukf.unicorn.api;

public class UICustomization {
    public int hyperLinkColorLeft;
    public int robotBtnBack;
    public int robotBtnTextColor;
}
