// Stand-in for the Qiyu customer-service SDK's ViewHolderCustomization: the host's view holder for a message, or null for the SDK's own.
package com.qiyukf.unicorn.api.customization.msg_list;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

public interface ViewHolderCustomization {

    Class<? extends UnicornMessageViewHolder> getViewHolderByMsg(IMMessage message);
}
