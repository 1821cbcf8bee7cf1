// Stand-in for the NetEase NIM SDK's obfuscated message store p.h: keeps the messages built here by uuid.
package com.netease.nimlib.p;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.HashMap;
import java.util.Map;

public class h {
    private static final Map<String, IMMessage> messages = new HashMap<>();

    public static IMMessage a(String uuid) {
        return messages.get(uuid);
    }

    public static void a(IMMessage message) {
        messages.put(message.getUuid(), message);
    }
}
