package com.qiyukf.unicorn.ui.message.template;

import android.content.Context;

import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.SdkCore;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;
import com.qiyukf.unicorn.helper.SessionHelper;
import com.qiyukf.unicorn.protocol.attach.bot.request.QuestionAttachment;
import com.qiyukf.unicorn.reply.MixReplyPayload;

/**
 * Base of the bot template holders: a subclass gives its content layout, finds its views and binds
 * the message; buttons act on the message while its session is open.
 */
public abstract class MessageTemplateHolder extends UnicornMessageViewHolder {

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContent();

    @Override
    public int getViewHolderResId() {
        return getContentResId();
    }

    @Override
    public void inflateFindView() {
        inflateContentView();
    }

    @Override
    public void bindContentView(IMMessage message, Context context) {
        bindContent();
    }

    /**
     * A bot message can be answered only while its session has not ended.
     */
    protected boolean isMessageValid() {
        return !SessionHelper.isSessionEnded(message.getSessionId());
    }

    /**
     * A link or action target is handed to the host's url handler, when one is set.
     */
    protected void performAction(String target) {
        OnMessageItemClickListener listener = SdkCore.getOptions().onMessageItemClickListener;
        if (listener != null) {
            listener.onURLClicked(context, target);
        }
    }

    /**
     * Sends the chosen reply option to the bot as a question in the same session.
     */
    protected void addOptions(String target, String params, String label) {
        QuestionAttachment attachment = new QuestionAttachment();
        attachment.setQuestion(label);
        MixReplyPayload payload = new MixReplyPayload();
        payload.setType(target);
        payload.setExtra(params);
        payload.setQuestion(label);
        payload.setRequestId(attachment.getRequestId());
        attachment.setPayload(payload);
        getAdapter().getContainer().sendMessage(MessageBuilder.createCustomMessage(message.getSessionId(), SessionTypeEnum.Ysf, attachment));
    }
}
