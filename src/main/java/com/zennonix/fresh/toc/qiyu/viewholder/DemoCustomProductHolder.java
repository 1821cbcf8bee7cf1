/*
 * Renders a chat message whose attachment is a DemoCustomProductAttachment. The base holder asks
 * for the layout id, then inflateFindView caches the single text view, and bindContentView writes
 * the attachment's product string into it.
 */
package com.zennonix.fresh.toc.qiyu.viewholder;

import android.content.Context;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zennonix.fresh.toc.qiyu.R;
import com.zennonix.fresh.toc.qiyu.attachment.DemoCustomProductAttachment;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

public class DemoCustomProductHolder extends UnicornMessageViewHolder {
    private TextView tvDemoViewHolder;//自定义布局的内容

   //自定义布局资源id
    @Override
    public int getViewHolderResId() {
        return R.layout.toc_qiyu_viewholder_demo_product;
    }

    //根据资源id初始化控件
    @Override
    public void inflateFindView() {
        // Must run before bindContentView, which writes to this field.
        tvDemoViewHolder = (TextView) findViewById(R.id.tv_demo_view_holder);
    }


    /**
     * Only messages whose attachment is a DemoCustomProductAttachment may reach this holder, since
     * the cast below would fail for any other type.
     */
    @Override
    public void bindContentView(IMMessage message, Context context) {
        //解析出消息的附件对象
        DemoCustomProductAttachment attachment = (DemoCustomProductAttachment) message.getAttachment();

       //设置文字内容
        tvDemoViewHolder.setText(attachment.getCustomProductString());
    }
}
