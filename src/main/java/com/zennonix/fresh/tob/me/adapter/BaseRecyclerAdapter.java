/*
 * Base RecyclerView adapter that can put one optional header view ahead of a list of items. When a
 * header is set it occupies adapter position 0, so the item count grows by one and each data row
 * sits at its list index plus one. getRealPosition undoes that shift before onBind and the click
 * handler see the index. Subclasses supply row views through onCreate and onBind, and the header
 * is never bound. Grid and staggered grid layouts are adjusted so the header spans the full width.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_NORMAL = 1;
    private View mHeaderView;
    private ArrayList<T> mDatas = new ArrayList<>();

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    /**
     * Package-private and read by BaseRecyclerAdapter$1 when a click is handled; while it is null,
     * onBindViewHolder attaches no click handler.
     */
    OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * A header already set is announced as removed from position 0, and a new one as inserted
     * there, which shifts every data row down by one; null only removes the header.
     */
    public void setHeaderView(View headerView) {
        if (mHeaderView != null) {
            notifyItemRemoved(0);
        }
        mHeaderView = headerView;
        if (headerView != null) {
            notifyItemInserted(0);
        }
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void addDatas(ArrayList<T> datas) {
        // Appends the new items, then refreshes the whole list rather than only the added range.
        mDatas.addAll(datas);
        this.notifyDataSetChanged();
    }

    public void setDatas(ArrayList<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        this.notifyDataSetChanged();
    }


    /**
     * Only position 0 with a header set is TYPE_HEADER; without a header, position 0 is an
     * ordinary row.
     */
    @Override
    public int getItemViewType(int position) {
        if (mHeaderView == null) {
            return TYPE_NORMAL;
        }
        if (position == 0) {
            return TYPE_HEADER;
        }
        return TYPE_NORMAL;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new Holder(mHeaderView);
        }
        return onCreate(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == TYPE_HEADER){
            return;
        }
        // The index comes from the holder's layout position, not from i. With a header, layout
        // position 3 maps to mDatas index 2.
        final int position = getRealPosition(viewHolder);
        final Object data = mDatas.get(position);
        onBind(viewHolder, position, (T) data);
        if (mListener != null) {
            // A new handler is made on each bind and captures this bind's index and item. Rows
            // bound while mListener was null keep no handler until they are bound again.
            viewHolder.itemView.setOnClickListener(new BaseRecyclerAdapter$1(this, position, data));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager already present when the adapter attaches gets the lookup; a
        // layout manager set afterwards is not adjusted.
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = ((GridLayoutManager) manager);
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The header takes every span, for example 3 of 3, so it fills a whole row,
                    // while each data row takes one span.
                    return getItemViewType(position) == TYPE_HEADER ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so the header is made full-span here.
        if (lp != null
                && lp instanceof StaggeredGridLayoutManager.LayoutParams
                && holder.getItemViewType() == TYPE_HEADER) {
            StaggeredGridLayoutManager.LayoutParams p = (StaggeredGridLayoutManager.LayoutParams) lp;
            p.setFullSpan(true);
        }
    }

    public abstract RecyclerView.ViewHolder onCreate(ViewGroup viewGroup, int viewType);
    public abstract void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, T data);

    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        // Without a header, the layout position is the data index. With one, position 0 would give
        // -1, which onBindViewHolder avoids by returning early for the header.
        return mHeaderView == null ? position : position - 1;
    }

    @Override
    public int getItemCount() {
        // For example, five items plus a header give six positions.
        return mHeaderView == null ? mDatas.size() : mDatas.size() + 1;
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

}
