package com.zennonix.fresh.tob.shopcart.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.shopcart.R;

/**
 * Dialog for typing a cart quantity; the number is clamped to stock and purchase limit as it is typed.
 */
public class ShopCartChangeNumDialog extends Dialog {

    private TextView mTitle;
    private EditText mEdInputNum;
    private TextView mTvDialogCancel;
    private TextView mTvDialogOk;
    private String initNum;
    private int max;
    private int limit;

    public ShopCartChangeNumDialog(Context context) {
        super(context, R.style.DialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shop_change_num_dialog);
        mTitle = findViewById(R.id.tv_dialog_title);
        mEdInputNum = findViewById(R.id.ed_input_num);
        mTvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        mTvDialogOk = findViewById(R.id.tv_dialog_ok);
        mEdInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Setting the clamped text calls this watcher again, and the clamped value then passes.
                    if (Integer.parseInt(s.toString()) > max) {
                        mEdInputNum.setText(String.valueOf(max));
                        mEdInputNum.setSelection(String.valueOf(max).length());
                        ToastUtil.showToast(max == limit ? "已达限购数量，下单后可用原价继续购买" : "输入不能大于最大可购买数量！");
                    }
                } catch (NumberFormatException e) {
                    // empty text: getmNumber falls back to the starting number
                }
            }
        });
    }

    /**
     * A positive limit caps the number at the smaller of stock and limit, else stock alone caps it.
     */
    public void setLimNum(int limit, int stock) {
        this.limit = limit;
        this.max = limit > 0 ? Math.min(stock, limit) : stock;
    }

    /**
     * Call after show(): the views exist from onCreate on.
     */
    public void setNumber(String num) {
        this.initNum = num;
        mEdInputNum.setText(num);
        mEdInputNum.setSelection(num.length());
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public int getmNumber() {
        String text = mEdInputNum.getText().toString();
        return Integer.parseInt(text.isEmpty() ? initNum : text);
    }

    public TextView getmTvDialogCancel() {
        return mTvDialogCancel;
    }

    public TextView getmTvDialogOk() {
        return mTvDialogOk;
    }
}
