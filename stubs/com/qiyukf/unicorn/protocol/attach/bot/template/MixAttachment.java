// Stand-in for the Qiyu customer-service SDK's MixAttachment: a bot card made of images, buttons and texts.
package com.qiyukf.unicorn.protocol.attach.bot.template;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

public class MixAttachment implements MsgAttachment {
    private final List<Item> items;

    public MixAttachment(List<Item> items) {
        this.items = items;
    }

    public List<Item> getItems() {
        return items;
    }

    // type is one of "image", "text", "richtext", "reply", "link", "action".
    public static class Item {
        private final String type;
        private final String text;
        private final String imageUrl;
        private final String target;
        private final String params;

        public Item(String type, String text, String imageUrl, String target, String params) {
            this.type = type;
            this.text = text;
            this.imageUrl = imageUrl;
            this.target = target;
            this.params = params;
        }

        public boolean isImage() {
            return "image".equals(type);
        }

        public boolean isRichText() {
            return "richtext".equals(type);
        }

        public boolean isReplyButton() {
            return "reply".equals(type);
        }

        public boolean isLinkButton() {
            return "link".equals(type);
        }

        public boolean isActionButton() {
            return "action".equals(type);
        }

        public String getText() {
            return text;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTarget() {
            return target;
        }

        public String getParams() {
            return params;
        }
    }
}
