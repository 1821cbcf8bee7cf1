/*
 * Shows a mix-reply bot message as a label above one tappable text row per question in the
 * attachment. When a row is tapped while the message is still valid, it builds a
 * QuestionAttachment carrying that question and a MixReplyPayload. It then sends both as a custom
 * message to the same session through the adapter's container. If the message is invalid, the tap
 * only shows a toast.
 */
package com.qiyukf.unicorn.ui.message.template;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.bot.request.QuestionAttachment;
import com.qiyukf.unicorn.reply.MixReplyPayload;
import com.qiyukf.unicorn.reply.attachment.MixReplyAttachment;
import com.qiyukf.unicorn.util.ScreenUtil;
import com.qiyukf.unicorn.util.ToastUtil;

public class MixReplyTemplateHolder extends MessageTemplateHolder {

    private TextView label;
    private LinearLayout questionContainer;

    @Override
    protected int getContentResId() {
        return R.layout.ysf_message_item_mix_reply;
    }

    @Override
    protected void inflateContentView() {
        label = findViewById(R.id.ysf_tv_mix_reply_label);
        questionContainer = findViewById(R.id.ysf_ll_mix_reply_question_container);

    }

    @Override
    protected void bindContent() {
        MixReplyAttachment mixReplyAttachment = (MixReplyAttachment) message.getAttachment();
        label.setText(mixReplyAttachment.getLabel());

        // Removes rows left from an earlier bind before this message's questions are added.
        questionContainer.removeAllViews();
        for (final MixReplyAttachment.Question question : mixReplyAttachment.getQuestions()) {
            // Inflating with the container as parent, but without attaching, gives the row
            // LinearLayout params, and the cast below relies on that.
            TextView tvMixReplyQuestion = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_tv_mix_reply, questionContainer, false);
            tvMixReplyQuestion.setText(question.getQuestion());
            tvMixReplyQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isMessageValid()) {
                        ToastUtil.showToast(R.string.ysf_robot_msg_invalid);
                        return;
                    }
                    QuestionAttachment referenceAttachment = new QuestionAttachment();
                    referenceAttachment.setQuestion(question.getQuestion());
                    referenceAttachment.setQuestionId(question.getQuestionId());
                    MixReplyPayload payload = new MixReplyPayload();
                    // A null type or extra is sent as an empty string, while the question text and
                    // id are copied as they are.
                    payload.setType(question.getType() == null ? "" : question.getType());
                    payload.setExtra(question.getExtra() != null ? question.getExtra() : "");
                    payload.setQuestion(question.getQuestion());
                    payload.setQuestionId(question.getQuestionId());
                    // The payload reuses the request id that the new attachment already holds, so
                    // both carry the same id.
                    payload.setRequestId(referenceAttachment.getRequestId());
                    referenceAttachment.setPayload(payload);
                    IMMessage imMessage = MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.Ysf, referenceAttachment);
                    getAdapter().getContainer().sendMessage(imMessage);
                }
            });
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvMixReplyQuestion.getLayoutParams();
            // The top margin is forced to zero, whatever the row layout declares.
            layoutParams.topMargin = ScreenUtil.dpToPx(0);
            questionContainer.addView(tvMixReplyQuestion, layoutParams);
        }
    }
}
