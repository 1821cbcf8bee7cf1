/*
 * Builds its children in code: a weighted EditText and a 20dp clear icon inside a horizontal
 * layout with a rounded background. Each listener is stored in a field and read only when its
 * event happens, so a listener may be set at any time, and a null listener is simply skipped.
 * Clearing goes through setText, so the edit-change callback fires with empty text before the
 * cancel callback does. Setting a search-click listener turns editing off for good, leaving the
 * view as a tap target.
 */
package com.zennonix.fresh.tob.search.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.zennonix.fresh.tob.search.R;

/**
 * Rounded search field: typing reports each change, the keyboard's search key reports the text,
 * the clear icon empties the field and reports a cancel. With a search-click listener, or once
 * disabled, the field takes no input and a tap reports a search click instead.
 */
public class FairySearchView extends LinearLayout {
    private final EditText mEditText;
    private final ImageView mClearView;
    private OnCancelClickListener mOnCancelClickListener;
    private OnEnterClickListener mOnEnterClickListener;
    private OnEditChangeListener mOnEditChangeListener;
    private OnSearchClickListener mOnSearchClickListener;

    public FairySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // density converts dp to pixels; for example, on a density-3.0 screen the 12dp left
        // padding is 36px and the 16dp corner radius is 48px.
        float dp = getResources().getDisplayMetrics().density;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setPadding((int) (12 * dp), 0, (int) (8 * dp), 0);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(16 * dp);
        background.setColor(ContextCompat.getColor(context, R.color.resource_color_background));
        setBackground(background);

        mEditText = new EditText(context);
        mEditText.setBackground(null);
        mEditText.setSingleLine(true);
        mEditText.setTextSize(14);
        mEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditText.setHint(R.string.search_hint);
        // A width of 0 with weight 1 lets the text take all the space left over after the clear
        // icon.
        addView(mEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mClearView = new ImageView(context);
        mClearView.setImageResource(R.drawable.list_close);
        // Hidden at first; afterTextChanged decides later whether to show it.
        mClearView.setVisibility(GONE);
        addView(mClearView, new LayoutParams((int) (20 * dp), (int) (20 * dp)));

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field must be focusable as well as non-empty, so text placed in a disabled
                // field by setSearchText still shows no clear icon.
                mClearView.setVisibility(s.length() > 0 && mEditText.isFocusable() ? VISIBLE : GONE);
                if (mOnEditChangeListener != null) {
                    mOnEditChangeListener.onEditChanged(s.toString());
                }
            }
        });
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the IME search action or a hardware Enter key-down. event is null for IME
            // actions, hence the null check. An Enter key-up does not match, so it reports nothing
            // and returns false.
            boolean enter = actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN);
            if (enter && mOnEnterClickListener != null) {
                mOnEnterClickListener.onEnterClick(getSearchText());
            }
            // Returning true consumes the action even when no enter listener is set, so the
            // keyboard's default handling is skipped.
            return enter;
        });
        mClearView.setOnClickListener(v -> {
            // setText fires afterTextChanged first, so the edit-change listener sees an empty
            // string before the cancel callback runs.
            mEditText.setText("");
            if (mOnCancelClickListener != null) {
                mOnCancelClickListener.onClick();
            }
        });
        OnClickListener searchClick = v -> {
            if (mOnSearchClickListener != null) {
                mOnSearchClickListener.onClick();
            }
        };
        // The same listener is set on both the container and the EditText, so a tap on either part
        // reports the search click.
        setOnClickListener(searchClick);
        mEditText.setOnClickListener(searchClick);
    }

    public void setSearchText(String text) {
        mEditText.setText(text);
        // Puts the cursor after the last character of the new text.
        mEditText.setSelection(mEditText.length());
    }

    public String getSearchText() {
        return mEditText.getText().toString();
    }

    /**
     * requestFocus has no effect once setSearchDisable has made the field unfocusable, although
     * the keyboard request is still made.
     */
    public void setSearchFocused() {
        mEditText.requestFocus();
        mEditText.setSelection(mEditText.length());
        KeyboardUtils.showSoftInput(mEditText);
    }

    /**
     * No method here turns focus or the cursor back on. The clear icon is hidden here, and the
     * focusable check in afterTextChanged keeps it hidden.
     */
    public void setSearchDisable() {
        mEditText.setFocusable(false);
        mEditText.setFocusableInTouchMode(false);
        mEditText.setCursorVisible(false);
        mClearView.setVisibility(GONE);
    }

    public void setSearchHint(String hint) {
        mEditText.setHint(hint);
    }

    public void setOnCancelClickListener(OnCancelClickListener listener) {
        mOnCancelClickListener = listener;
    }

    public void setOnEnterClickListener(OnEnterClickListener listener) {
        mOnEnterClickListener = listener;
    }

    public void setOnEditChangeListener(OnEditChangeListener listener) {
        mOnEditChangeListener = listener;
    }

    /**
     * Disables typing every time it is called, even when listener is null.
     */
    public void setOnSearchClickListener(OnSearchClickListener listener) {
        mOnSearchClickListener = listener;
        setSearchDisable();
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    public interface OnEnterClickListener {
        void onEnterClick(String text);
    }

    public interface OnEditChangeListener {
        void onEditChanged(String text);
    }

    public interface OnSearchClickListener {
        void onClick();
    }
}
