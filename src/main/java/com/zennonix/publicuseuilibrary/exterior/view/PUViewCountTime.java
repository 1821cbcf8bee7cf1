/*
 * Shows a once-per-second countdown to a model's start time, then a countdown to its end time,
 * then an ended message. refresh stores the model and colors the background. onAttachedToWindow
 * calls startTimer, which compares the current epoch second with startTime and endTime, picks the
 * label and the remaining seconds, and posts message 0 to the main-thread handler. The handler
 * formats each value through calculate and posts itself again every second. When the seconds run
 * out it calls startTimer to move to the next phase. refresh must come before attach, because
 * startTimer reads mModel.
 */
package com.zennonix.publicuseuilibrary.exterior.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.util.PUSpannableStringTool;
import com.zennonix.publicuseuilibrary.interior.base.PUBaseConstraintLayout;
import com.zennonix.publicuseuilibrary.interior.util.PUScreenSingleton;

/**
 * 倒计时
 * 该类根据时间来执行UI变化：
 * 1.当前大于起始时间,小于结束时间，表示在活动期间内，所以计算结束时间-当前时间
 * 2.当前小于起始时间，表示在活动未开始，所以计算起始时间-当前时间
 * 3.当前时间大于等于结束时间，表示活动已经结束，所以显示已结束
 */
public class PUViewCountTime extends PUBaseConstraintLayout {

    /**
     * 布局中的ui元素
     */
    private ConstraintLayout mMain;
    private TextView mTxt;

    /**
     * 1.在活动未开始之前，显示的是距离活动开始时间的时间差，这时mBeforeStateString为距活动开始，mAllSeconds为开始时间与当前的时间差
     * 2.在活动已经开始且未结束之内，显示的是距离活动结束的时间差，这时mBeforeStateString为距活动结束，mAllSeconds为结束时间与当前的时间差
     */
    private String mBeforeStateString;
    /**
     * Seconds still to show. Each tick displays it before decrementing it, and startTimer resets
     * it from the clock at the start of each phase.
     */
    private long mAllSeconds;

    /**
     * 是否运行定时器
     */
    private boolean run = true;

    /**
     * Set by refresh. startTimer reads startTime and endTime as whole epoch seconds, and calculate
     * reads state on every tick, so a new state shows on the next second.
     */
    private PUAssemblyFirstHierarchyModel mModel;


    /**
     * Tick handler on the main thread. Message 0 shows the current value, decrements it and
     * schedules the next tick 1 s later. With 3 seconds left it shows 3, 2, 1, and the fourth tick
     * starts the countdown to the end or shows "ended".
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                if(!run){
                    return;
                }

                if (mAllSeconds > 0) {
                    calculate(mAllSeconds);
                    mAllSeconds--;
                    // Each tick schedules the next one, so removing message 0 from the queue
                    // breaks the chain.
                    handler.sendEmptyMessageDelayed(0, 1000);
                } else {
                    // Recompute from the clock: switches to the end countdown or shows "ended".
                    startTimer();
                }
            }
        }
    };

    public PUViewCountTime(Context context) {
        super(context);
    }

    public PUViewCountTime(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PUViewCountTime(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the pending tick so no updates run while detached. Reattaching goes through
        // startTimer, which recomputes from the clock, so time spent detached is not lost.
        handler.removeMessages(0);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTimer();
    }

    /**
     * 启动定时器
     */
    private void startTimer() {
        // Example: startTime 1000, endTime 5000 and now 3000 take the first branch with 2000
        // seconds left; now 500 takes the second with 500 seconds left.
        long current_seconds = System.currentTimeMillis() / 1000;
        if (current_seconds >= mModel.startTime && current_seconds < mModel.endTime) {
            mAllSeconds = mModel.endTime - current_seconds;
            mBeforeStateString = getResources().getString(R.string.txt_left_time);
            // Clearing any queued tick before posting keeps a single chain running. Otherwise a
            // call to startTimer while a tick is pending would count down twice per second.
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else if (current_seconds < mModel.startTime) {
            mAllSeconds = mModel.startTime - current_seconds;
            mBeforeStateString = getResources().getString(R.string.txt_before_time);
            handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        } else {
            // No message is posted here, so the ticking stops once now reaches endTime.
            mTxt.setText(getResources().getString(R.string.txt_has_ended));
        }
    }


    @Override
    protected void initData(Context context) {
        // Inflates into this layout itself, so mMain and mTxt are found by id among its own
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_count_time, this);
        mMain = findViewById(R.id.main_conlay);
        mTxt = findViewById(R.id.test_txt);
    }

