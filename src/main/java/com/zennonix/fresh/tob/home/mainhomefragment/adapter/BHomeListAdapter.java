/*
 * Multi-type list adapter over PUAssemblyFirstHierarchyModel entries. createPUViewHolder wires
 * listeners once per holder. View type 803 gives its BHomeViewBanner the adapter's mListener. Both
 * round coupon types get a click listener on title_more_txt that sends an event through mListener.
 * bindPUViewHolder acts only for type 803: it sizes the banner from the model and refreshes it.
 * All other types get no per-bind work here.
 */
package com.zennonix.fresh.tob.home.mainhomefragment.adapter;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zennonix.fresh.tob.home.R;
import com.zennonix.fresh.tob.home.mainhomefragment.view.BHomeViewBanner;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zennonix.publicuseuilibrary.exterior.viewtype.PUViewType;
import com.zennonix.publicuseuilibrary.interior.util.PUMath;

import java.util.List;

public class BHomeListAdapter extends PUAssemblyUserAdapter {


    public BHomeListAdapter(List<PUAssemblyFirstHierarchyModel> pData, IPUAssemblyUserViewType pAssemblyTypeCollation, IPUEventListener pListener) {
        super(pData, pAssemblyTypeCollation, pListener);
    }

    public BHomeListAdapter(IPUAssemblyUserViewType pAssemblyTypeCollation, IPUEventListener pListener) {
        super(pAssemblyTypeCollation, pListener);
    }

    @Override
    public void createPUViewHolder(PUAssemblyViewHolder holder, int viewType) {
        if (viewType == 803) {
            BHomeViewBanner viewBanner = (BHomeViewBanner) holder.getView(R.id.homeViewBanner);
            viewBanner.setEventListener(mListener);
        } else if (viewType == PUViewType.PageCoupon_Vertical_Round || viewType == PUViewType.PageCoupon_Horizontal_Round) {
            holder.setOnClickListener(R.id.title_more_txt, new BHomeListAdapter$1(this));
        }
    }

    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel pModel, int position) {
        int viewType = pModel.viewType;
        if (viewType == 803) {
            BHomeViewBanner viewBanner = (BHomeViewBanner) holder.getView(R.id.homeViewBanner);
            // Copying the current params keeps width and constraints, so only the height is
            // changed.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(viewBanner.getLayoutParams());
            // The height is computed on the first bind only and cached on the model, so later
            // binds of the same model skip it. This branch needs secondDatas to hold at least one
            // entry, because it reads index 0.
            if (pModel.height <= 0) {
                float w = pModel.secondDatas.get(0).img_width;
                float h = pModel.secondDatas.get(0).img_height;
                // Derived by PUMath from the first entry's image width and height; any result
                // above zero is reused on the next bind.
                pModel.height = PUMath.getViewHeightReferScreenWidth(w, h);
            }
            params.height = pModel.height;
            viewBanner.setLayoutParams(params);
            // The layout params are applied before refresh, so the banner has its final height
            // when it receives the model.
            viewBanner.refresh(pModel);
        }
    }
}
