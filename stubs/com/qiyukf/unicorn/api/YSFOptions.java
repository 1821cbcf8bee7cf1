// Stand-in for the Qiyu customer-service SDK's YSFOptions: the options the project's code reads.
package com.qiyukf.unicorn.api;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.qiyukf.unicorn.api.customization.msg_list.ViewHolderCustomization;

public class YSFOptions {
    public UICustomization uiCustomization;
    public OnMessageItemClickListener onMessageItemClickListener;
    public SDKEvents sdkEvents;
    public UserInfoProvider userInfoProvider;
    public ViewHolderCustomization viewHolderCustomization;
}
