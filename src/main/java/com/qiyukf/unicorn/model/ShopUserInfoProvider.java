/*
 * User-info provider for shops, backed by an in-memory map keyed by lower-cased account that fills
 * from ShopInfoStorage on a miss. getUserInfo delegates to getShopInfo, and saveShopInfo writes to
 * both the map and storage. The two notifier methods instead ask the provider returned by c_2.y()
 * for the name and the avatar, then load and resize the avatar bitmap.
 */
package com.qiyukf.unicorn.model;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.netease.nimlib.c_2;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.qiyukf.uikit.ImageLoaderKit;
import com.qiyukf.unicorn.api.pop.ShopInfo;
import com.qiyukf.unicorn.log.LogUtil;
import com.qiyukf.unicorn.storage.ShopInfoStorage;
import com.qiyukf.unicorn.util.DimensionUtils;

import java.util.HashMap;
import java.util.Map;

public final class ShopUserInfoProvider implements UserInfoProvider {

    /**
     * Holds only non-null entries, so an account missing from storage is read from storage again
     * on every lookup.
     */
    private Map<String, ShopInfo> shopInfoCache = new HashMap<>();

    @Override
    public UserInfo getUserInfo(String account) {
        return getShopInfo(account);
    }

    public ShopInfo getShopInfo(String account) {
        ShopInfo shopInfo = null;
        // A null or empty account returns null without touching the cache or storage.
        if (TextUtils.isEmpty(account)) {
            return null;
        }
        // Lookups use the lower-case account; misses fall back to the stored shop info.
        String lowerCaseAccount = account.toLowerCase();
        if (shopInfoCache.containsKey(lowerCaseAccount)) {
            shopInfo = shopInfoCache.get(lowerCaseAccount);
        } else {
            shopInfo = ShopInfoStorage.loadShopInfo(lowerCaseAccount);
            if (shopInfo != null) {
                shopInfoCache.put(lowerCaseAccount, shopInfo);
            }
        }
        return shopInfo;
    }

    @Override
    public String getDisplayNameForMessageNotifier(String account, String sessionId, SessionTypeEnum sessionType) {
        // Stays null when c_2.y() gives no provider or that provider has no user for the account;
        // the account is passed as given, not lower-cased.
        String nick = null;
        UserInfoProvider userInfoProvider = c_2.y();
        if (userInfoProvider != null) {
            UserInfo user = userInfoProvider.getUserInfo(account);
            if (user != null) {
                nick = user.getName();
            }
        }
        return nick;
    }

    @Override
    public Bitmap getAvatarForMessageNotifier(SessionTypeEnum sessionTypeEnum, String account) {
        if (c_2.y() == null) {
            return null;
        }
        UserInfoProvider userInfoProvider = c_2.y();
        UserInfo user = userInfoProvider.getUserInfo(account);
        String avatarUrl = user != null ? user.getAvatar() : null;
        if (!TextUtils.isEmpty(avatarUrl)) {
            try {
                // 72 dp in pixels. With a size of 216, the integer divisions below keep widths
                // from 144 to 324.
                int size = DimensionUtils.dpToPx(72.0f);
                Bitmap avatar = ImageLoaderKit.getCachedBitmap(avatarUrl);
                if (avatar == null) {
                    avatar = ImageLoaderKit.loadBitmapSync(avatarUrl, size, size);
                }
                if (avatar != null) {
                    // Rescale avatars whose width is far from the wanted size.
                    if (avatar.getWidth() < (size * 2) / 3 || avatar.getWidth() > (size * 3) / 2) {
                        // With a size of 216, a 100-pixel-wide avatar becomes 216 by 216; the
                        // aspect ratio is not kept and filtering is off.
                        return Bitmap.createScaledBitmap(avatar, size, size, false);
                    }
                    return avatar;
                } else {
                    // When neither the cache nor the synchronous load gives a bitmap, an
                    // asynchronous load starts with no callback and null is returned.
                    ImageLoaderKit.loadBitmapAsync(avatarUrl, size, size, null);
                    return avatar;
                }
            } catch (Throwable th) {
                th.printStackTrace();
                LogUtil.log("MN", "user custom image loader exception");
            }
        }
        return null;
    }

    public void saveShopInfo(ShopInfoData shopInfo) {
        if (shopInfo != null && !TextUtils.isEmpty(shopInfo.getAccount())) {
            // The cache key is lower-cased, but the object handed to storage keeps its original
            // account.
            shopInfoCache.put(shopInfo.getAccount().toLowerCase(), shopInfo);
            ShopInfoStorage.saveShopInfo(shopInfo);
        }
    }
}