    /**
     * 根据剩余的秒数来倒计时
     *
     * @param seconds 剩余秒数
     */
    private void calculate(long seconds) {
        // Splits the seconds into days, hours, minutes and a remainder. For example, 90061 seconds
        // is 86400 + 3600 + 60 + 1, which gives 01, 01, 01 and 01.
        long days = seconds / (60 * 60 * 24);
        long hours = (seconds - days * (60 * 60 * 24)) / (60 * 60);
        long minutes = (seconds - days * (60 * 60 * 24) - hours * (60 * 60)) / 60;

        // %02d pads to at least two digits without capping, so 100 days prints as "100".
        String days_str = String.format("%02d", days);
        String hours_str = String.format("%02d", hours);
        String minutes_str = String.format("%02d", minutes);
        String seconds_str = String.format("%02d", (seconds - days * (60 * 60 * 24) - hours * (60 * 60) - minutes * 60));

        // Both branches build the same sequence: the label, three spaces, then day, hour, minute
        // and second, each followed by its unit string. state 1 only turns the digits red; any
        // other state draws each digit group on a rounded black background with white text.
        if(mModel.state==1){
            int colorRed = getResources().getColor(R.color.colorRed);
            SpannableString day_spannableString = PUSpannableStringTool.addForegroundColorThrough(days_str,colorRed);
            SpannableString min_spannableString = PUSpannableStringTool.addForegroundColorThrough(hours_str,colorRed);
            SpannableString minu_spannableString = PUSpannableStringTool.addForegroundColorThrough(minutes_str,colorRed);
            SpannableString sec_spannableString = PUSpannableStringTool.addForegroundColorThrough(seconds_str,colorRed);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBeforeStateString+"   ");
            spannableStringBuilder.append(day_spannableString);
            spannableStringBuilder.append(new SpannableString(getResources().getString(R.string.txt_day)));
            spannableStringBuilder.append(min_spannableString);
            spannableStringBuilder.append(new SpannableString(getResources().getString(R.string.txt_hour)));
            spannableStringBuilder.append(minu_spannableString);
            spannableStringBuilder.append(new SpannableString(getResources().getString(R.string.txt_minute)));
            spannableStringBuilder.append(sec_spannableString);
            spannableStringBuilder.append(new SpannableString(getResources().getString(R.string.txt_second)));

            mTxt.setText(spannableStringBuilder);
        }else {
            int colorWhite = getResources().getColor(R.color.colorWhite);
            int colorBlack = getResources().getColor(R.color.colorBlack);
            // The cast truncates density before it is multiplied by 3, so a density of 2.75 gives
            // 6 px.
            int radius = (int)PUScreenSingleton.getInstance().density*3;
            SpannableString day_spannableString = PUSpannableStringTool.addRadiusBackgroundThrough(days_str,colorBlack,colorWhite,radius,4,8);
            SpannableString min_spannableString = PUSpannableStringTool.addRadiusBackgroundThrough(hours_str,colorBlack,colorWhite,radius,4,8);
            SpannableString minu_spannableString = PUSpannableStringTool.addRadiusBackgroundThrough(minutes_str,colorBlack,colorWhite,radius,4,8);
            SpannableString sec_spannableString = PUSpannableStringTool.addRadiusBackgroundThrough(seconds_str,colorBlack,colorWhite,radius,4,8);

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(mBeforeStateString+"   ");
            spannableStringBuilder.append(day_spannableString);
            spannableStringBuilder.append(new SpannableString(getResources().getString(R.string.txt_day)));
            spannableStringBuilder.append(min_spannableString);
            spannableStringBuilder.append(new SpannableString(getResources().getString(R.string.txt_hour)));
            spannableStringBuilder.append(minu_spannableString);
            spannableStringBuilder.append(new SpannableString(getResources().getString(R.string.txt_minute)));
            spannableStringBuilder.append(sec_spannableString);
            spannableStringBuilder.append(new SpannableString(getResources().getString(R.string.txt_second)));

            mTxt.setText(spannableStringBuilder);
        }
    }

    @Override
    public void refresh(PUAssemblyFirstHierarchyModel model) {
        // Only stores the model and colors mMain. On an already attached view, new times take
        // effect at the next startTimer call, which happens at a phase change or on reattach.
        mModel = model;
        mMain.setBackgroundColor(model.color_1);
    }
}
