// Stand-in for the Qiyu customer-service SDK's ProductAttachment: a product card's title, description and picture.
package com.qiyukf.unicorn.api.msg.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class ProductAttachment implements MsgAttachment {
    private String title;
    private String desc;
    private String picture;

    public ProductAttachment(String title, String desc, String picture) {
        this.title = title;
        this.desc = desc;
        this.picture = picture;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getPicture() {
        return picture;
    }
}
