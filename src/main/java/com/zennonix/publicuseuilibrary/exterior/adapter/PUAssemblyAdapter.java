/*
 * RecyclerView adapter over a list of first-hierarchy models. Each model's viewType picks the
 * layout through PUAssemblyCenter. Each holder is built with the shared event listener, and
 * binding is delegated to PUAssemblyCenter.bindViewHolder.
 */
package com.zennonix.publicuseuilibrary.exterior.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.ArrayList;
import java.util.List;

public class PUAssemblyAdapter extends RecyclerView.Adapter<PUAssemblyViewHolder> {
    /**
     * Set only by subclasses such as PUAssemblyUserAdapter. This class's own onCreateViewHolder
     * does not read it.
     */
    protected IPUAssemblyUserViewType mUserViewType;
    public List<PUAssemblyFirstHierarchyModel> mDatas;
    public IPUEventListener mListener;

    /**
     * Keeps the given list itself, so refresh clears and refills the caller's list.
     */
    public PUAssemblyAdapter(List<PUAssemblyFirstHierarchyModel> datas, IPUEventListener listener) {
        this.mDatas = datas;
        this.mListener = listener;
    }

    public PUAssemblyAdapter(IPUEventListener listener) {
        mDatas = new ArrayList<>();
        this.mListener = listener;
    }

    @Override
    public PUAssemblyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the one-argument lookup, so a code with no built-in case gets the placeholder
        // layout here.
        int layoutId = PUAssemblyCenter.getLayoutId(viewType);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        PUAssemblyViewHolder holder = new PUAssemblyViewHolder(inflate, viewType, mListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(PUAssemblyViewHolder holder, int position) {
        try {
            // An exception while binding one item is printed and swallowed, so the other items
            // still bind.
            PUAssemblyCenter.bindViewHolder(holder, mDatas.get(position), position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here comes back as viewType in onCreateViewHolder, which ties each
        // holder's layout to its model.
        return mDatas.get(position).viewType;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public List<PUAssemblyFirstHierarchyModel> getSource() {
        return mDatas;
    }
    /**
     * 刷新适配器
     *
     * @param newDatas
     */
    public void refresh(List<PUAssemblyFirstHierarchyModel> newDatas) {
        // Clears first, so passing mDatas itself as newDatas leaves the list empty.
        mDatas.clear();
        mDatas.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        // Only notifies the RecyclerView. The model at position must already be changed in mDatas.
        notifyItemChanged(position);
    }
}
