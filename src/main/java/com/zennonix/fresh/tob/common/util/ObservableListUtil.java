package com.zennonix.fresh.tob.common.util;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a RecyclerView adapter in step with the observable list it shows.
 */
public class ObservableListUtil {

    public static <T extends ObservableList<?>> ObservableList.OnListChangedCallback<T> getListChangedCallback(RecyclerView.Adapter<?> adapter) {
        return new ObservableList.OnListChangedCallback<T>() {
            @Override
            public void onChanged(T sender) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(T sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(T sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(T sender, int fromPosition, int toPosition, int itemCount) {
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(T sender, int positionStart, int itemCount) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        };
    }
}
