/*
 * Lets a layout give a RecyclerView a LinearLayoutManager through the LinearLayoutManager
 * attribute, where true makes the list horizontal and false makes it vertical.
 */
package com.zennonix.fresh.tob.common.binding.viewadapter.recycleview;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ViewAdapter {

    @BindingAdapter("LinearLayoutManager")
    public static void setLinearLayoutManager(RecyclerView recyclerView, boolean isHorizontalList){
        // A fresh manager is built on every binding call and replaces whatever layout manager the
        // RecyclerView had.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        if (isHorizontalList){
            //如果为true 水平，false 垂直
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        }else {
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        }

        recyclerView.setLayoutManager(linearLayoutManager);
    }
}
