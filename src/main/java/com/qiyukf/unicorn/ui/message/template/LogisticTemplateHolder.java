/*
 * Renders a logistics bot-template message as a label, a title, a vertical list of transport
 * entries and an optional action footer. inflateContentView looks up the views once, and it must
 * run before bindContent, which fills them from the message's LogisticAttachment. When there are
 * more than three entries and the attachment is not marked expanded, only three rows are built and
 * a "more" row is shown. Tapping that row marks the attachment expanded and rebuilds the full
 * list, so the expanded state lives in the attachment rather than in the holder and carries over
 * to later binds.
 */
package com.qiyukf.unicorn.ui.message.template;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.attach.bot.template.LogisticAttachment;
import com.qiyukf.unicorn.util.ScreenUtil;
import com.qiyukf.unicorn.util.ToastUtil;

import java.util.List;

public class LogisticTemplateHolder extends MessageTemplateHolder implements View.OnClickListener {

    private TextView label;
    private TextView title;
    private LinearLayout transportInfo;
    private View moreLayout;
    private View footerLayout;
    private TextView footerText;

    @Override
    protected int getContentResId() {
        return R.layout.ysf_message_item_logistic;
    }

    @Override
    protected void inflateContentView() {
        label = findViewById(R.id.ysf_tv_logistic_label);
        title = findViewById(R.id.ysf_tv_logistic_title);
        transportInfo = findViewById(R.id.ysf_logistic_transport_info);
        moreLayout = findViewById(R.id.ysf_logistic_more_layout);
        footerLayout = findViewById(R.id.ysf_bot_footer_layout);
        footerText = findViewById(R.id.ysf_bot_footer_text);

        // The holder itself handles this tap, and onClick tells the view apart from others by
        // identity.
        moreLayout.setOnClickListener(this);
    }

    @Override
    protected void bindContent() {
        LogisticAttachment logisticAttachment = (LogisticAttachment) message.getAttachment();
        label.setText(logisticAttachment.getLabel());
        title.setText(logisticAttachment.getTitle().getText());

        // only the first three entries are shown until the list has been expanded
        if (logisticAttachment.getTransports().size() > 3 && !logisticAttachment.isExpanded()) {
            moreLayout.setVisibility(View.VISIBLE);
            addTransportItems(logisticAttachment.getTransports(), 3);
        } else {
            moreLayout.setVisibility(View.GONE);
            addTransportItems(logisticAttachment.getTransports(), logisticAttachment.getTransports().size());
        }

        // With no action the footer is hidden, so a view last bound to a message that had an
        // action does not keep showing it.
        if (logisticAttachment.getAction() != null) {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText(logisticAttachment.getAction().getText());
            footerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The target is read from the attachment at tap time, not copied at bind time.
                    performAction(logisticAttachment.getAction().getTarget());
                }
            });
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == moreLayout) {
            // An invalid message cannot be expanded: a toast is shown and the list stays at three
            // entries.
            if (!isMessageValid()) {
                ToastUtil.showToast(R.string.ysf_robot_msg_invalid);
                return;
            }
            LogisticAttachment logisticAttachment = (LogisticAttachment) message.getAttachment();
            // Recording the expansion in the attachment makes the next bindContent take the
            // full-list branch instead of collapsing the list again.
            logisticAttachment.expand();
            moreLayout.setVisibility(View.GONE);
            addTransportItems(logisticAttachment.getTransports(), logisticAttachment.getTransports().size());
        }
    }

    /**
     * Rebuilds transportInfo from scratch with the first cnt entries, with cnt clamped to
     * 0..transports.size(); for example, cnt 3 with 2 transports builds 2 rows, and a negative cnt
     * builds none.
     */
    private void addTransportItems(List<LogisticAttachment.Transport> transports, int cnt) {
        // Clearing first keeps rows from doubling when the list is rebound or expanded.
        transportInfo.removeAllViews();
        for (int i = 0, length = Math.min(transports.size(), Math.max(0, cnt)); i < length; ++i) {
            LogisticAttachment.Transport transport = transports.get(i);
            View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_message_item_logistic_item, transportInfo, false);
            View logoView = itemView.findViewById(R.id.ysf_iv_logistic_icon);
            View lineView = itemView.findViewById(R.id.ysf_logistic_line);
            TextView tvLogisticTransportMessage = itemView.findViewById(R.id.ysf_tv_logistic_transport_message);
            TextView tvLogisticTransportTime = itemView.findViewById(R.id.ysf_tv_logistic_transport_time);

            tvLogisticTransportMessage.setText(transport.getMessage());
            tvLogisticTransportTime.setText(transport.getTime());

            // Only the first row is drawn selected: its icon and both texts get the selected
            // state, and its connector line is padded 16dp from the top.
            final boolean selected = i == 0;
            logoView.setSelected(selected);

            // The last row's connector gets a fixed 20dp height, centred horizontally, in place of
            // the size its layout declares.
            if (i == length - 1) {
                lineView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dpToPx(20), Gravity.CENTER_HORIZONTAL));
            }
            lineView.setPadding(0, selected ? ScreenUtil.dpToPx(16) : 0, 0, 0);

            tvLogisticTransportMessage.setSelected(selected);
            tvLogisticTransportTime.setSelected(selected);

            transportInfo.addView(itemView);
        }
    }
}
