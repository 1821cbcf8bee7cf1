// Stand-in for the Qiyu customer-service SDK's UnicornMessageViewHolder: inflates the host's item layout and binds a message.
package com.qiyukf.unicorn.api.customization.msg_list.baseviewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.module.list.MsgAdapter;

public abstract class UnicornMessageViewHolder {
    protected Context context;
    protected IMMessage message;
    protected View view;
    protected ProgressBar progressBar;
    private MsgAdapter adapter;

    public abstract int getViewHolderResId();

    public abstract void inflateFindView();

    public abstract void bindContentView(IMMessage message, Context context);

    protected boolean isMiddleItem() {
        return false;
    }

    protected boolean showAvatar() {
        return true;
    }

    protected <T extends View> T findViewById(int id) {
        return view.findViewById(id);
    }

    public MsgAdapter getAdapter() {
        return adapter;
    }

    // Inflates the layout once, then binds the given message; returns the item view.
    public View bindView(MsgAdapter adapter, ViewGroup parent, IMMessage message) {
        this.adapter = adapter;
        this.message = message;
        if (view == null) {
            context = parent.getContext();
            view = LayoutInflater.from(context).inflate(getViewHolderResId(), parent, false);
            progressBar = new ProgressBar(context);
            inflateFindView();
        }
        bindContentView(message, context);
        return view;
    }
}
