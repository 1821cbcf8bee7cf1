/*
 * A dialog for typing an item quantity, clamped as the user types. setLimNum sets the upper bound
 * from stock and the purchase limit, and the watcher added in initWindow pulls input back into
 * min..max. getmNumber reads the result, or the value given to setNumber when the field is empty.
 * Callers attach their own handlers to the cancel and OK views from the getters, and must call the
 * setters only after onCreate has found the views.
 */
package com.zennonix.fresh.tob.order.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.order.R;

public class ShopCartChangeNumDialog extends Dialog {

    private int limitCartNum;


    private TextView mTitle;
    private EditText mEdInputNum;
    private TextView mTvDialogCancel;
    private TextView mTvDialogOk;
    private String initNum;
    /**
     * Lower bound used by the watcher, 0 by default.
     */
    private int min;

    /**
     * Set by setLimNum. A value of 0 or less turns off the upper clamp.
     */
    private int max;
    private int strock;
    private Context context;
    private int limitStock;
    private TextView mTvDialogTips;



    public ShopCartChangeNumDialog(Context context) {
        super(context, R.style.Theme_MyDialog);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_change_num_dialog);
        mTvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        mTvDialogOk = findViewById(R.id.tv_dialog_ok);
        mTitle = findViewById(R.id.tv_dialog_title);
        mEdInputNum = findViewById(R.id.ed_input_num);
        initWindow();
    }

    void initWindow(){
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(d);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = (int)(d.widthPixels * 0.8);
        window.setAttributes(lp);
        mEdInputNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or non-numeric text fails parseInt, and the catch leaves it as typed.
                String num =  s.toString();
                try {
                    int inputNum = Integer.parseInt(num);
                    // Example: stock 10 and limitStock 3 give max 3. Typing 5 resets the field to
                    // "3", puts the cursor after it and shows the purchase-limit toast, because
                    // max equals limitStock. With limitStock 0, max is the stock and the general
                    // toast is used.
                    if(max>0 && inputNum >max){
                        // setText runs this watcher again. The new value is in range, so the
                        // second pass changes nothing.
                        mEdInputNum.setText(""+max);
                        mEdInputNum.setSelection((max+"").length());
                        if(max == limitStock) {
                            ToastUtil.showToast("已达限购数量，下单后可用原价继续购买");
                        }else {
                            ToastUtil.showToast("输入不能大于最大可购买数量！");
                        }
                    }
                    if(inputNum<min){
                        mEdInputNum.setText(""+min);
                        mEdInputNum.setSelection((min+"").length());
                    }
                }catch (Exception e){

                }

            }
        });
    }
    /**
     * With a positive limitStock the bound is the smaller of stock and limit; otherwise it is the
     * stock alone.
     */
    public void setLimNum(int limitCartNum,int limitStock,int strock){
        this.limitCartNum = limitCartNum;
        this.limitStock = limitStock;
        this.strock = strock;

        if(limitStock>0){
            this.max = Math.min(strock,limitStock);
        }else {
            this.max = strock;
        }
    }
    /**
     * An empty field falls back to initNum, so setNumber must have been called first. Non-numeric
     * text makes Integer.valueOf throw NumberFormatException.
     */
    public int getmNumber() {
        if (mEdInputNum.getText() != null && !mEdInputNum.getText().toString().equals("")){
            return Integer.valueOf(mEdInputNum.getText().toString());
        }else {
            return  Integer.valueOf(initNum);
        }

    }

    public TextView getmTvDialogCancel() {
        return mTvDialogCancel;
    }

    public TextView getmTvDialogOk() {
        return mTvDialogOk;
    }

    /**
     * mEdInputNum exists only after onCreate, so call this once the dialog is shown. The text
     * passes through the clamping watcher.
     */
    public void setNumber(String num) {
        this.initNum = num;
        mEdInputNum.setText(num);
    }

    public void setTitle(String title){
        // An empty title leaves the title view as the layout set it.
        if(TextUtils.isEmpty(title))return;
        mTitle.setVisibility(View.VISIBLE);
        mTitle.setText(title);
    }


    public void setEdTextGravity(int gravity){
        mEdInputNum.setGravity(gravity);
    }
    /**
     * colorId is a color resource id, resolved through ColorUtils.getColor.
     */
    public void setEdHitTextAndHitColor(String hintStr,int colorId){
        mEdInputNum.setHint(hintStr);
        mEdInputNum.setHintTextColor(ColorUtils.getColor(colorId));
    }

    public EditText getmEdInputNum() {
        return mEdInputNum;
    }

}
