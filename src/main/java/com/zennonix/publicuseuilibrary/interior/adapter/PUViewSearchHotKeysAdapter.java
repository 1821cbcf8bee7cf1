/*
 * Shows search hot keywords as text cells. createPUViewHolder colours each cell and routes its
 * taps to HotKeyClickListener, and bindPUViewHolder only sets the keyword text.
 */
package com.zennonix.publicuseuilibrary.interior.adapter;

import android.content.Context;

import com.zennonix.publicuseuilibrary.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblySecondHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

/**
 * @describe 搜索热词
 */

public class PUViewSearchHotKeysAdapter extends PUAdapter<PUAssemblySecondHierarchyModel> {

    /**
     * Stays 0 if set is never called.
     */
    private int mTxtColor;

    public PUViewSearchHotKeysAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void createPUViewHolder(PUViewHolder holder) {
        // The colour is applied once per created holder, not per bind, so set has to run before
        // holders are created; later calls affect only new holders.
        holder.setTextColor(R.id.content_txt, mTxtColor);
        holder.setOnClickListener(R.id.content_txt, new HotKeyClickListener(this, holder));
    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblySecondHierarchyModel model, int position) {
        holder.setText(R.id.content_txt, model.name);
    }

    public void set(int textColor) {
        mTxtColor = textColor;
    }
}
