/*
 * Shows a full-screen update dialog that cannot be cancelled. Its body text and its optional
 * not-notify and close controls come from newInstance and survive recreation through the
 * saved-state bundle. Button clicks go to package-level listener classes, which either call back
 * into mListener or dismiss the dialog. setListener must be called for the receive and not-notify
 * buttons to have any effect. showLoading toggles a loading overlay from the inflated layout and
 * does nothing before onCreateView has run.
 */
package com.zennonix.fresh.tob.main.view;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.zennonix.fresh.base.view.LoadingTransView;
import com.zennonix.fresh.tob.main.R;

public class UpdateDialogFragment extends DialogFragment {

    public static final String TAG = UpdateDialogFragment.class.getSimpleName();

    /**
     * Package-private so the click listener classes can read it; it is not saved, so it is null
     * after recreation until setListener is called again.
     */
    OnDialogClickListener mListener;
    /**
     * Body text for tv_content, saved under the "context" key.
     */
    private String mContext;
    private boolean mIsShowNotNotifyBtn;

    private TextView receiveBtn;
    private LoadingTransView view_trans_loading;

    public interface OnDialogClickListener {
        void onUpdate();
        void onNotNotify();
    }

    /**
     * Fields are set directly rather than through setArguments, so onSaveInstanceState is what
     * keeps them when the framework recreates the fragment.
     */
    public static UpdateDialogFragment newInstance(String context, boolean isShowNotNotifyBtn) {
        UpdateDialogFragment fragment = new UpdateDialogFragment();
        fragment.mContext = context;
        fragment.mIsShowNotNotifyBtn = isShowNotNotifyBtn;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog the framework recreates gets its text and button choice back from the saved state.
        if (savedInstanceState != null) {
            mContext = savedInstanceState.getString("context");
            mIsShowNotNotifyBtn = savedInstanceState.getBoolean("isShowNotNotifyBtn");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("context", mContext);
        outState.putBoolean("isShowNotNotifyBtn", mIsShowNotNotifyBtn);
    }

    public void setListener(OnDialogClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().getAttributes().gravity = Gravity.CENTER_VERTICAL;
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Together with the key listener below, neither outside touches nor the back key close the
        // dialog.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consuming back presses here stops them from being handled any further.
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
    }

    public void showLoading(boolean isShow) {
        // view_trans_loading is only set in onCreateView, so earlier calls are ignored.
        if (view_trans_loading == null) return;
        view_trans_loading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            view_trans_loading.startLoading();
        } else {
            view_trans_loading.stopLoading();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_update_dialog, container, false);
        View close_imv = view.findViewById(R.id.close_imv);
        TextView tv_content = view.findViewById(R.id.tv_content);
        // Lets long update text scroll inside the text view.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Null or empty text leaves whatever the layout defines.
        if (!TextUtils.isEmpty(mContext)) {
            tv_content.setText(mContext);
        }
        receiveBtn = view.findViewById(R.id.receiveBtn);
        view_trans_loading = view.findViewById(R.id.view_trans_loading);
        receiveBtn.setOnClickListener(new ReceiveClickListener(this));
        TextView tv_not_notify = view.findViewById(R.id.tv_not_notify);
        if (mIsShowNotNotifyBtn) {
            tv_not_notify.setVisibility(View.VISIBLE);
            tv_not_notify.setOnClickListener(new NotNotifyClickListener(this));
            close_imv.setVisibility(View.VISIBLE);
            close_imv.setOnClickListener(new CloseClickListener(this));
        } else {
            // With the flag off, no close listener is attached and the dialog cannot be cancelled,
            // so dismissing it is left to code outside this class; INVISIBLE rather than GONE
            // keeps the hidden controls' space in the layout.
            tv_not_notify.setVisibility(View.INVISIBLE);
            close_imv.setVisibility(View.INVISIBLE);
        }
        return view;
    }
}
