// Stand-in for the NetEase NIM SDK's IMMessage: a message with its session and attachment.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

public interface IMMessage {

    String getUuid();

    String getSessionId();

    SessionTypeEnum getSessionType();

    MsgAttachment getAttachment();
}
