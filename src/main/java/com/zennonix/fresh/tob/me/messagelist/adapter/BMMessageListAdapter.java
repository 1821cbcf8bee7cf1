/*
 * Shows message-center rows in a list built on PUAssemblyUserAdapter and sends their clicks back
 * to the list's event listener. Rows of view type 809 are the type BMMessageListViewModel gives
 * every parsed message. Each such holder gets a MessageClickListener when it is created, and its
 * views are refilled on each bind; other view types are left untouched by both hooks.
 */
package com.zennonix.fresh.tob.me.messagelist.adapter;

import com.zennonix.fresh.tob.me.R;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;

public class BMMessageListAdapter extends PUAssemblyUserAdapter {
    public BMMessageListAdapter(List<PUAssemblyFirstHierarchyModel> mDatas, IPUAssemblyUserViewType assemblyUserViewType, IPUEventListener listener) {
        super(mDatas, assemblyUserViewType, listener);
    }

    public BMMessageListAdapter(IPUAssemblyUserViewType assemblyUserViewType, IPUEventListener listener) {
        super(assemblyUserViewType, listener);
    }

    @Override
    public void createPUViewHolder(PUAssemblyViewHolder holder, int viewType) {
        // The click listener is attached once per holder and reads the row position only when
        // clicked, so a recycled holder still reports the row it currently shows.
        switch (viewType) {
            case 809://消息中心Item消息
                holder.setOnClickListener(R.id.main_conlay, new MessageClickListener(this,holder));
                break;
        }
    }

    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel model, int position) {
        switch (model.viewType) {
            case 809://消息中心Item消息
                holder.setImageView(R.id.left_imv, model.drawable_1);
                holder.setText(R.id.title_txt, model.name);
                holder.setText(R.id.content_txt, model.name_tag);
                holder.setText(R.id.date_txt, model.timeName);
                // state_1 holds a View visibility constant and percent an alpha value: unread rows
                // arrive as VISIBLE with 1.0, and read rows as INVISIBLE with 0.5.
                holder.setVisibility(R.id.red_dot_view, model.state_1);
                holder.setAlpha(R.id.left_imv, model.percent);
                holder.setAlpha(R.id.title_txt, model.percent);
                holder.setAlpha(R.id.content_txt, model.percent);
                holder.setAlpha(R.id.date_txt, model.percent);
                break;
        }
    }
}
