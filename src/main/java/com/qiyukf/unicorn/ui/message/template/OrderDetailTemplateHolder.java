/*
 * Fills an order-detail bot card from its OrderDetailAttachment. The label, status, person and
 * address are always set. The order section, with one grey 14sp line per order item, appears only
 * when the order text is non-empty. A tap anywhere on the card passes the attachment's URL to the
 * SDK's message-item click listener, but only if a listener is configured and the URL is
 * non-empty.
 */
package com.qiyukf.unicorn.ui.message.template;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.SdkCore;
import com.qiyukf.unicorn.api.OnMessageItemClickListener;
import com.qiyukf.unicorn.protocol.attach.bot.template.OrderDetailAttachment;
import com.qiyukf.unicorn.util.ScreenUtil;

/**
 * 订单详情
 */
public class OrderDetailTemplateHolder extends MessageTemplateHolder {

    private TextView label;
    private TextView status;
    private TextView person;
    private TextView address;
    private View orderContainer;
    private TextView order;
    private LinearLayout orderItemContainer;
    private LinearLayout parentLayout;

    @Override
    protected int getContentResId() {
        return R.layout.ysf_message_item_order_detail;
    }

    @Override
    protected void inflateContentView() {
        label = (TextView) findViewById(R.id.ysf_tv_order_detail_label);
        status = (TextView) findViewById(R.id.ysf_tv_order_detail_status);
        person = (TextView) findViewById(R.id.ysf_tv_order_detail_person);
        address = (TextView) findViewById(R.id.ysf_tv_order_detail_address);
        orderContainer = findViewById(R.id.ysf_ll_order_detail_order_container);
        order = (TextView) findViewById(R.id.ysf_tv_order_detail_order);
        orderItemContainer = (LinearLayout) findViewById(R.id.ysf_ll_order_detail_order_item_container);
        parentLayout = findViewById(R.id.ll_message_item_detail_parent);
    }

    @Override
    protected void bindContent() {
        final OrderDetailAttachment orderDetailAttachment = (OrderDetailAttachment) message.getAttachment();
        // A missing attachment leaves the views as they were and sets no click listener.
        if (orderDetailAttachment == null) {
            return;
        }
        label.setText(orderDetailAttachment.getLabel());
        status.setText(orderDetailAttachment.getStatus());
        person.setText(orderDetailAttachment.getPerson());
        address.setText(orderDetailAttachment.getAddress());
        // With empty order text the whole section is hidden, and no item rows are built even if
        // items exist.
        if (!TextUtils.isEmpty(orderDetailAttachment.getOrder())) {
            orderContainer.setVisibility(View.VISIBLE);
            order.setText(orderDetailAttachment.getOrder());
            orderItemContainer.removeAllViews();
            for (String item : orderDetailAttachment.getOrderItems()) {
                TextView tvOrderDetailOrderItem = (TextView) LayoutInflater.from(context).inflate(R.layout.ysf_message_item_bot_text, orderItemContainer, false);
                tvOrderDetailOrderItem.setTextSize(14);
                tvOrderDetailOrderItem.setTextColor(ContextCompat.getColor(context, R.color.ysf_grey_666666));
                tvOrderDetailOrderItem.setText(item);
                // The params exist because the row was inflated with the container as parent. Each
                // item gets a 2dp top margin, including the first.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvOrderDetailOrderItem.getLayoutParams();
                layoutParams.topMargin = ScreenUtil.dpToPx(2);
                orderItemContainer.addView(tvOrderDetailOrderItem, layoutParams);
            }
        } else {
            orderContainer.setVisibility(View.GONE);
        }
        parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is checked at tap time, and a null or empty URL makes the tap do
                // nothing.
                if (TextUtils.isEmpty(orderDetailAttachment.getUrl())) {
                    return;
                }
                // The listener is looked up on each tap, so one configured after binding is still
                // used.
                OnMessageItemClickListener listener = SdkCore.getOptions().onMessageItemClickListener;
                if (listener != null) {
                    listener.onURLClicked(context, orderDetailAttachment.getUrl());
                }
            }
        });
    }
}
