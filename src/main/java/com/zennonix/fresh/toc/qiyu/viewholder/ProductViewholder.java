/*
 * Renders a product card in the chat message list from a ProductAttachment. inflateFindView caches
 * the text view, the send button and the divider. bindTextMsgView joins the product's title,
 * description and picture URL into one string, then shows or hides the send button and the divider
 * together, based on the selection flag.
 */
package com.zennonix.fresh.toc.qiyu.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zennonix.fresh.toc.qiyu.R;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.ProductViewHolderBase;
import com.qiyukf.unicorn.api.msg.attachment.ProductAttachment;

public class ProductViewholder extends ProductViewHolderBase {

    private TextView tvMsgItemProductText;
    private TextView tvMsgItemProductSend;
    private View viewYsfMsgItemSendLine;

    /**
     * Looks up the same divider view by id that inflateFindView stores in viewYsfMsgItemSendLine.
     */
    private View getViewYsfMsgItemSendLine() {
        return findViewById(R.id.view_ysf_msg_item_send_line);
    }

    /**
     * 显示自定义样式内容
     *
     * @param context    上下文
     * @param product    商品属性
     * @param isSelected 为 true 时显示发送按钮和分隔线，否则隐藏
     */
    @Override
    public void bindTextMsgView(Context context, ProductAttachment product, Boolean isSelected) {
        //标题
        String title = "标题：" + product.getTitle();
        //描述
        String description = "描述：" + product.getDesc();
        //图片
        String picture = "图片 url" + product.getPicture();
        // The three parts are joined with no separator. For example, title A and description B
        // give 标题：A描述：B, followed directly by the picture part. isSelected must not be null,
        // because the if below unboxes it.
        tvMsgItemProductText.setText(title + description + picture);
        //选中时显示发送按钮
        if (isSelected) {
            // The divider and the send button always change visibility together, so the divider
            // never shows without the button.
            viewYsfMsgItemSendLine.setVisibility(View.VISIBLE);
            tvMsgItemProductSend.setVisibility(View.VISIBLE);
        } else {
            viewYsfMsgItemSendLine.setVisibility(View.GONE);
            tvMsgItemProductSend.setVisibility(View.GONE);
        }
    }

    @Override
    public int getViewHolderResId() {
        return R.layout.toc_qiyu_item_msg_product_viewholder;
    }

    @Override
    public void inflateFindView() {
        // These lookups must run before bindTextMsgView, which writes to all three fields.
        tvMsgItemProductText = (TextView) findViewById(R.id.tv_msg_item_product_text);
        tvMsgItemProductSend = (TextView) findViewById(R.id.tv_msg_item_product_send);
        viewYsfMsgItemSendLine = findViewById(R.id.view_ysf_msg_item_send_line);
    }


}
