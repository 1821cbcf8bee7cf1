// Stand-in for the NetEase NIM SDK's MessageBuilder: builds a local message and keeps it in the store.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.p.h;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.UUID;

public class MessageBuilder {

    public static IMMessage createCustomMessage(String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
        IMMessage message = new Message(UUID.randomUUID().toString(), sessionId, sessionType, attachment);
        h.a(message);
        return message;
    }

    private static final class Message implements IMMessage {
        private final String uuid;
        private final String sessionId;
        private final SessionTypeEnum sessionType;
        private final MsgAttachment attachment;

        Message(String uuid, String sessionId, SessionTypeEnum sessionType, MsgAttachment attachment) {
            this.uuid = uuid;
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.attachment = attachment;
        }

        @Override
        public String getUuid() {
            return uuid;
        }

        @Override
        public String getSessionId() {
            return sessionId;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return sessionType;
        }

        @Override
        public MsgAttachment getAttachment() {
            return attachment;
        }
    }
}
