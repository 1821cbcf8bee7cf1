/*
 * Shop identity of account, name and avatar, built directly or filled from a JSON string or a map,
 * both keyed "id", "name" and "logo". Its getters serve the ShopInfo interface.
 */
package com.qiyukf.unicorn.model;

import android.text.TextUtils;

import com.qiyukf.unicorn.api.pop.ShopInfo;

import java.util.HashMap;

import org.json.JSONObject;

public final class ShopInfoData implements ShopInfo {

    private String account;

    private String name;

    private String avatar;

    public ShopInfoData() {

    }

    public ShopInfoData(String account, String name, String avatar) {
        this.account = account;
        this.name = name;
        this.avatar = avatar;
    }

    public void loadFromJson(String jsonData) {
        // A null or empty string, or a null result from g.a, leaves all three fields unchanged.
        if (!TextUtils.isEmpty(jsonData)) {
            JSONObject data = com.netease.nimlib.t.g.a(jsonData);
            if (data != null) {
                account = com.netease.nimlib.t.g.e(data, "id");
                name = com.netease.nimlib.t.g.e(data, "name");
                avatar = com.netease.nimlib.t.g.e(data, "logo");
            }
        }
    }

    /**
     * A null map leaves the fields as they were; a present value of any type is turned to text, so
     * Integer 42 becomes "42".
     */
    public void loadFromMap(HashMap<String, Object> fieldMap) {
        if (fieldMap == null) {
            return;
        }
        // A missing key or a null value sets the field to a null reference, not the text "null",
        // so isEmpty checks see it as empty.
        account = fieldMap.get("id") == null ? null : String.valueOf(fieldMap.get("id"));
        name = fieldMap.get("name") == null ? null : String.valueOf(fieldMap.get("name"));
        avatar = fieldMap.get("logo") == null ? null : String.valueOf(fieldMap.get("logo"));
    }

    @Override
    public String getAccount() {
        return account;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }
}
