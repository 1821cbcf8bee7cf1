/*
 * Adapter for the comments screen whose rows each hold one comment wrapper view. Creating a holder
 * sets up the wrapper once, and binding gives it the row's comment entries.
 */
package com.zennonix.fresh.tob.detail.comments.adapter;

import com.zennonix.fresh.tob.detail.R;
import com.zennonix.fresh.tob.detail.customview.BDProductViewWrapComment;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;

/**
 * 评价需求图item
 */
public class BDProductCommentsAdapter extends PUAssemblyUserAdapter {


    public BDProductCommentsAdapter(List<PUAssemblyFirstHierarchyModel> mList, IPUAssemblyUserViewType mIPUViewType, IPUEventListener mListener) {
        super(mList, mIPUViewType, mListener);
    }

    public BDProductCommentsAdapter(IPUAssemblyUserViewType mIPUViewType, IPUEventListener mListener) {
        super(mIPUViewType, mListener);
    }

    @Override
    public void createPUViewHolder(PUAssemblyViewHolder holder, int viewType) {
        // Each created holder must contain R.id.comment_view. This holds for type 806, the only
        // layout the activity maps.
        BDProductViewWrapComment wrap = holder.getView(R.id.comment_view);
        // Passes 9 to the wrapper, which decides how it is used.
        wrap.setItemDecoration(9);
        // Events from the wrapper reach the listener the activity supplied, which forwards them to
        // the view model.
        wrap.setEventListener(mListener);
    }

    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel model, int position) {
        // Only type 806 rows are bound; any other type is left as created.
        switch (model.viewType) {
            case 806:

                BDProductViewWrapComment wrap = holder.getView(R.id.comment_view);
                wrap.refresh(model.secondDatas);
                break;

        }
    }
}
