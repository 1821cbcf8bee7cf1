/*
 * Shows a two-phase countdown for the bound model: first to startTime, then to endTime, then an
 * ended label. A main-looper Handler drives it with message 0, and each tick formats the remaining
 * milliseconds into the bottom text and reschedules itself one second later. startTimer picks the
 * phase from the wall clock; it runs on attach and from refresh when the view is already attached,
 * while detaching drops pending ticks. Inside the handler, entering the end phase posts
 * SecondsTimeEvent(2) and ending posts SecondsTimeEvent(3) through the default EventBus.
 */
package com.zennonix.fresh.tob.detail.customview;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.event.SecondsTimeEvent;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Countdown view: counts down to startTime, then to endTime, then shows an ended state. Counting
 * starts in onAttachedToWindow, or in refresh() when the view is already attached.
 */
public class ProductViewTime extends ConstraintLayout {
    /**
     * Holds the remaining time in milliseconds. It drops by a fixed 1000 per tick and is re-read
     * from the clock only when a phase is chosen.
     */
    private long mAllSeconds;
    /**
     * Ticks advance only while this is true.
     */
    private boolean run = true;
    private TextView mTopTxt;
    private TextView mBottomTxt;
    /**
     * Supplies startTime and endTime, which are compared with System.currentTimeMillis(). It stays
     * null until the first refresh, and startTimer returns early while it is null.
     */
    private PUAssemblyFirstHierarchyModel mModel;

    public ProductViewTime(Context context) {
        super(context);
        init(context, null, -1);
    }

    public ProductViewTime(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, -1);
    }

    public ProductViewTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_detail_time, this);
        mTopTxt = findViewById(R.id.top_txt);
        mBottomTxt = findViewById(R.id.bottom_txt);
    }

    /**
     * Bound to the main looper, so the TextView updates in handleMessage run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    //计时剩余时间倒计时
                    if (run) {
                        // While time is left, the handler shows it, takes one second off and
                        // schedules the next tick.
                        if (mAllSeconds > 0) {
                            calculate(mAllSeconds);
                            mAllSeconds = mAllSeconds - 1000;
                            handler.sendEmptyMessageDelayed(0, 1000);
                        } else {
                            // The count has reached zero or below, so endTime is rechecked against
                            // the clock. If it is still ahead, the end phase starts with a fresh
                            // remaining time; otherwise the ended label and zeros are shown and no
                            // further tick is scheduled.
                            long currentTimeMillis = System.currentTimeMillis();
                            if (mModel.endTime - currentTimeMillis > 0) {
                                mTopTxt.setText("\u8ddd\u6d3b\u52a8\u7ed3\u675f\u4ec5\u5269");
                                mAllSeconds = mModel.endTime - currentTimeMillis;
                                calculate(mAllSeconds);
                                mAllSeconds = mAllSeconds - 1000;
                                handler.sendEmptyMessageDelayed(0, 1000);
                                EventBus.getDefault().post(new SecondsTimeEvent(2));
                            } else {
                                mTopTxt.setText("\u6d3b\u52a8\u5df2\u7ed3\u675f");
                                calculate(0);
                                EventBus.getDefault().post(new SecondsTimeEvent(3));
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping pending ticks stops the loop while the view is off screen. onAttachedToWindow
        // restarts it from the current clock, so the display stays correct after time spent
        // detached.
        handler.removeMessages(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }


    /**
     * Picks the phase from the current time, sets the label and remaining time, and starts
     * ticking. Removing message 0 first keeps a single tick chain. Unlike phase changes in the
     * handler, this posts no SecondsTimeEvent.
     */
    private void startTimer() {
        // Without a model nothing is scheduled.
        if (null == mModel) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        //计算开始时间
        if (mModel.startTime - currentTimeMillis > 0) {
            mTopTxt.setText("\u8ddd\u6d3b\u52a8\u5f00\u59cb\u4ec5\u5269");
            mAllSeconds = mModel.startTime - currentTimeMillis;
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else if (mModel.endTime - currentTimeMillis > 0) {
            mTopTxt.setText("\u8ddd\u6d3b\u52a8\u7ed3\u675f\u4ec5\u5269");
            mAllSeconds = mModel.endTime - currentTimeMillis;
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else {
            // Both times are already past, so it shows the ended label and a zero display and
            // schedules nothing.
            mTopTxt.setText("\u6d3b\u52a8\u7ed3\u675f");
            calculate(0);
        }
    }


    /**
     * Splits milliseconds into days, hours, minutes and seconds, dropping any sub-second
     * remainder. For example, 90,061,000 ms is 90,061 s, which gives 1 day, 1 h, 1 min and 1 s,
     * shown as the day part followed by " 01:01:01".
     */
    private void calculate(long duration) {
        long second = duration / 1000;
        long day = second / 86400;
        second -= day * 86400;
        long hour = second / 3600;
        second -= hour * 3600;
        long min = second / 60;
        second -= min * 60;
        String dStr = String.format("%01d", day);
        String hStr = String.format("%02d", hour);
        String mStr = String.format("%02d", min);
        String sStr = String.format("%02d", second);
        int colorBg = getResources().getColor(com.zennonix.publicuseuilibrary.R.color.colorWhite);
        int colorText = getResources().getColor(com.zennonix.publicuseuilibrary.R.color.colorRed);
        // density is cast to int before multiplying, so 2.75 gives 2 * 3 = 6 px.
        int radius = (int) PUScreenSingleton.getInstance().density * 3;
        SpannableString dSpanableString = new SpannableString(dStr + "\u5929");
        dSpanableString.setSpan(new StyleSpan(Typeface.BOLD), 0, dSpanableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString hSpanableString = PUSpannableStringTool.addRadiusBackgroundThrough(hStr, colorText, colorBg, radius, 0, 0);
        SpannableString mSpanableString = PUSpannableStringTool.addRadiusBackgroundThrough(mStr, colorText, colorBg, radius, 0, 0);
        SpannableString sSpanableString = PUSpannableStringTool.addRadiusBackgroundThrough(sStr, colorText, colorBg, radius, 0, 0);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The day part appears only when at least one full day remains. The space, hours, minutes
        // and seconds are always shown, so zero renders as " 00:00:00".
        if (day > 0) {
            spannableStringBuilder.append(dSpanableString);
        }
        spannableStringBuilder.append(new SpannableString(" "));
        spannableStringBuilder.append(hSpanableString);
        spannableStringBuilder.append(new SpannableString(":"));
        spannableStringBuilder.append(mSpanableString);
        spannableStringBuilder.append(new SpannableString(":"));
        spannableStringBuilder.append(sSpanableString);
        mBottomTxt.setText(spannableStringBuilder);
    }

    /**
     * A null model clears pending ticks and leaves the display unchanged, because startTimer then
     * returns early.
     */
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        mModel = model;
        // A rebound view stays attached: the old model's ticks stop and the new model's count starts.
        handler.removeMessages(0);
        if (isAttachedToWindow()) {
            startTimer();
        }
    }
}
