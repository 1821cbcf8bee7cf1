// Stand-in for the Qiyu customer-service SDK's ProductViewHolderBase: binds a message's ProductAttachment.
package com.qiyukf.unicorn.api.customization.msg_list.baseviewholder;

import android.content.Context;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;

public abstract class ProductViewHolderBase extends UnicornMessageViewHolder {

    public abstract void bindTextMsgView(Context context, ProductAttachment product, Boolean isSelected);

    @Override
    public void bindContentView(IMMessage message, Context context) {
        bindTextMsgView(context, (ProductAttachment) message.getAttachment(), Boolean.FALSE);
    }
}
