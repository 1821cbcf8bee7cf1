// Stand-in for the Qiyu customer-service SDK's ShopInfo: a shop shown as a user (account, name, avatar).
package com.qiyukf.unicorn.api.pop;

import com.netease.nimlib.sdk.uinfo.model.UserInfo;

public interface ShopInfo extends UserInfo {
}
