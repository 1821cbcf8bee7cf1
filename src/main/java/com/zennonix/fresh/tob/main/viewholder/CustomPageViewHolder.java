/*
 * Binds one guide page for the banner view: the layout's iv_guide image shows the bean's drawable,
 * and a tap reports the page position to a listener set from outside.
 */
package com.zennonix.fresh.tob.main.viewholder;

import android.view.View;
import android.widget.ImageView;

import com.zennonix.fresh.tob.main.R;
import com.zennonix.fresh.tob.main.entity.CustomBean;
import com.zhpan.bannerview.holder.ViewHolder;

/**
 * One guide page: shows its image; a tap on the image goes to the sub-view click listener.
 */
public class CustomPageViewHolder implements ViewHolder<CustomBean> {

    private OnSubViewClickListener mOnSubViewClickListener;

    @Override
    public int getLayoutId() {
        return R.layout.main_item_guide_page;
    }

    @Override
    public void onBind(View itemView, CustomBean data, int position, int size) {
        ImageView image = itemView.findViewById(R.id.iv_guide);
        image.setImageResource(data.getImageRes());
        // The listener is read when the click happens, not at bind time, so a listener set after
        // binding still gets the tap; with none set the tap does nothing.
        image.setOnClickListener(v -> {
            if (mOnSubViewClickListener != null) {
                mOnSubViewClickListener.onViewClick(v, position);
            }
        });
    }

    public void setOnSubViewClickListener(OnSubViewClickListener listener) {
        mOnSubViewClickListener = listener;
    }

    public interface OnSubViewClickListener {
        void onViewClick(View view, int position);
    }
}
