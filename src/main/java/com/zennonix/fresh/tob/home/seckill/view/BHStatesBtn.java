/*
 * Shows a seckill item's state on a button, chosen when the view attaches to a window. The button
 * is either ended and disabled, active with 立即抢购, or upcoming with a countdown to the start time.
 * The countdown runs on a main-looper Handler that re-posts message 0, every second when less than
 * a day remains and every minute otherwise, and it decrements mAllSeconds until the value reaches
 * 0 and the button switches to the buy state. refresh must set the model before the view attaches,
 * because startTimer reads its times, and detaching removes pending ticks.
 */
package com.zennonix.fresh.tob.home.seckill.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatButton;

import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;

/**
 * 秒杀时间状态按钮
 */

public class BHStatesBtn extends AppCompatButton {

    private boolean run = true;

    /**
     * Seconds left until the start time. Each tick subtracts 1, or 60 while a day or more remains.
     */
    private long mAllSeconds;

    private PUAssemblySecondHierarchyModel mModel;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if (run) {
                    // At 0 or below, no further tick is posted and the button switches to the buy
                    // state.
                    if (mAllSeconds > 0) {
                        calculate(mAllSeconds);
                    } else {

                        setEnabled(true);
                        setSelected(false);
                        setText("立即抢购");
                    }
                }

            }
        }
    };


    public BHStatesBtn(Context context) {
        super(context);
    }

    public BHStatesBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BHStatesBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping pending ticks stops the countdown loop once the view leaves the window;
        // reattaching recomputes the state from the clock in startTimer.
        handler.removeMessages(0);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        startTimer();
    }

    private void startTimer() {
        long nowTime = System.currentTimeMillis() / 1000L;
        Log.e("1111", "当前时间;" + nowTime);
        // Times are compared in epoch seconds. The end check comes first, so any item past its end
        // shows 已结束.
        if (nowTime >= mModel.endTime) {
            //结束
            setEnabled(false);
            setSelected(false);
            setText("已结束");
        } else {
            //没结束
            if (nowTime >= mModel.startTime) {
                //进行中
                setEnabled(true);
                setSelected(false);
                setText("立即抢购");
            } else {
                //即将开始
                setSelected(true);
                setEnabled(true);
                // For example, a start 90 seconds away gives mAllSeconds 90. Any queued tick is
                // removed first so only one loop runs, and the first tick is sent at once so the
                // countdown appears immediately.
                mAllSeconds = mModel.startTime - nowTime;
                handler.removeMessages(0);
                handler.sendEmptyMessage(0);
            }

        }

    }

    private void calculate(long allSeconds) {

        //一天的秒数
        int dayOfSeconds = 24 * 60 * 60;
        //一小时的秒数
        int hourOfSeconds = 60 * 60;
        //一分钟的秒数
        int minOfSeconds = 60;

        // For example, 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second.
        long days = allSeconds / dayOfSeconds;
        long hours = (allSeconds - days * dayOfSeconds) / hourOfSeconds;
        long minutes = (allSeconds - days * dayOfSeconds - hours * hourOfSeconds) / minOfSeconds;
        long seconds = (allSeconds - days * dayOfSeconds - hours * hourOfSeconds - minutes * minOfSeconds);

        String days_s = String.format("%02d天", days);
        String hours_s = String.format("%02d", hours);
        String minutes_s = String.format("%02d", minutes);
        String seconds_s = String.format("%02d", seconds);


        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append(PUSpannableStringTool.addSizeThrough("即将开始\n", 14));

        // With a day or more left, seconds are hidden and the display steps once a minute: 90061
        // shows 01天01:01, then becomes 90001 after 60 seconds.
        if (days > 0) {
            stringBuilder.append(PUSpannableStringTool.addSizeThrough(days_s + hours_s + ":" + minutes_s, 11));

            setText(new SpannableString(stringBuilder));
            mAllSeconds = mAllSeconds - 60;
            handler.sendEmptyMessageDelayed(0, 60 * 1000);

        } else {
            // Under a day, the display is HH:MM:SS and steps once a second.
            stringBuilder.append(PUSpannableStringTool.addSizeThrough(hours_s + ":" + minutes_s + ":" + seconds_s, 11));
            setText(new SpannableString(stringBuilder));
            mAllSeconds = mAllSeconds - 1;
            handler.sendEmptyMessageDelayed(0, 1000);
        }

    }

    public void refresh(PUAssemblySecondHierarchyModel modelSource) {
        // Only stores the model; the button state is computed on the next attach, not here.
        mModel = modelSource;
    }
}
