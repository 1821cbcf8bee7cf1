// Stand-in for the Qiyu customer-service SDK's MixReplyAttachment: a label and suggested questions.
package com.qiyukf.unicorn.reply.attachment;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

import java.util.List;

public class MixReplyAttachment implements MsgAttachment {
    private final String label;
    private final List<Question> questions;

    public MixReplyAttachment(String label, List<Question> questions) {
        this.label = label;
        this.questions = questions;
    }

    public String getLabel() {
        return label;
    }

    public List<Question> getQuestions() {
        return questions;
    }

    public static class Question {
        private final long questionId;
        private final String question;
        private final String type;
        private final String extra;

        public Question(long questionId, String question, String type, String extra) {
            this.questionId = questionId;
            this.question = question;
            this.type = type;
            this.extra = extra;
        }

        public long getQuestionId() {
            return questionId;
        }

        public String getQuestion() {
            return question;
        }

        public String getType() {
            return type;
        }

        public String getExtra() {
            return extra;
        }
    }
}
