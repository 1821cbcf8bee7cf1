/*
 * Binds the cancel-reason rows. Rows of view type 841 get their single-select view wired to the
 * shared event listener and refreshed from the row's model, so taps reach the activity's listener
 * and then the view model. Rows of other types are left unbound, and holder creation does nothing
 * extra.
 */
package com.zennonix.fresh.tob.order.cancelorder.adapter;

import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.cancelorder.view.BOViewSingleSelect;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;

public class BOCancelOrderAdapter extends PUAssemblyUserAdapter {


    public BOCancelOrderAdapter(List<PUAssemblyFirstHierarchyModel> list, IPUAssemblyUserViewType type, IPUEventListener listener) {
        super(list, type, listener);
    }

    public BOCancelOrderAdapter(IPUAssemblyUserViewType type, IPUEventListener listener) {
        super(type, listener);
    }

    @Override
    public void createPUViewHolder(PUAssemblyViewHolder holder, int position) {

    }

    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel model, int position) {
        if (model.viewType == 841) {
            // Requires the 841 layout to contain single_select_view of type BOViewSingleSelect;
            // otherwise the cast fails.
            BOViewSingleSelect view = (BOViewSingleSelect) holder.getView(R.id.single_select_view);
            view.setEventListener(mListener);
            view.refresh(model);
        }
    }
}
