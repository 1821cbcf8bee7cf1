// Stand-in for the Qiyu customer-service SDK's OrderDetailAttachment: an order card.
package com.qiyukf.unicorn.protocol.attach.bot.template;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

public class OrderDetailAttachment implements MsgAttachment {
    private final String label;
    private final String status;
    private final String person;
    private final String address;
    private final String order;
    private final List<String> orderItems;
    private final String url;

    public OrderDetailAttachment(String label, String status, String person, String address, String order, List<String> orderItems, String url) {
        this.label = label;
        this.status = status;
        this.person = person;
        this.address = address;
        this.order = order;
        this.orderItems = orderItems;
        this.url = url;
    }

    public String getLabel() {
        return label;
    }

    public String getStatus() {
        return status;
    }

    public String getPerson() {
        return person;
    }

    public String getAddress() {
        return address;
    }

    public String getOrder() {
        return order;
    }

    public List<String> getOrderItems() {
        return orderItems;
    }

    public String getUrl() {
        return url;
    }
}
