/*
 * Generic RecyclerView adapter that keeps its own item list and leaves holder setup and binding to
 * subclasses. onCreateViewHolder inflates mLayoutId through PUViewHolder.get and passes each new
 * holder once to createPUViewHolder; onBindViewHolder hands the item at that position to
 * bindPUViewHolder. refresh and refreshCompareOldData copy a new list into mDatas and notify the
 * RecyclerView, and mListener is stored for subclasses to read.
 */
package com.zennonix.publicuseuilibrary.interior.util;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用适配器
 *
 */
public abstract class PUAdapter<T> extends RecyclerView.Adapter<PUViewHolder> {
    public List<T> mDatas;
    protected int mLayoutId;
    public Context mContext;

    public IPUEventListener mListener;


    public PUAdapter(Context context, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        // The list is created once and later refreshes only clear and refill it, so getItemCount
        // can always read its size, and the caller's list object is never kept.
        mDatas = new ArrayList<T>();
    }

    /**
     * Layout去创建ViewHolder
     */
    @Override
    public PUViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PUViewHolder commonViewHolder = PUViewHolder.get(parent.getContext(), parent, mLayoutId);
        createPUViewHolder(commonViewHolder);
        return commonViewHolder;
    }

    /**
     * 对创建好的PUViewHolder去做相应的适配
     */
    @Override
    public void onBindViewHolder(PUViewHolder holder, int position) {
        bindPUViewHolder(holder, mDatas.get(position), position);
    }

    /**
     * 创建PUViewHolder的实例回调函数，在此向PUViewHolder指定需要添加onClick事件的中子View
     * @param holder
     */
    public abstract void createPUViewHolder(PUViewHolder holder);

    /**
     * 利用子布局集合holder，将一个javabean和对应下标的值，利用PUViewHolder取回view，绑定数据 "设置"
     * @param holder PUViewHolder
     * @param t javabean
     * @param position 下标
     */
    public abstract void bindPUViewHolder(PUViewHolder holder, T t, final int position);

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 在外部手动刷新RecyclerView视图
     * @param datas List<T>
     */
    public void refresh(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 与原来数据做比较后，手动刷新RecyclerView视图
     * @param datas List<T>
     */
    public void refreshCompareOldData(List<T> datas) {
        // Both branches copy the new list the same way; only the notification differs. For
        // example, 5 old and 5 new items report a change over positions 0 to 4 so rows are rebound
        // in place, while 5 old and 3 new items need a full data-set change.
        if (mDatas.size() != datas.size()) {
            mDatas.clear();
            mDatas.addAll(datas);
            notifyDataSetChanged();
        } else {
            mDatas.clear();
            mDatas.addAll(datas);
            notifyItemRangeChanged(0, mDatas.size());
        }
    }

    public void setEventListener(IPUEventListener eventListener) {
        this.mListener = eventListener;
    }
}
