// Stand-in for the NetEase NIM SDK's obfuscated class c_2: gives the user-info provider set in the options.
package com.netease.nimlib;

import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.qiyukf.unicorn.SdkCore;

public class c_2 {

    public static UserInfoProvider y() {
        return SdkCore.getOptions().userInfoProvider;
    }
}
