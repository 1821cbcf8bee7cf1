/*
 * Each row's view type is its layout id, so onCreateViewHolder inflates the view type as a
 * data-binding layout. The holder keeps only the root view, and onBindViewHolder gets the binding
 * back from that view before handing it to onBindItem with the item.
 */
package com.zennonix.fresh.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter over an observable list whose rows are data-binding layouts.
 */
public abstract class BaseBindAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;
    protected ObservableArrayList<T> items;
    public OnItemClickListener<T> mItemClickListener;

    public BaseBindAdapter(Context context, ObservableArrayList<T> items) {
        this.mContext = context;
        // Stored by reference: the list is the view model's, and the adapter reads it at each
        // count and bind.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Positions that share a layout id share recycled holders; different layouts never mix.
        return getLayoutItemId(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout has to be a data-binding layout, since its binding's root becomes the
        // holder's view.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), viewType, parent, false);
        return new BindViewHolder(binding);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // DataBindingUtil.getBinding finds the binding made in onCreateViewHolder from its root
        // view, so the holder needs no field for it.
        B binding = (B) DataBindingUtil.getBinding(holder.itemView);
        onBindItem(binding, items.get(position), position);
    }

    public void setItemClickListener(OnItemClickListener<T> itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    protected abstract int getLayoutItemId(int position);

    protected abstract void onBindItem(B binding, T item, int position);

    public interface OnItemClickListener<T> {
        void onItemClick(T t, int position);
    }

    static class BindViewHolder extends RecyclerView.ViewHolder {
        BindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
        }
    }
}
