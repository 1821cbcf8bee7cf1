/*
 * Adapter for the account-safe list that draws rows of view type 819. Each row's text comes from
 * its model's name and name_tag. A click listener is set once when a holder is created. A click
 * looks up the row's model, stamps it with its current position, and sends the model's own
 * eventType with the model as value.
 */
package com.zennonix.fresh.tob.me.accountsafe.adapter;

import android.view.View;

import com.zennonix.fresh.tob.me.R;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;

public class BMAccountSafeAdapter extends PUAssemblyUserAdapter {

    public BMAccountSafeAdapter(List<PUAssemblyFirstHierarchyModel> mDatas, IPUAssemblyUserViewType iViewType, IPUEventListener iListener) {
        super(mDatas, iViewType, iListener);
    }

    public BMAccountSafeAdapter(IPUAssemblyUserViewType iViewType, IPUEventListener iListener) {
        super(iViewType, iListener);
    }

    @Override
    public void createPUViewHolder(PUAssemblyViewHolder holder, int viewType) {
        switch (viewType) {
            case 819: // item with left arrow
                holder.setOnClickListener(R.id.main_conlay, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not when the holder is
                        // created, so it matches the row's current place in mDatas.
                        int position = holder.getAdapterPosition();
                        PUAssemblyFirstHierarchyModel model = mDatas.get(position);
                        // Writing the position into the model lets the receiver of the event know
                        // which row was tapped.
                        model.position = position;
                        mListener.eventSend(model.eventType, model);
                    }
                });
                break;
        }
    }

    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel item, int position) {
        // Rows of other view types are left unbound.
        switch (item.viewType) {
            case 819: // item with left arrow
                holder.setText(R.id.left_txt, item.name);
                holder.setText(R.id.right_txt, item.name_tag);
                break;

        }
    }


}
