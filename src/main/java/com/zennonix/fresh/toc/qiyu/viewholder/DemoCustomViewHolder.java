/*
 * Displays a custom chat message built from a DemoAttachment by writing its content text and image
 * URL, as plain text, into two views that inflateFindView caches. Binding also hides the base
 * holder's send progress bar. The item is flagged as a middle item and shows no avatar.
 */
package com.zennonix.fresh.toc.qiyu.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.zennonix.fresh.toc.qiyu.R;
import com.zennonix.fresh.toc.qiyu.attachment.DemoAttachment;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

public class DemoCustomViewHolder extends UnicornMessageViewHolder {

    private TextView tvViewHolderDemoText;//自定义布局的内容
    private TextView tvViewHolderDemoUrl;

    @Override
    public int getViewHolderResId() {
        //自定义布局资源id
        return R.layout.toc_qiyu_item_custom_view;
    }

    //根据资源id初始化控件
    @Override
    public void inflateFindView() {
        tvViewHolderDemoText = (TextView) findViewById(R.id.tv_view_holder_demo_text);
        tvViewHolderDemoUrl = (TextView) findViewById(R.id.tv_view_holder_demo_url);
    }

    /**
     * Only messages whose attachment is a DemoAttachment may reach this holder, because of the
     * cast below. Both text views must already be set by inflateFindView.
     */
    @Override
    public void bindContentView(IMMessage message, Context context) {

        //解析出消息的附件对象
        DemoAttachment attachment = (DemoAttachment) message.getAttachment();
        //设置文字内容
        tvViewHolderDemoText.setText(attachment.getMsgContent());
        // The URL is shown as text and is not loaded as an image.
        tvViewHolderDemoUrl.setText(attachment.getImgUrl());
        //隐藏发送进度条
        progressBar.setVisibility(View.GONE);

    }

    /**
     * Returning true marks this message as a middle item for the base holder. showAvatar returning
     * false suppresses the avatar.
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    @Override
    protected boolean showAvatar() {
        return false;
    }


}
