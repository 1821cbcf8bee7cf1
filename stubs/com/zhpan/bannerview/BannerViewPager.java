// Stand-in for the BannerViewPager library's BannerViewPager (2.x API): a FrameLayout holding an androidx
// ViewPager whose pages are inflated and bound by the holders of a HolderCreator, a row of indicator dots, an
// optional endless loop and a Handler-driven auto-play.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zhpan.bannerview.adapter.OnPageChangeListenerAdapter;
import com.zhpan.bannerview.holder.HolderCreator;
import com.zhpan.bannerview.holder.ViewHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BannerViewPager<T, VH extends ViewHolder<T>> extends FrameLayout {
    private static final int INTERVAL = 3000;
    /** With loop on, the pager holds this many copies of the list and starts in the middle one. */
    private static final int LOOP_COPIES = 500;

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager mViewPager;
    private final IndicatorView mIndicator;
    private final FixedDurationScroller mScroller;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPlayTask = new Runnable() {
        @Override
        public void run() {
            mScroller.mFixedDuration = mScrollDuration;
            mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % pageCount(), true);
            mScroller.mFixedDuration = 0;
            startLoop();
        }
    };
    private List<T> mList = new ArrayList<>();
    private HolderCreator<VH> mHolderCreator;
    private OnPageClickListener mPageClickListener;
    private OnPageChangeListenerAdapter mPageChangeListener;
    private boolean mAutoPlay;
    private boolean mCanLoop;
    private int mScrollDuration;
    private int mCurrent;
    private int mNormalColor = 0x88FFFFFF;
    private int mCheckedColor = 0xFFFFFFFF;
    private float mNormalRadius;
    private float mCheckedRadius;
    private float mIndicatorGap;
    private float mIndicatorWidth;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mNormalRadius = mCheckedRadius = 3 * density;
        mIndicatorGap = 6 * density;
        mViewPager = new ViewPager(context);
        mScroller = new FixedDurationScroller(context);
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(mViewPager, mScroller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                int real = position % mList.size();
                if (real != mCurrent) {
                    mCurrent = real;
                    mIndicator.requestLayout();
                    mIndicator.invalidate();
                    if (mPageChangeListener != null) {
                        mPageChangeListener.onPageSelected(real);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mHandler.removeCallbacks(mPlayTask);
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    int current = mViewPager.getCurrentItem();
                    if (pageCount() > mList.size() && (current < mList.size() || current >= pageCount() - mList.size())) {
                        mViewPager.setCurrentItem(startItem() + current % mList.size(), false);
                    }
                    startLoop();
                }
            }
        });
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = Math.round(10 * density);
        addView(mIndicator, params);
    }

    public BannerViewPager<T, VH> setAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public BannerViewPager<T, VH> setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    public BannerViewPager<T, VH> setPageMargin(int margin) {
        mViewPager.setPageMargin(margin);
        return this;
    }

    /** Time in milliseconds of an auto-play page turn. */
    public BannerViewPager<T, VH> setScrollDuration(int duration) {
        mScrollDuration = duration;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorVisibility(int visibility) {
        mIndicator.setVisibility(visibility);
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        mIndicator.invalidate();
        return this;
    }

    /** Accepted for the callers; the checked dot always moves page by page. */
    public BannerViewPager<T, VH> setIndicatorSlideMode(int mode) {
        // The mode argument is dropped here; in the library, SMOOTH makes the checked dot slide
        // along while the page is dragged.
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorMargin(int left, int top, int right, int bottom) {
        ((LayoutParams) mIndicator.getLayoutParams()).setMargins(left, top, right, bottom);
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorGap(int gap) {
        mIndicatorGap = gap;
        mIndicator.requestLayout();
        return this;
    }

    /** Width of every dot; without it a dot is as wide as its diameter. */
    public BannerViewPager<T, VH> setIndicatorWidth(int width) {
        mIndicatorWidth = width;
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorRadius(int normalRadius, int checkedRadius) {
        mNormalRadius = normalRadius;
        mCheckedRadius = checkedRadius;
        mIndicator.requestLayout();
        return this;
    }

    public BannerViewPager<T, VH> setOnPageChangeListener(OnPageChangeListenerAdapter listener) {
        mPageChangeListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setHolderCreator(HolderCreator<VH> holderCreator) {
        mHolderCreator = holderCreator;
        return this;
    }

    /** Builds one page per item through the holders and shows the first item. */
    public void create(List<T> list) {
        mList = list;
        mCurrent = 0;
        mViewPager.setAdapter(new PageAdapter());
        mViewPager.setCurrentItem(startItem(), false);
        mIndicator.requestLayout();
        mIndicator.invalidate();
        startLoop();
    }

    public List<T> getList() {
        return mList;
    }

    private int pageCount() {
        return mCanLoop && mList.size() > 1 ? mList.size() * LOOP_COPIES : mList.size();
    }

    private int startItem() {
        return pageCount() > mList.size() ? mList.size() * (LOOP_COPIES / 2) : 0;
    }

    private void startLoop() {
        mHandler.removeCallbacks(mPlayTask);
        if (mAutoPlay && mList.size() > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mPlayTask, INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mPlayTask);
        super.onDetachedFromWindow();
    }

    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = position % mList.size();
            VH holder = mHolderCreator.createViewHolder();
            View page = LayoutInflater.from(container.getContext()).inflate(holder.getLayoutId(), container, false);
            holder.onBind(page, mList.get(real), real, mList.size());
            if (mPageClickListener != null) {
                page.setOnClickListener(v -> mPageClickListener.onPageClick(real));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /** Uses mFixedDuration, when set, for the page turns that auto-play starts. */
    private static class FixedDurationScroller extends Scroller {
        int mFixedDuration;

        FixedDurationScroller(Context context) {
            super(context, new DecelerateInterpolator());
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, mFixedDuration > 0 ? mFixedDuration : duration);
        }
    }

    private class IndicatorView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        IndicatorView(Context context) {
            super(context);
        }

        private float dotWidth(int index) {
            return mIndicatorWidth > 0 ? mIndicatorWidth : 2 * (index == mCurrent ? mCheckedRadius : mNormalRadius);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            float width = 0;
            for (int i = 0; i < mList.size(); i++) {
                width += dotWidth(i) + (i > 0 ? mIndicatorGap : 0);
            }
            setMeasuredDimension(Math.round(width), Math.round(2 * Math.max(mNormalRadius, mCheckedRadius)));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float x = 0;
            float centerY = getHeight() / 2f;
            for (int i = 0; i < mList.size(); i++) {
                float radius = i == mCurrent ? mCheckedRadius : mNormalRadius;
                mPaint.setColor(i == mCurrent ? mCheckedColor : mNormalColor);
                canvas.drawRoundRect(x, centerY - radius, x + dotWidth(i), centerY + radius, radius, radius, mPaint);
                x += dotWidth(i) + mIndicatorGap;
            }
        }
    }
}
