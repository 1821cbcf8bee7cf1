/*
 * Shows a list of category tags with at most one selected row, whose position is kept in option.
 * The constructor gives the base class an inner click listener that moves the selection and then
 * forwards the click to the listener a caller sets through setItemClickListener. onBindData draws
 * each row as selected or not by comparing its position with option, so every change to option has
 * to be followed by a redraw of the rows it affects.
 */
package com.zennonix.fresh.tob.category.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.base.adapter.BaseAdapter;
import com.zennonix.fresh.tob.category.R;
import com.zennonix.fresh.tob.category.bean.CategoryTypeTagBean;

import java.util.List;

public class CategoryTypeAdapter extends BaseAdapter<CategoryTypeTagBean, CategoryTypeAdapter.ViewHolder> {

    private int option = 0;
    /**
     * Caller's listener, held apart from the one given to the base class.
     */
    private OnItemClickListener mItemClickListener;

    public CategoryTypeAdapter(Context context) {
        super(context);
        super.setItemClickListener(new OnItemClickListener<CategoryTypeTagBean>() {
            @Override
            public void onItemClick(CategoryTypeTagBean bean, int position) {
                // A click on the row that is already selected is ignored and not forwarded.
                if (position == option) {
                    return;
                }
                // The old row is redrawn before option moves and the new one after, so both bind
                // against the new value: with option 0, a click on row 2 turns row 0 off and row 2
                // on.
                notifyItemChanged(option);
                option = position;
                notifyItemChanged(option);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(bean, position);
                }
            }
        });
    }

    public void setSelectedI(int i) {
        option = i;
        notifyDataSetChanged();
    }

    @Override
    protected int onBindLayout() {
        return R.layout.category_type_item;
    }

    public void refresh(List<CategoryTypeTagBean> list) {
        super.refresh(list);
    }

    @Override
    protected ViewHolder onCreateHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @Override
    protected void onBindData(ViewHolder holder, CategoryTypeTagBean bean, int i) {
        holder.setName(bean.name);
        holder.setChecked(i == option);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            vIc = itemView.findViewById(R.id.v_ic);
        }

        private TextView tvName;
        private View vIc;

        public void setName(String name) {
            tvName.setText(name);
        }

        public void setChecked(boolean isSelect) {
            ColorDrawable background;
            if (isSelect) {
                vIc.setVisibility(View.VISIBLE);
                background = new ColorDrawable(ContextCompat.getColor(tvName.getContext(), R.color.resource_color_ant_white));
                tvName.setTextAppearance(tvName.getContext(), R.style.CategoryTypeStrokeSelected);
            } else {
                // INVISIBLE keeps the marker's space in the layout.
                vIc.setVisibility(View.INVISIBLE);
                background = new ColorDrawable(ContextCompat.getColor(tvName.getContext(), R.color.color_F4F4F4));
                tvName.setTextAppearance(tvName.getContext(), R.style.CategoryTypeStrokeNormal);
            }

            tvName.setBackground(background);
        }
    }

}
