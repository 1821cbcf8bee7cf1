/*
 * Shows a rounded countdown header for a timed sale, with a day field that appears only when at
 * least one whole day remains. When the view is attached, startTimer measures the seconds until
 * the sale starts or ends. A main-looper Handler then ticks once a second: it renders the count
 * through calculate, decrements it, and sends PageSeckill_Timer_End to the listener at zero.
 * Unlike the plain header, the label beside the timer comes from the model's name_tag, which
 * refresh sets. refresh must run before attach, because startTimer reads mModel.
 */
package com.zennonix.publicuseuilibrary.interior.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.listener.PUEventType;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;

public class PUViewSeckillTopRound extends PUBaseConstraintLayout {
    private boolean run = true;

    /**
     * Remaining seconds; written by startTimer and decremented by each tick.
     */
    private long mAllSeconds;

    private TextView mThirdTxt;

    private TextView mLeft2Txt;

    private String mBeforeStateString;

    private TextView mAllActivitiesTxt;

    private TextView mDayTxt;

    private TextView mDayUnitTxt;

    private TextView mHourTxt;

    private TextView mMinuteTxt;

    private TextView mSecondTxt;

    IPUEventListener mListener;

    PUAssemblySecondHierarchyModel mModel;

    public PUViewSeckillTopRound(Context context) {
        super(context);
    }

    public PUViewSeckillTopRound(Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewSeckillTopRound(Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending tick so no countdown runs while detached; the next attach restarts
        // it from the clock.
        handler.removeMessages(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    /**
     * Clock and model times are both epoch seconds. Inside the window [startTime, endTime) the
     * count runs to the end; before the window it runs to the start. Example: start 1000, end
     * 1600, now 1500 gives 100 seconds. From endTime onward nothing is posted and the last
     * rendered digits stay.
     */
    private void startTimer() {
        long nowTime = Long.valueOf(System.currentTimeMillis() / 1000).longValue();// 当前时间(秒)
        long startTime = mModel.startTime;
        long endTime = mModel.endTime;
        if (nowTime >= startTime && nowTime < endTime) {
            mAllSeconds = endTime - nowTime;
            mBeforeStateString = getResources().getString(R.string.txt_left_time);
            // Any earlier tick is removed before the new one is sent, so only one self-reposting
            // chain decrements mAllSeconds.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else if (nowTime < startTime) {
            mAllSeconds = startTime - nowTime;
            mBeforeStateString = getResources().getString(R.string.txt_before_time);
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }


    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (run) {
                        // Renders, then decrements, then reposts after 1000 ms. Once the count
                        // reaches zero the end event fires and no tick is posted, so the loop
                        // stops.
                        if (mAllSeconds > 0) {
                            calculate(mAllSeconds);
                            mAllSeconds--;
                            handler.sendEmptyMessageDelayed(0, 1000);
                        } else {
                            // 倒计时结束
                            if (mListener != null) {
                                mListener.eventSend(PUEventType.PageSeckill_Timer_End, mModel);
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Breaks the count down by subtracting whole days, then hours, then minutes. Example: 90061
     * gives day 1, hour 25 − 24 = 1, minute 1501 − 1440 − 60 = 1, second 90061 − 86400 − 3600 − 60
     * = 1, shown as 01 day and 01:01:01.
     */
    private void calculate(long allSeconds) {
        long day = 0;
        long hour = 0;
        long min = 0;
        long sec;

        day = allSeconds / (60 * 60 * 24);
        hour = allSeconds / (60 * 60) - day * 24;
        min = (allSeconds / 60) - day * 24 * 60 - hour * 60;
        sec = allSeconds - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;

        String dayStr = String.format("%02d", day);
        String hourStr = String.format("%02d", hour);
        String minStr = String.format("%02d", min);
        String secStr = String.format("%02d", sec);

        // The day number and its separator are hidden as a pair with GONE, so under one day the
        // row shows only hours, minutes and seconds without leaving space.
        if (day > 0) {
            mDayTxt.setText(dayStr);
            mDayTxt.setVisibility(View.VISIBLE);
            mDayUnitTxt.setVisibility(View.VISIBLE);
        } else {
            mDayTxt.setVisibility(View.GONE);
            mDayUnitTxt.setVisibility(View.GONE);
        }
        mHourTxt.setText(hourStr);

        mMinuteTxt.setText(minStr);

        mSecondTxt.setText(secStr);
    }

    @Override
    protected void initData(Context context) {
        // Inflates the layout into this view, then caches each text view, including the day field
        // and its separator, for calculate and refresh.
        LayoutInflater.from(context).inflate(R.layout.view_seckill_top_round, this);
        mThirdTxt = (TextView) findViewById(R.id.third_txt);
        mLeft2Txt = (TextView) findViewById(R.id.left2_txt);
        mDayTxt = (TextView) findViewById(R.id.day_txt);
        mDayUnitTxt = (TextView) findViewById(R.id.day_colon_txt);
        mHourTxt = (TextView) findViewById(R.id.hour_txt);
        mMinuteTxt = (TextView) findViewById(R.id.minute_txt);
        mSecondTxt = (TextView) findViewById(R.id.second_txt);
        mAllActivitiesTxt = (TextView) findViewById(R.id.right_txt);
        // The click event carries the model last set by refresh.
        mAllActivitiesTxt.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.eventSend(PUEventType.PageSeckill_All_Activities, mModel);
                }
            }
        });
    }

    @Override
    public void refresh(PUAssemblySecondHierarchyModel model) {
        mThirdTxt.setText(model.third_txt);
        mModel = model;
        mLeft2Txt.setText(model.name_tag);
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        this.mListener = listener;
    }
}
