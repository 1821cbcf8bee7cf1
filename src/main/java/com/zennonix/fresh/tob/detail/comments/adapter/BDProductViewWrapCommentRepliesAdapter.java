/*
 * Shows each reply entry as text: binding puts the model's name, already prefixed with the
 * customer-service label by the view model, into R.id.reply_txt.
 */
package com.zennonix.fresh.tob.detail.comments.adapter;

import android.content.Context;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyThirdHierarchyModel;
import com.zennonix.publicuseuilibrary.interior.util.PUAdapter;
import com.zennonix.publicuseuilibrary.interior.util.PUViewHolder;

public class BDProductViewWrapCommentRepliesAdapter extends PUAdapter<PUAssemblyThirdHierarchyModel> {

    public BDProductViewWrapCommentRepliesAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    /**
     * No per-holder setup is needed, since binding only sets text.
     */
    @Override
    public void createPUViewHolder(PUViewHolder holder) {

    }

    @Override
    public void bindPUViewHolder(PUViewHolder holder, PUAssemblyThirdHierarchyModel model, int position) {
        holder.setText(R.id.reply_txt, model.name);
    }
}
