// Stand-in for the DaisyRefreshLayout library's BaseRefreshLayout: a ViewGroup around one content view that
// shows a header when the content is pulled down at its top (refresh) and a footer when it is pulled up at its
// end or a RecyclerView scrolls to its last item (load more).
package com.refresh.lib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRefreshLayout extends ViewGroup {
    private static final float DRAG_RATE = 0.5f;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnAutoLoadListener {
        void onAutoLoad();
    }

    private final View mHeader;
    private final View mFooter;
    private final int mTouchSlop;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnAutoLoadListener mAutoLoadListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private boolean mDragging;
    private boolean mPullDown;
    private float mDownY;
    private float mOffset;
    private ValueAnimator mAnimator;

    public BaseRefreshLayout(Context context) {
        this(context, null);
    }

    public BaseRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        mHeader = new ProgressBar(context);
        mHeader.setPadding(0, padding, 0, padding);
        mFooter = new ProgressBar(context);
        mFooter.setPadding(0, padding, 0, padding);
        addView(mHeader);
        addView(mFooter);
        setOffset(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnAutoLoadListener(OnAutoLoadListener listener) {
        mAutoLoadListener = listener;
    }

    public void setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
    }

    public void setEnableLoadMore(boolean enable) {
        mEnableLoadMore = enable;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /** Shows (true) or hides (false) the refresh header without calling the listener. */
    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        animateTo(refreshing ? mHeader.getMeasuredHeight() : 0);
    }

    /** Shows the refresh header and calls OnRefreshListener.onRefresh. */
    public void autoRefresh() {
        setRefreshing(true);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh();
        }
    }

    /** Shows (true) or hides (false) the load-more footer without calling a listener. */
    public void setLoadMore(boolean loadMore) {
        mLoadingMore = loadMore;
        animateTo(loadMore ? -mFooter.getMeasuredHeight() : 0);
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    if (dy > 0 && mLoadMoreListener != null && mEnableLoadMore && !mRefreshing && !mLoadingMore
                            && rv.getAdapter() != null && rv.getChildCount() > 0
                            && rv.getChildAdapterPosition(rv.getChildAt(rv.getChildCount() - 1)) == rv.getAdapter().getItemCount() - 1) {
                        setLoadMore(true);
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        View content = getContent();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), wrap);
        mFooter.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), wrap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = getContent();
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        mHeader.layout(0, -mHeader.getMeasuredHeight(), width, 0);
        mFooter.layout(0, height, width, height + mFooter.getMeasuredHeight());
    }

    private void setOffset(float offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        mHeader.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        mFooter.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
    }

    private void animateTo(float offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofFloat(mOffset, offset);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> setOffset((float) animation.getAnimatedValue()));
        mAnimator.start();
    }

    /** A drag of dy pixels starts a pull when the content can't scroll further that way. */
    private boolean canPull(float dy) {
        View content = getContent();
        if (content == null || mRefreshing || mLoadingMore || Math.abs(dy) < mTouchSlop) {
            return false;
        }
        return dy > 0 ? mEnableRefresh && !content.canScrollVertically(-1)
                : mEnableLoadMore && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragging = false;
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && canPull(ev.getY() - mDownY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && canPull(dy)) {
                    mDragging = true;
                    mPullDown = dy > 0;
                }
                if (mDragging) {
                    setOffset(mPullDown ? Math.max(0, dy * DRAG_RATE) : Math.min(0, dy * DRAG_RATE));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (mOffset >= mHeader.getMeasuredHeight()) {
            autoRefresh();
        } else if (mOffset <= -mFooter.getMeasuredHeight()) {
            setLoadMore(true);
            if (mLoadMoreListener != null) {
                mLoadMoreListener.onLoadMore();
            }
        } else {
            animateTo(0);
        }
    }
}
