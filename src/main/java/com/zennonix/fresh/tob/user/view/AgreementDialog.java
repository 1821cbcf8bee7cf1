/*
 * Shows a consent dialog with fixed terms text, two colored ranges in that text and two buttons,
 * sized relative to the screen. onCreate inflates the layout, looks up the views, sizes the window
 * through initWindow, then styles the text and attaches the buttons. Clicks go through
 * CancelClickListener and OkClickListener, which read this dialog's two listener fields, call the
 * matching caller listener when it is not null, and then dismiss the dialog.
 */
package com.zennonix.fresh.tob.user.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zennonix.fresh.tob.user.R;

public class AgreementDialog extends Dialog {

    /**
     * Zero makes initWindow use WRAP_CONTENT. This class never assigns another value, so the
     * height always wraps content here.
     */
    private float height = 0;//Dialog所占屏幕的比例

    private TextView mTvDialogTips;
    private View mTvDialogCancel;
    private View mTvDialogOk;
    /**
     * These are package-private so the click listener classes can read them. Either may be null,
     * and then a click only dismisses the dialog.
     */
    View.OnClickListener mCancleListener;
    View.OnClickListener mOkListner;
    private Context context;

    public AgreementDialog(Context context, View.OnClickListener onClickListener, View.OnClickListener mOkListner) {
        super(context, R.style.UserDialogStyle);
        this.context = context;
        this.mCancleListener = onClickListener;
        this.mOkListner = mOkListner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_dialog_agreement);
        mTvDialogTips = findViewById(R.id.tv_dialog_tips);
        mTvDialogCancel = findViewById(R.id.tvCancle);
        mTvDialogOk = findViewById(R.id.tvAgree);
        initWindow();
        SpannableString spannableString = new SpannableString("非常感谢您使用****！我们非常重视您的个人信息和隐私保护。为了更好地保护您的个人信息，在您使用我们的产品和服务前，请您务必认真阅读《用户协议》和《隐私政策》的全部内容。您充分理解并同意接受全部内容后再开始使用我们的产品和服务。我们会严格按照政策内容使用和保护您的个人信息。感谢您的信任！在您使用APP或小程序的过程中，如有任何问题，请联系我们。");
        ForegroundColorSpan agreementSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.user_color_button_stroke_selected));
        // The offsets are fixed character indices into the text above, so any edit to that text
        // means recounting them. The end index is exclusive, so 66 to 72 colors six characters.
        spannableString.setSpan(agreementSpan, 66, 72, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan privacySpan = new ForegroundColorSpan(context.getResources().getColor(R.color.user_color_button_stroke_selected));
        spannableString.setSpan(privacySpan, 73, 79, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvDialogTips.setText(spannableString);

        mTvDialogCancel.setOnClickListener(new CancelClickListener(this));
        mTvDialogOk.setOnClickListener(new OkClickListener(this));
    }

    void initWindow() {
        Window window = getWindow();
        //设置dialog宽高
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (height == 0) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            int screenHeight = dm.heightPixels;
            params.height = (int) (screenHeight * height);
        }
        int screenWidth = dm.widthPixels;
        // The width is 80% of the screen width: a display 1080 px wide gives 864 px.
        params.width = (int) (screenWidth * 0.8);
        window.setAttributes(params);
    }
}
