/*
 * Renders a mixed bot message by stacking one view per attachment item in a vertical container.
 * Each item's flags pick its view, checked in this order: image, button, rich text, then plain
 * text. Tapping an image opens a full-screen preview. Buttons take their colours from the SDK's UI
 * customization or from the skin, and are disabled when the message is no longer valid. A tapped
 * button either sends a reply option or runs the item's action target. Items after the first are
 * spaced 10dp apart.
 */
package com.qiyukf.unicorn.ui.message.template;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.uikit.ImageLoader;
import com.qiyukf.uikit.session.helper.ClickMovementMethod;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkCore;
import com.qiyukf.unicorn.api.UICustomization;
import com.qiyukf.unicorn.protocol.attach.bot.template.MixAttachment;
import com.qiyukf.unicorn.skin.SkinManager;
import com.qiyukf.unicorn.skin.SkinUtils;
import com.qiyukf.unicorn.ui.activity.UrlImagePreviewActivity;
import com.qiyukf.unicorn.util.RichTextUtils;
import com.qiyukf.unicorn.util.ScreenUtil;
import com.qiyukf.unicorn.util.ToastUtil;

import java.util.ArrayList;

public class MixTemplateHolder extends MessageTemplateHolder {

    private LinearLayout container;

    @Override
    protected int getContentResId() {
        return R.layout.ysf_message_item_mix;
    }

    @Override
    protected void inflateContentView() {
        container = findViewById(R.id.ysf_message_mix_container);
    }

    @Override
    protected void bindContent() {
        // Clears views from an earlier bind, because each bind rebuilds every item.
        container.removeAllViews();
        MixAttachment attachment = (MixAttachment) message.getAttachment();
        for (int i = 0; i < attachment.getItems().size(); i++) {
            final MixAttachment.Item item = (MixAttachment.Item) attachment.getItems().get(i);
            View view;
            if (item.isImage()) {
                ImageView imageView = (ImageView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_image, container, false);
                view = imageView;
                ImageLoader.loadImage(item.getImageUrl(), imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview gets a one-element list and starts at index 0, so only this
                        // image is shown.
                        ArrayList<String> urls = new ArrayList<>(1);
                        urls.add(item.getImageUrl());
                        UrlImagePreviewActivity.start(context, urls, 0);
                    }
                });
            } else {
                if (item.isReplyButton() || item.isLinkButton() || item.isActionButton()) {
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_button, container, false);
                    view = textView;
                    UICustomization customization = SdkCore.getOptions().uiCustomization;
                    // A text colour of 0 in the customization counts as unset, so the default
                    // white is used instead.
                    if (customization != null && customization.robotBtnTextColor != 0) {
                        textView.setTextColor(customization.robotBtnTextColor);
                    } else {
                        textView.setTextColor(context.getResources().getColor(R.color.ysf_white));
                    }
                    // With skinning on, the theme colour builds the background, but only when the
                    // inflated button already has a background of its own. Otherwise the
                    // customization's drawable is used, or the default one if that is 0.
                    if (SkinManager.getInstance().isSkinEnabled() && textView.getBackground() != null) {
                        textView.setBackgroundDrawable(SkinUtils.createButtonBackground(SkinManager.getInstance().getSkin().getThemeColor()));
                    } else {
                        if (customization != null && customization.robotBtnBack != 0) {
                            textView.setBackgroundResource(customization.robotBtnBack);
                        } else {
                            textView.setBackgroundResource(R.drawable.ysf_evaluator_btn_first_bg);
                        }
                    }
                    textView.setText(item.getText());
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reply buttons recheck validity when tapped and show a toast if the
                            // check fails, while link and action buttons skip the check and pass
                            // their target to performAction.
                            if (item.isReplyButton()) {
                                if (!isMessageValid()) {
                                    ToastUtil.showToast(R.string.ysf_robot_msg_invalid);
                                    return;
                                }
                                addOptions(item.getTarget(), item.getParams(), item.getText());
                            } else {
                                performAction(item.getTarget());
                            }
                        }
                    });
                    // The enabled state follows validity at bind time, so only a later bind
                    // refreshes it.
                    if (isMessageValid()) {
                        textView.setEnabled(true);
                    } else {
                        textView.setEnabled(false);

                    }
                } else if (item.isRichText()) {
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, container, false);
                    view = textView;
                    int maxWidth = (int) textView.getResources().getDimension(R.dimen.ysf_bubble_content_rich_image_max_width);
                    Context context = textView.getContext();
                    UICustomization customization = SdkCore.getOptions().uiCustomization;
                    // A link colour of 0 in the customization counts as unset and falls back to
                    // the default blue.
                    textView.setLinkTextColor((null == customization || 0 == customization.hyperLinkColorLeft) ? context.getResources().getColor(R.color.ysf_text_link_color_blue) : customization.hyperLinkColorLeft);
                    // maxWidth is read from the rich-image dimension and passed, with the session
                    // id, to the rich-text renderer.
                    RichTextUtils.setRichText(textView, item.getText(), maxWidth, message.getSessionId());
                    textView.setOnTouchListener(ClickMovementMethod.newInstance());
                } else {
                    TextView textView = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, container, false);
                    view = textView;
                    textView.setText(item.getText());
                }
            }
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            // The first item gets no top margin and each later item gets 10dp, so three items give
            // gaps of 10dp and 10dp. This takes effect because the params object is changed in
            // place before addView.
            if (i > 0) {
                params.setMargins(0, ScreenUtil.dpToPx(10), 0, 0);
            }
            container.addView(view);
        }
    }
}
