// Stand-in for the Qiyu customer-service SDK's EvaluationAttachment: an evaluation already given in a session.
package com.qiyukf.unicorn.protocol.attach.notification;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

public class EvaluationAttachment implements MsgAttachment {
    private final long sessionId;
    private final String remark;
    private final int source;

    public EvaluationAttachment(long sessionId, String remark, int source) {
        this.sessionId = sessionId;
        this.remark = remark;
        this.source = source;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String getRemark() {
        return remark;
    }

    public int getSource() {
        return source;
    }
}
