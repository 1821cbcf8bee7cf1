/*
 * A generic RecyclerView adapter that inflates one data-binding layout for every row. It pushes
 * each list item into that binding through variable ids the caller supplies, and can also push the
 * click listener and the position. An id of 0 turns the matching binding step off. Row clicks go
 * through RecycleCommonAdapter$1, which calls the listener's onItemClick with the position
 * captured when the row was bound.
 */
package com.zennonix.fresh.tob.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RecycleCommonAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected List<T> mList;
    protected Context mContext;
    private int mBindLayout;
    private static final int LOAD_VIEW = 0;
    private static final int GOODS_VIEW = 1;
    public int mDataId;
    public int mClickId;
    public int mPostionId;
    OnEvenListener mOnEvenListener;
    public RecycleCommonAdapter(Context context, List<T> array, int bindLayout, int dataId,int clickId,int position) {
        this.mContext = context;
        this.mList = array;
        this.mBindLayout = bindLayout;
        this.mClickId=clickId;
        this.mDataId = dataId;
        this.mPostionId=position;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends only a non-null, non-empty list, then redraws the whole list. The isNoData flag is
     * never read.
     */
    public void addAll(List<T> addList,boolean isNoData){
        if (addList != null&&addList.size()>0) {
            this.mList.addAll(addList);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mBindLayout, parent, false);
        return new ListViewHolder(view);

    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A row gets a click listener only if a listener was already set when it was bound.
        // Setting one later reaches a row only after that row is bound again.
        if (mOnEvenListener!=null){
            holder.itemView.setOnClickListener(new RecycleCommonAdapter$1(this, position));
        }
        ListViewHolder mHolder = ((ListViewHolder) holder);
        if (mDataId != 0)
            mHolder.mBinding.setVariable(mDataId, mList.get(position));

        // Both ids must be non-zero. The listener bound here is null if setOnEvenListener was
        // never called.
        if (mClickId != 0&&mPostionId!=0) {
            mHolder.mBinding.setVariable(mClickId, mOnEvenListener);
            mHolder.mBinding.setVariable(mPostionId, position);
        }
    }

    static class ListViewHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding mBinding;
        public ListViewHolder(View itemView) {
            super(itemView);
            mBinding = DataBindingUtil.bind(itemView);
        }
    }

    public void setOnEvenListener(OnEvenListener mOnEvenListener) {
        this.mOnEvenListener = mOnEvenListener;
    }

    public interface OnEvenListener {
        void onItemClick(int position);
        void onChildClick( int position,int postion1);
    }

    @Override
    public int getItemViewType(int position) {
        return GOODS_VIEW;
    }
}
