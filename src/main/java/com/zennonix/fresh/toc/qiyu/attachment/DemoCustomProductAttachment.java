package com.zennonix.fresh.toc.qiyu.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * A custom product message's content: one text, shown by DemoCustomProductHolder.
 */
public class DemoCustomProductAttachment implements MsgAttachment {
    private String customProductString;

    public String getCustomProductString() {
        return customProductString;
    }
}
