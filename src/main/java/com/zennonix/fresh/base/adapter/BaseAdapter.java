/*
 * Keeps its own copy of the rows, fed by refresh, and leaves the row layout, holder creation and
 * binding to the subclass. On each bind it sets the row click before calling onBindData.
 */
package com.zennonix.fresh.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter with one row layout and view holders built by the subclass; a row click
 * goes to the item click listener.
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;
    /**
     * Owned by the adapter: refresh copies into it, so the caller's list can change later without
     * affecting the rows.
     */
    protected List<T> mList = new ArrayList<>();
    protected OnItemClickListener<T> mItemClickListener;

    public BaseAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null list clears every row; in either case the whole list is redrawn.
     */
    public void refresh(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Takes the raw listener type, so a listener for another item type compiles without warning.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(LayoutInflater.from(mContext).inflate(onBindLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        T bean = mList.get(position);
        // The listener field is read when the row is tapped, so a listener set after binding still
        // gets clicks. The item is the one captured at bind time; the position is read at tap time
        // and can be RecyclerView.NO_POSITION (-1) once the row has been removed.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(bean, holder.getAdapterPosition());
            }
        });
        // Runs after the row click is set, so a subclass can replace it on itemView.
        onBindData(holder, bean, position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected abstract int onBindLayout();

    protected abstract VH onCreateHolder(View view);

    protected abstract void onBindData(VH holder, T bean, int position);

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }
}
