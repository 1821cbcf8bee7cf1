/*
 * Shows one of two lists: GOODS_MODE lists the types held in mList, and SORT_MODE lists the labels
 * read from a string array resource. Each mode keeps its own selected index, so switching with
 * setMode redraws the list without losing either choice. getItemCount pads the row count, and the
 * binding code draws the extra rows as hidden cells with no click handler. Clicking a visible row
 * moves that mode's selection, redraws the old and new rows, and forwards the click to
 * mItemClickListener.
 */
package com.zennonix.fresh.tob.category.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.adapter.BaseAdapter;
import com.zennonix.fresh.tob.category.R;
import com.zennonix.fresh.tob.category.bean.CategoryTypeTagBean;

import java.util.List;

public class CategoryTypeModeAdapter extends BaseAdapter<CategoryTypeTagBean.Type, CategoryTypeModeAdapter.ViewHolder> {
    public static final int GOODS_MODE = 0;
    public static final int SORT_MODE = 1;

    /**
     * Only GOODS_MODE is tested, so any other value behaves as SORT_MODE.
     */
    private int mMode = GOODS_MODE;

    public int mGoodsModePositon = 0;// 中分类选中项
    public int mSortModePositon = 0;// 排序选中项

    private String[] sorts;


    public CategoryTypeModeAdapter(Context context) {
        super(context);
        sorts = mContext.getResources().getStringArray(R.array.category_sort);
    }

    public void setMode(int mode) {
        mMode = mode;
        notifyDataSetChanged();
    }

    public int getMode() {
        return mMode;
    }

    @Override
    protected int onBindLayout() {
        return R.layout.category_type_mode_item;
    }


    @Override
    public int getItemCount() {
        int count = mMode == GOODS_MODE ? mList.size() : sorts.length;
        // 补齐为3的倍数
        if (count % 3 != 0) {
            // For 7 items, 7 % 3 is 1, so length is 2 and the count becomes 9; counts of 6 or 0
            // skip this step.
            int length = 3 - count % 3;
            count += length;
        }
        return count;
    }

    @Override
    protected ViewHolder onCreateHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (mMode == GOODS_MODE) {
            bindGoodsData(holder, position);
        } else {
            // Positions past the last label are padding rows.
            if (position < sorts.length) {
                holder.tvModeName.setVisibility(View.VISIBLE);
                holder.tvModeName.setText(sorts[position]);
                setItemClickBg(position, mSortModePositon, holder.tvModeName);

                if (mItemClickListener == null) {
                    return;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The old row is redrawn, the index is moved, then the new row is redrawn.
                        // Sort clicks pass null as the item, so a listener has to tell the modes
                        // apart by getMode or by position.
                        notifyItemChanged(mSortModePositon);
                        mSortModePositon = position;
                        notifyItemChanged(mSortModePositon);
                        mItemClickListener.onItemClick(null, position);
                    }
                });
            } else {
                // Padding rows hide the text but keep its space, and drop any click handler a
                // recycled holder still carries.
                holder.tvModeName.setVisibility(View.INVISIBLE);
                holder.itemView.setOnClickListener(null);
            }
        }
    }

    /**
     * Styles a cell as selected when its position equals the mode's selected index; otherwise it
     * gets the other rimmed shape and grey text.
     */
    private void setItemClickBg(int position, int typePosition, TextView textView) {
        if (position == typePosition) {
            textView.setBackgroundResource(R.drawable.shape_radius_4_rim_f80404);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.resource_color_main));
        } else {
            textView.setBackgroundResource(R.drawable.shape_radius_4_rim_d3);
            textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_666666));
        }
    }

    @Override
    protected void onBindData(ViewHolder holder, final CategoryTypeTagBean.Type bean, final int position) {
    }

    private void bindGoodsData(ViewHolder holder, int position) {
        if (position < mList.size()) {
            CategoryTypeTagBean.Type type = mList.get(position);
            holder.tvModeName.setVisibility(View.VISIBLE);
            holder.tvModeName.setText(type.name);
            setItemClickBg(position, mGoodsModePositon, holder.tvModeName);

            if (mItemClickListener == null) {
                return;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyItemChanged(mGoodsModePositon);
                    mGoodsModePositon = position;
                    notifyItemChanged(mGoodsModePositon);
                    mItemClickListener.onItemClick(type, position);
                }
            });
        } else {
            holder.tvModeName.setVisibility(View.INVISIBLE);
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Returns the label at the sort selection, which starts at 0 and changes only on clicks on
     * rows inside the array.
     */
    public String getSort() {
        return sorts[mSortModePositon];
    }


    /**
     * Replaces the types and sets the goods selection before a single full redraw; the sort
     * selection is left as it is.
     */
    public void refresh(List<CategoryTypeTagBean.Type> typeTagBeans, int position) {
        mList.clear();
        this.mGoodsModePositon = position;
        mList.addAll(typeTagBeans);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvModeName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Set once, when the holder is created, so recycled holders keep it.
            itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), R.color.resource_color_background));
            tvModeName = itemView.findViewById(R.id.tv_type_mode_name);
        }
    }
}
