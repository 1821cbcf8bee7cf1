/*
 * Keeps its settings in two places. newInstance copies the Builder's texts and flags into the
 * fragment arguments, and onCreate reads them back into mBuilder, so they survive when the system
 * recreates the fragment. The listener can't be stored in a Bundle, so it is kept only in
 * mListener, and after a recreation it is null until setOnDialogClickListener is called again.
 * onCreateView builds the whole view in code from mBuilder.
 */
package com.zennonix.fresh.tob.common.view.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The app's confirm dialog: an optional title, a message and one or two buttons. A button click
 * goes to the listener and, unless auto-dismiss is off, closes the dialog.
 */
public class CommonDialogFragment extends DialogFragment {

    /**
     * A fresh Builder gives a fragment made without newInstance default values. After newInstance
     * this field is the caller's own Builder, and onCreate writes the argument values back into
     * it.
     */
    private Builder mBuilder = new Builder();
    private OnDialogClickListener mListener;

    public static CommonDialogFragment newInstance(Builder builder) {
        CommonDialogFragment fragment = new CommonDialogFragment();
        fragment.mBuilder = builder;
        // The listener is kept in this field only and is not put into the arguments below.
        fragment.mListener = builder.listener;
        Bundle args = new Bundle();
        args.putString("title", builder.title);
        args.putString("describe", builder.describe);
        args.putString("leftbtn", builder.leftbtn);
        args.putString("rightbtn", builder.rightbtn);
        args.putInt("gravity", builder.gravity);
        args.putBoolean("isCancel", builder.isCancel);
        args.putBoolean("autoDismiss", builder.autoDismiss);
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments, the values already in mBuilder stay.
        if (args != null) {
            mBuilder.title = args.getString("title");
            mBuilder.describe = args.getString("describe");
            mBuilder.leftbtn = args.getString("leftbtn");
            mBuilder.rightbtn = args.getString("rightbtn");
            // The fallbacks match the Builder defaults: a centred message and auto-dismiss on when
            // a key is missing.
            mBuilder.gravity = args.getInt("gravity", Gravity.CENTER);
            mBuilder.isCancel = args.getBoolean("isCancel");
            mBuilder.autoDismiss = args.getBoolean("autoDismiss", true);
        }
        // Back presses and outside taps close the dialog only when isCancel was set. It defaults
        // to false, so by default only a button closes it.
        setCancelable(mBuilder.isCancel);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // 16 dp in pixels, used for the outer padding and for the space above and below the
        // message.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        // A null or empty title adds no view, so the message moves to the top.
        if (!TextUtils.isEmpty(mBuilder.title)) {
            TextView title = new TextView(getContext());
            title.setText(mBuilder.title);
            title.setGravity(Gravity.CENTER_HORIZONTAL);
            title.setTextSize(17);
            root.addView(title);
        }
        TextView describe = new TextView(getContext());
        describe.setText(mBuilder.describe);
        describe.setGravity(mBuilder.gravity);
        describe.setPadding(0, padding, 0, padding);
        root.addView(describe, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(getContext());
        root.addView(buttons);
        // Each button present gets zero width and weight 1, so a single button fills the row and
        // two buttons split it equally; with neither, the row stays empty.
        if (!TextUtils.isEmpty(mBuilder.leftbtn)) {
            buttons.addView(button(mBuilder.leftbtn, true), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        if (!TextUtils.isEmpty(mBuilder.rightbtn)) {
            buttons.addView(button(mBuilder.rightbtn, false), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        return root;
    }

    private Button button(String text, boolean left) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> {
            // Dismisses before calling the listener; dismissAllowingStateLoss also works when the
            // click comes after the state was saved, where dismiss would throw.
            if (mBuilder.autoDismiss) {
                dismissAllowingStateLoss();
            }
            if (mListener != null) {
                if (left) {
                    mListener.onLeftBtnClick(v);
                } else {
                    mListener.onRightBtnClick(v);
                }
            }
        });
        return button;
    }

    public interface OnDialogClickListener {
        void onLeftBtnClick(View view);

        void onRightBtnClick(View view);
    }

    /**
     * Collects the settings for newInstance, with each setter returning the builder for chaining.
     * A text left null hides the title or that button, and the defaults are a centred message, not
     * cancelable and auto-dismiss on.
     */
    public static class Builder {
        private String title;
        private String describe;
        private String leftbtn;
        private String rightbtn;
        private int gravity = Gravity.CENTER;
        private boolean isCancel;
        private boolean autoDismiss = true;
        private OnDialogClickListener listener;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDescribe(String describe) {
            this.describe = describe;
            return this;
        }

        public Builder setLeftbtn(String leftbtn) {
            this.leftbtn = leftbtn;
            return this;
        }

        public Builder setRightbtn(String rightbtn) {
            this.rightbtn = rightbtn;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setIsCacnel(boolean isCancel) {
            this.isCancel = isCancel;
            return this;
        }

        public Builder setAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setOnDialogClickListener(OnDialogClickListener listener) {
            this.listener = listener;
            return this;
        }
    }
}
