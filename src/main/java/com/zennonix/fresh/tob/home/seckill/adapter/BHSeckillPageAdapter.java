/*
 * Binds the seckill page's first-level rows. For view type 871 it finds the row's content view,
 * refreshes it with the row's second-level data and passes on the adapter's event listener. Other
 * view types are left unbound, and no extra setup happens when a holder is created.
 */
package com.zennonix.fresh.tob.home.seckill.adapter;

import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.seckill.view.BHSeckillProductsWrapView;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;

public class BHSeckillPageAdapter extends PUAssemblyUserAdapter {

    public BHSeckillPageAdapter(List<PUAssemblyFirstHierarchyModel> mList, IPUAssemblyUserViewType mViewType, IPUEventListener mListener) {
        super(mList, mViewType, mListener);
    }

    public BHSeckillPageAdapter(IPUAssemblyUserViewType mViewType, IPUEventListener mListener) {
        super(mViewType, mListener);
    }

    @Override
    public void createPUViewHolder(PUAssemblyViewHolder holder, int viewType) {

    }

    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel model, int position) {
        switch (model.viewType) {
            // seckill products wrap item
            case 871:
                // The cast expects view_content in the 871 layout to be a
                // BHSeckillProductsWrapView; any other view there throws ClassCastException.
                BHSeckillProductsWrapView wrapView = (BHSeckillProductsWrapView) holder.getView(R.id.view_content);
                wrapView.refresh(model.secondDatas);
                // The listener is set on every bind because RecyclerView reuses holders for other
                // rows.
                wrapView.setEventListener(mListener);
                break;
        }
    }
}
