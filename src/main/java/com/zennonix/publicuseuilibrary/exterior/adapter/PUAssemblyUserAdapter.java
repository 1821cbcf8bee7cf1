/*
 * Extends PUAssemblyAdapter for clients with their own view types. It stores the client's
 * IPUAssemblyUserViewType so that layout lookup can send codes 801 to 899 to it. It adds two
 * hooks: createPUViewHolder right after each holder is built, and bindPUViewHolder right after the
 * shared binding.
 */
package com.zennonix.publicuseuilibrary.exterior.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;

public abstract class PUAssemblyUserAdapter extends PUAssemblyAdapter {
    public PUAssemblyUserAdapter(List<PUAssemblyFirstHierarchyModel> mDatas, IPUAssemblyUserViewType userViewType, IPUEventListener listener) {
        super(mDatas, listener);
        // Fills the field the parent declares but never sets, which the two-argument lookup in
        // onCreateViewHolder reads.
        this.mUserViewType = userViewType;
    }

    public PUAssemblyUserAdapter(IPUAssemblyUserViewType userViewType, IPUEventListener listener) {
        super(listener);
        this.mUserViewType = userViewType;
    }

    @Override
    public PUAssemblyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the two-argument lookup, unlike the base adapter, so client codes get client
        // layouts.
        int layoutId = PUAssemblyCenter.getLayoutId(viewType, mUserViewType);
        View inflate = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        PUAssemblyViewHolder holder = new PUAssemblyViewHolder(inflate, viewType, mListener);
        // Called once per new holder, before any bind, so setup done here is ready for
        // bindPUViewHolder.
        createPUViewHolder(holder, viewType);
        return holder;
    }

    @Override
    public void onBindViewHolder(PUAssemblyViewHolder holder, int position) {
        // The built-in binding runs first, so bindPUViewHolder can extend or overwrite what it
        // set. Exceptions in each step are printed and swallowed separately, so a failure in one
        // step does not stop the other.
        super.onBindViewHolder(holder, position);
        try {
            bindPUViewHolder(holder, mDatas.get(position), position);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public abstract void createPUViewHolder(PUAssemblyViewHolder holder, int viewType);

    public abstract void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel model, int position);
}
