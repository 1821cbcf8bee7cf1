// Stand-in for the NetEase NIM SDK's UserInfo: account, name and avatar of a user.
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo {

    String getAccount();

    String getName();

    String getAvatar();
}
