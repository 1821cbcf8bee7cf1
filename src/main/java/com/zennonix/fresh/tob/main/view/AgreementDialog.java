/*
 * Shows a consent dialog that cannot be canceled, whose text turns two titled phrases into links
 * to web pages opened through the router's web view route. onCreate inflates the layout, sizes the
 * window, builds the clickable text and attaches separate listener classes to the cancel and agree
 * views. Those listeners call back into the OnClickListener held in mOnClickListener and then
 * dismiss the dialog. Because the back key and outside touches cannot close it, the caller learns
 * the user's choice only through onOkClick or onCancelClick.
 */
package com.zennonix.fresh.tob.main.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.main.R;

public class AgreementDialog extends Dialog {
    private TextView mTvDialogTips;
    private View mTvDialogCancel;
    private View mTvDialogOk;
    /**
     * Fraction of the screen height to use for the window. While it is 0, the window wraps its
     * content.
     */
    private float height = 0;
    private Context context;
    /**
     * Package-private so the listener classes can reach it. It may be null, in which case the
     * buttons only dismiss the dialog.
     */
    OnClickListener mOnClickListener;

    public AgreementDialog(Context context, OnClickListener onClickListener) {
        // The context must be an Activity, because initWindow casts it to read the display size.
        super(context, R.style.DialogStyle);
        this.context = context;
        this.mOnClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        setCancelable(false);
        mTvDialogTips = findViewById(R.id.tv_dialog_tips);
        mTvDialogCancel = findViewById(R.id.tvCancle);
        mTvDialogOk = findViewById(R.id.tvAgree);
        initWindow();

        String str = "非常感谢您使用示例商城！我们非常重视您的个人信息和隐私保护。为了更好地保护您的个人信息，在您使用我们的产品和服务前，请您务必认真阅读《用户协议》和《隐私政策》的全部内容。您充分理解并同意接受全部内容后再开始使用我们的产品和服务。我们会严格按照政策内容使用和保护您的个人信息。感谢您的信任！在您使用APP或小程序的过程中，如有任何问题，请联系我们。";
        SpannableString spannableString = new SpannableString(str);
        // Offsets 66 to 72 cover 《用户协议》 including its brackets, and offsets 73 to 79 cover 《隐私政策》.
        // Editing any text before them shifts both ranges, so they must be recounted.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build(RouterPath.Common.WEB_VIEW)
                        .withString("web_title", "用户服务协议")
                        .withString("web_url", "http://app.example/agreement/useragreement.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the accent color and removes the default underline.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_00A3FF));
                ds.setUnderlineText(false);
            }
        }, 66, 72, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build(RouterPath.Common.WEB_VIEW)
                        .withString("web_title", "用户隐私协议")
                        .withString("web_url", "http://app.example/agreement/privpolicy.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.color_00A3FF));
                ds.setUnderlineText(false);
            }
        }, 73, 79, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTvDialogTips.setText(spannableString);
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        mTvDialogTips.setMovementMethod(LinkMovementMethod.getInstance());
        mTvDialogTips.setGravity(Gravity.LEFT);
        mTvDialogCancel.setOnClickListener(new AgreementDialogCancelListener(AgreementDialog.this));
        mTvDialogOk.setOnClickListener(new AgreementDialogOkListener(AgreementDialog.this));
    }

    /**
     * Sets the window to 80% of the screen width, for example 864 px on a 1080 px screen. The
     * height wraps the content, or becomes height times the screen height when height is nonzero,
     * for example 0.5 of 2000 px gives 1000 px.
     */
    void initWindow() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.height = (int) ((height == 0) ? WindowManager.LayoutParams.WRAP_CONTENT : height * dm.heightPixels);
        params.width = (int) ((double) (dm.widthPixels) * 0.8);
        window.setAttributes(params);
    }

    public interface OnClickListener {
        void onOkClick(View view);

        void onCancelClick(View view);
    }
}
