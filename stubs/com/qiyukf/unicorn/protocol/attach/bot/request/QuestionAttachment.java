// Stand-in for the Qiyu customer-service SDK's QuestionAttachment: a question sent to the bot, with its own request id.
package com.qiyukf.unicorn.protocol.attach.bot.request;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.qiyukf.unicorn.reply.MixReplyPayload;

public class QuestionAttachment implements MsgAttachment {
    private final long requestId = System.currentTimeMillis();
    private String question;
    private long questionId;
    private MixReplyPayload payload;

    public long getRequestId() {
        return requestId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public long getQuestionId() {
        return questionId;
    }

    public void setQuestionId(long questionId) {
        this.questionId = questionId;
    }

    public MixReplyPayload getPayload() {
        return payload;
    }

    public void setPayload(MixReplyPayload payload) {
        this.payload = payload;
    }
}
