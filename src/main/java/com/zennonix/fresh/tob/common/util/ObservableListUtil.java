package com.zennonix.fresh.tob.common.util;

import androidx.databinding.Observable;
import androidx.databinding.ObservableList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps a RecyclerView adapter in step with the observable list it shows, and ties a screen's
 * observable callbacks to its lifecycle.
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

    /**
     * Keeps the adapter in step with the list until the owner is destroyed, then removes the
     * callback, so a list that outlives the screen (a view model's) does not keep the old adapter.
     * A fragment passes its view's lifecycle owner, so the callback goes with the view.
     */
    public static <E> void bind(LifecycleOwner owner, ObservableList<E> list, RecyclerView.Adapter<?> adapter) {
        ObservableList.OnListChangedCallback<ObservableList<E>> callback = getListChangedCallback(adapter);
        list.addOnListChangedCallback(callback);
        onDestroy(owner, () -> list.removeOnListChangedCallback(callback));
    }

    /**
     * The same for a view model's observable field: the callback hears its changes until the owner
     * is destroyed.
     */
    public static void bind(LifecycleOwner owner, Observable observable, Observable.OnPropertyChangedCallback callback) {
        observable.addOnPropertyChangedCallback(callback);
        onDestroy(owner, () -> observable.removeOnPropertyChangedCallback(callback));
    }

    private static void onDestroy(LifecycleOwner owner, Runnable release) {
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    release.run();
                    source.getLifecycle().removeObserver(this);
                }
            }
        });
    }
}
