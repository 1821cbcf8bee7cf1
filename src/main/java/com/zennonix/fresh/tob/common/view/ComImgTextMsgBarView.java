/*
 * Compound row with an icon, a title and a RoundMessageView count badge, configured from XML
 * attributes in the constructor. Clicks on the inner layoutItem go either to an
 * OnClickItemViewListener, through the ComImgTextMsgBarView$1 listener set in the constructor, or
 * to a BindingCommand once onClickItemView replaces it with ComImgTextMsgBarView$2; only the last
 * installed listener fires. onTouchEvent hands this view's touches to layoutItem.
 */
package com.zennonix.fresh.tob.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennonix.fresh.base.binding.command.BindingCommand;
import com.zennonix.fresh.tob.common.R;

/**
 * Desc: 公共自定义图片+文字+消息提醒条目
 */

public class ComImgTextMsgBarView extends RelativeLayout {

    /**
     * Package-private so ComImgTextMsgBarView$1 can read it on each click; setting it any time
     * after construction works without re-registering.
     */
    OnClickItemViewListener mOnClickItemViewListener;

    public void setOnClickItemViewListener(OnClickItemViewListener listener) {
        mOnClickItemViewListener = listener;
    }

    public interface OnClickItemViewListener {

        void onClick();
    }

    private RelativeLayout layoutItem;
    private ImageView imgIcon;
    private TextView txtTitle;
    private RoundMessageView mMessages;//消息数目提醒控件


    public ComImgTextMsgBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.layout_item_nomal, this);
        layoutItem = (RelativeLayout) findViewById(R.id.layout_item);
        imgIcon = (ImageView) findViewById(R.id.icon);
        txtTitle = (TextView) findViewById(R.id.title);
        mMessages = (RoundMessageView) findViewById(R.id.messages);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ComImgTextMsgBarView);
        // Absent attributes fall back to a hidden badge, count 0, a null title and icon id 0.
        boolean messages_visible = typedArray.getBoolean(R.styleable.ComImgTextMsgBarView_set_msg_visable, false);
        String title = typedArray.getString(R.styleable.ComImgTextMsgBarView_set_item_title);
        int msgNum = typedArray.getInt(R.styleable.ComImgTextMsgBarView_set_msg_num, 0);
        int iconId = typedArray.getResourceId(R.styleable.ComImgTextMsgBarView_set_item_icon, 0);
        typedArray.recycle();

        if (messages_visible) {
            mMessages.setVisibility(VISIBLE);
        } else {
            mMessages.setVisibility(GONE);
        }
        // The count from XML is applied only when the badge is shown.
        if (messages_visible) {
            mMessages.setMessageNumber(msgNum);
        }
        if (TextUtils.isEmpty(title)) {
            txtTitle.setVisibility(GONE);
        } else {
            txtTitle.setVisibility(VISIBLE);
        }
        txtTitle.setText(title);

        // Id 0 means no icon attribute, leaving the ImageView as inflated.
        if (iconId > 0) {
            imgIcon.setImageResource(iconId);
        }

        layoutItem.setOnClickListener(new ComImgTextMsgBarView$1(this));
    }

    /**
     * param msg_num 消息数目
     * 第一次 msg_num 为0 隐藏
     * 后续对该控件设置数目
     */
    public void setMessageNum(int msg_num) {
        if (mMessages != null) {
            // 0 hides the badge and any other value, negatives included, shows it; the number is
            // set either way.
            mMessages.setVisibility(msg_num == 0 ? GONE : VISIBLE);
            mMessages.setMessageNumber(msg_num);
        }
    }

    /**
     * 该控件绑定数据 onclick
     */
    public static void onClickItemView(ComImgTextMsgBarView view, final BindingCommand command) {
        // Replaces the constructor's listener, so OnClickItemViewListener no longer receives
        // clicks on this view.
        view.layoutItem.setOnClickListener(new ComImgTextMsgBarView$2(command));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns layoutItem's result, so the row reports the touch as consumed whenever the inner
        // layout does.
        return layoutItem.onTouchEvent(event);
    }

    public void setIcon(int res) {
        imgIcon.setImageResource(res);
    }
}
