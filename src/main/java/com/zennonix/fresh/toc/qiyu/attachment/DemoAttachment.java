package com.zennonix.fresh.toc.qiyu.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom message's content: a text and an image url, shown by DemoCustomViewHolder.
 */
public class DemoAttachment implements MsgAttachment {
    private String msgContent;
    private String imgUrl;

    public String getMsgContent() {
        return msgContent;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
