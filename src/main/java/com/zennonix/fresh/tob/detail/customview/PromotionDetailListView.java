/*
 * Builds a vertical list of promotion rows inside the inflated item_detail_promotion layout and
 * reports row taps to an OnItemClickListener. initData fills the ll_add container once per list,
 * tagging each row with its bean, and clear() empties it so initData can run again. A tap on a row
 * goes first to TrackPointAspect's clickFilterHook, wrapped in a PromotionDetailClickClosure. When
 * the closure runs, dispatchClick reads the bean from the row's tag and hands it to the registered
 * listener.
 */
package com.zennonix.fresh.tob.detail.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.bean.PromotionDetailBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.util.List;

public class PromotionDetailListView extends FrameLayout {
    /**
     * This is the same list object the caller passed to initData. While it is null no rows are
     * built, and that is the only state in which initData does anything.
     */
    private List<PromotionDetailBean> mBeans;
    /**
     * dispatchClick reads this at click time, so it may be set before or after initData. While it
     * is null, taps are dropped.
     */
    OnItemClickListener mItemClickListener;
    private LinearLayout llAdd;
    public PromotionDetailListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public PromotionDetailListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PromotionDetailListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public PromotionDetailListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // Inflating with this view as root attaches the layout's children to this FrameLayout;
        // initData and clear both rely on ll_add existing in that layout.
        LayoutInflater.from(context).inflate(R.layout.item_detail_promotion, this);
        llAdd = findViewById(R.id.ll_add);
    }

    /**
     * mBeans is dereferenced directly, so initData must have run first. Because mBeans is the
     * caller's own list, this also empties that list; nulling it afterwards lets initData build
     * rows again.
     */
    public void clear(){
        mBeans.clear();
        llAdd.removeAllViews();
        mBeans = null;
    }

    public void setItemClickListener(OnItemClickListener clickListener) {
        mItemClickListener = clickListener;
    }

    /**
     * Nothing happens while a previous list is held; call clear() first to replace the rows. For
     * three beans, row 0 shows bean 0's title with its divider hidden, while rows 1 and 2 hide the
     * title and show the divider.
     */
    public void initData(List<PromotionDetailBean> beans) {
        if (mBeans == null) {
            mBeans = beans;
            for (int i = 0; i < mBeans.size(); i++) {
                PromotionDetailBean bean = mBeans.get(i);
                View itemView = View.inflate(llAdd.getContext(), R.layout.item_detail_promotion_view, null);
                // The tag is how dispatchClick later recovers which bean was tapped.
                itemView.setTag(bean);
                TextView tvName = itemView.findViewById(R.id.tv_name);
                TextView tvMsg = itemView.findViewById(R.id.tv_msg);
                TextView tvTitle = itemView.findViewById(R.id.tv_title);

                View vLine = itemView.findViewById(R.id.v);
                llAdd.addView(itemView);

                tvName.setText(bean.name);
                tvMsg.setText(bean.msg);

                if (i==0){
                    tvTitle.setVisibility(VISIBLE);
                    tvTitle.setText(bean.title);
                    vLine.setVisibility(INVISIBLE);
                }else {
                    // INVISIBLE rather than GONE keeps the title's space in the row layout.
                    tvTitle.setVisibility(INVISIBLE);
                    vLine.setVisibility(VISIBLE);
                }

                // Each row gets its own listener instance, and every one of them points back at
                // this view.
                itemView.setOnClickListener(new ItemClickListener(this));

            }
        }
    }

    static class ItemClickListener implements View.OnClickListener {
        /**
         * The static block builds this once, and each click's join point reuses it as its static
         * part.
         */
        private static JoinPoint.StaticPart clickJoinPoint = null;
        final PromotionDetailListView listView;

        static {
            Factory factory = new Factory("PromotionDetailListView.java", ItemClickListener.class);
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.detail.customview.PromotionDetailListView$ItemClickListener", "android.view.View", "view", "", "void"), 119);
        }

        ItemClickListener(PromotionDetailListView listView) {
            this.listView = listView;
        }

        /**
         * This is the last step of a tap and is reached only if the aspect proceeds with the
         * closure. The join point argument is not read here.
         */
        static final void dispatchClick(ItemClickListener listener, View v, JoinPoint joinPoint) {
            if (listener.listView.mItemClickListener != null) {
                listener.listView.mItemClickListener.onClick((PromotionDetailBean) v.getTag());
            }
        }

        // the click goes through TrackPointAspect's click filter before it is dispatched
        @Override
        public void onClick(View v) {
            try {
                // The join point records this listener as both this and target, with v as the
                // argument. The closure state order (listener, view, join point) must match the
                // casts in PromotionDetailClickClosure.run.
                JoinPoint joinPoint = Factory.makeJP(clickJoinPoint, this, this, v);
                TrackPointAspect.aspectOf().clickFilterHook(new PromotionDetailClickClosure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable throwable) {
                // Any throwable, checked ones included, leaves onClick unchanged.
                throw rethrow(throwable);
            }
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }

    /**
     * Receives the bean tagged on the tapped row.
     */
    public interface OnItemClickListener {
        void onClick(PromotionDetailBean bean);
    }
}
