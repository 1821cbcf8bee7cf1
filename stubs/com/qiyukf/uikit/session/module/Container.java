// Stand-in for the Qiyu customer-service SDK's session container: no server here, so a sent message is only kept locally.
package com.qiyukf.uikit.session.module;

import com.netease.nimlib.p.h;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

public class Container {
    private final List<IMMessage> sentMessages = new ArrayList<>();

    public void sendMessage(IMMessage message) {
        sentMessages.add(message);
        h.a(message);
    }

    public List<IMMessage> getSentMessages() {
        return sentMessages;
    }
}
