// Stand-in for the Qiyu customer-service SDK's ShopInfoStorage: shop infos kept in memory by account.
package com.qiyukf.unicorn.storage;

import com.qiyukf.unicorn.api.pop.ShopInfo;

import java.util.HashMap;
import java.util.Map;

public class ShopInfoStorage {
    private static final Map<String, ShopInfo> shopInfos = new HashMap<>();

    public static ShopInfo loadShopInfo(String account) {
        return shopInfos.get(account);
    }

    public static void saveShopInfo(ShopInfo shopInfo) {
        shopInfos.put(shopInfo.getAccount(), shopInfo);
    }
}
