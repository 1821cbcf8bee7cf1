package com.zennonix.fresh.toc.qiyu.manage;

import android.app.Application;
import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFOptions;
import com.qiyukf.unicorn.api.customization.msg_list.ViewHolderCustomization;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;
import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;
import com.zennonix.fresh.toc.qiyu.attachment.DemoAttachment;
import com.zennonix.fresh.toc.qiyu.attachment.DemoCustomProductAttachment;
import com.zennonix.fresh.toc.qiyu.viewholder.DemoCustomProductHolder;
import com.zennonix.fresh.toc.qiyu.viewholder.DemoCustomViewHolder;
import com.zennonix.fresh.toc.qiyu.viewholder.ProductViewholder;

/**
 * Online customer service on the QIYU SDK: set up once at start, then a consultation is opened
 * from the service buttons. The app's own message views are registered by attachment type.
 */
public class QIYUSDKManage {
    /**
     * The customer-service account's app key.
     */
    private static final String APP_KEY = "fresh-tob";

    public static void init(Application application) {
        YSFOptions options = new YSFOptions();
        options.viewHolderCustomization = new ViewHolderCustomization() {
            @Override
            public Class<? extends UnicornMessageViewHolder> getViewHolderByMsg(IMMessage message) {
                if (message.getAttachment() instanceof DemoAttachment) {
                    return DemoCustomViewHolder.class;
                } else if (message.getAttachment() instanceof DemoCustomProductAttachment) {
                    return DemoCustomProductHolder.class;
                } else if (message.getAttachment() instanceof ProductAttachment) {
                    return ProductViewholder.class;
                }
                return null;
            }
        };
        Unicorn.init(application, APP_KEY, options, null);
    }

    /**
     * Opens the consultation screen; source names where it was started from (e.g. "Tob").
     */
    public static void consultService(Context context, String source) {
        Unicorn.openServiceActivity(context, "在线客服", new ConsultSource(null, source, null));
    }
}
