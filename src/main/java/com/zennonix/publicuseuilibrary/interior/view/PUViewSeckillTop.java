/*
 * Shows a countdown header for a timed sale. On attach, startTimer compares the current epoch
 * second with the model's start and end times, picks whichever comes next, and stores the seconds
 * left in mAllSeconds. A main-looper Handler posts message 0 to itself once a second, renders the
 * count through calculate and decrements it, and reports PageSeckill_Timer_End to the listener
 * once it reaches zero. refresh must store the model before the view is attached, because
 * startTimer reads mModel. Detaching removes pending ticks, and the next attach recomputes the
 * remaining time from the clock.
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

public class PUViewSeckillTop extends PUBaseConstraintLayout {
    private boolean run = true;

    /**
     * Seconds still to show; set by startTimer and decremented once per handler tick.
     */
    private long mAllSeconds;

    private TextView mThirdTxt;

    private TextView mLeft2Txt;

    private String mBeforeStateString;

    private TextView mAllActivitiesTxt;

    private TextView mHourTxt;

    private TextView mMinuteTxt;

    private TextView mSecondTxt;

    IPUEventListener mListener;

    PUAssemblySecondHierarchyModel mModel;

    public PUViewSeckillTop(Context context) {
        super(context);
    }

    public PUViewSeckillTop(Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewSeckillTop(Context context, @Nullable final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the queued tick so the self-reposting loop stops while the view is off screen.
        handler.removeMessages(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    /**
     * Model times are compared with the clock in whole seconds, so startTime and endTime must be
     * epoch seconds. Example: start 1000, end 1600, now 1200 gives 400 seconds left and the
     * txt_end label; now 900 gives 100 seconds until start and the txt_start label. Once now
     * reaches endTime, neither branch runs and no tick is posted.
     */
    private void startTimer() {
        long nowTime = Long.valueOf(System.currentTimeMillis() / 1000).longValue();// 当前时间(秒)
        long startTime = mModel.startTime;
        long endTime = mModel.endTime;
        if (nowTime >= startTime && nowTime < endTime) {
            mAllSeconds = endTime - nowTime;
            mBeforeStateString = getResources().getString(R.string.txt_left_time);
            // Clears any earlier tick first: each tick reposts itself, so two chains would both
            // decrement mAllSeconds and the count would fall by two each second.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
            mLeft2Txt.setText(getContext().getText(R.string.txt_end));
        } else if (nowTime < startTime) {
            mAllSeconds = startTime - nowTime;
            mBeforeStateString = getResources().getString(R.string.txt_before_time);
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
            mLeft2Txt.setText(getContext().getText(R.string.txt_start));
        }
    }


    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    if (run) {
                        // The value is rendered before the decrement, so the first tick, sent
                        // without delay, shows the full remaining time. The tick after the one
                        // showing one second finds zero, fires the end event and posts nothing
                        // more, which ends the loop.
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
     * Splits a second count into day, hour, minute and second parts by subtracting each larger
     * unit; only hour, minute and second are written to the screen. Example: 3725 gives hour 1,
     * minute 62 − 60 = 2, second 3725 − 3600 − 120 = 5, shown as 01, 02, 05.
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

        mHourTxt.setText(hourStr);

        mMinuteTxt.setText(minStr);

        mSecondTxt.setText(secStr);
    }

    @Override
    protected void initData(Context context) {
        // Inflates the layout into this view, then looks up the text views that calculate and
        // refresh write to.
        LayoutInflater.from(context).inflate(R.layout.view_seckill_top, this);
        mThirdTxt = (TextView) findViewById(R.id.third_txt);
        mLeft2Txt = (TextView) findViewById(R.id.left2_txt);
        mHourTxt = (TextView) findViewById(R.id.hour_txt);
        mMinuteTxt = (TextView) findViewById(R.id.minute_txt);
        mSecondTxt = (TextView) findViewById(R.id.second_txt);
        mAllActivitiesTxt = (TextView) findViewById(R.id.right_txt);
        // Sends the stored model with the event, so the listener receives whatever refresh last
        // set.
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
    }

    @Override
    public void setEventListener(IPUEventListener listener) {
        this.mListener = listener;
    }
}
