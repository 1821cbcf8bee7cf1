/*
 * Turns a push notification's type code and JSON payload into an ARouter navigation. distribute
 * compares pushType against fixed codes and parses pushProduct only for the codes that need a
 * field from it. For a matched code it opens the screen and returns true; any other code returns
 * false without navigating, so the caller can deal with it. Malformed payloads and missing keys
 * reach the caller as JSONException.
 */
package com.zennonix.fresh.tob.main.provider;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.provider.IMessageSkipProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = RouterPath.Main.MESSAGE_SKIP)
public class MessageSkipProvider implements IMessageSkipProvider {
    @Override
    public boolean distribute(String pushType, String pushProduct) throws JSONException {
        if (pushType.equals("8")) {
            UserArouterManager.openCustomerDetail();
            return true;
        } else if (pushType.equals("9")) {
            JSONObject jsonObject = new JSONObject(pushProduct);
            // getString throws JSONException when the key is absent, so a payload without skuId
            // stops before any navigation.
            String skuId = jsonObject.getString("skuId");
            DetailArouterManager.openProduct(skuId);
            return true;
        } else if (pushType.equals("6")) {
            JSONObject jsonObject = new JSONObject(pushProduct);
            String backOrderId = jsonObject.getString("backOrderId");
            OrderArouterManager.openReturnDetail(backOrderId);
            return true;
        } else if (pushType.equals("5")) {
            JSONObject jsonObject = new JSONObject(pushProduct);
            String orderCode = jsonObject.getString("orderCode");
            OrderArouterManager.openOrderDetailByCode(orderCode);
            return true;
        } else if (pushType.equals("4")) {
            JSONObject jsonObject = new JSONObject(pushProduct);
            String url = jsonObject.getString("url");
            // Opens the shared web view with an empty title and the url taken from the payload.
            ARouter.getInstance()
                    .build(RouterPath.Common.WEB_VIEW)
                    .withString("web_title", "")
                    .withString("web_url", url)
                    .navigation();
            return true;
        } else if (pushType.equals("3")) {
            DetailArouterManager.openCoupon();
            return true;
        } else if (pushType.equals("2")) {
            JSONObject jsonObject = new JSONObject(pushProduct);
            String level3Id = jsonObject.getString("level3Id");
            String level2Id = jsonObject.getString("level2Id");
            // All three keys must be present even when empty, because getString throws on a
            // missing key.
            String level1Id = jsonObject.getString("level1Id");
            // Open the most specific category level that is present
            if (!TextUtils.isEmpty(level3Id)) {
                // Example: level3Id "", level2Id "12" and level1Id "3" opens category "12"; if
                // both deeper ids are empty, "3" is used.
                HomeArouterManage.openCategory(level3Id);
            } else if (!TextUtils.isEmpty(level2Id)) {
                HomeArouterManage.openCategory(level2Id);
            } else {
                HomeArouterManage.openCategory(level1Id);
            }
            return true;
        } else if (pushType.equals("1")) {
            // The store id comes from the login service, not the payload, so pushProduct is not
            // read for this code.
            String storeId = String.valueOf(ARouter.getInstance().navigation(ILoginService.class).getStoreId());
            HomeArouterManage.openSeckillPage(storeId);
            return true;
        }
        // Codes with no branch, such as "7", reach here and report that nothing was opened.
        return false;
    }

    @Override
    public void init(Context context) {

    }
}
