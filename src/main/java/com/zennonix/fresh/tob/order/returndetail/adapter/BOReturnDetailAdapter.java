/*
 * Fills the rows of the return-detail list for the shared assembly adapter, choosing each row's
 * handling by the model's viewType. createPUViewHolder runs once per holder and attaches
 * listeners. The three images of type 863 share one BOReturnDetailClickListener, which reads the
 * row position only when tapped. The goods list of type 865 receives the adapter's event listener.
 * bindPUViewHolder then sets text, colors, visibility and images from the model at each position.
 * Images load through Glide using mContext.
 */
package com.zennonix.fresh.tob.order.returndetail.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.returndetail.view.BOViewGoods;
import com.zennonix.publicuseuilibrary.exterior.adapter.IPUAssemblyUserViewType;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyUserAdapter;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyViewHolder;
import com.zennonix.publicuseuilibrary.exterior.listener.IPUEventListener;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import java.util.List;

/**
 * 描述:退款详情适配器
 */
public class BOReturnDetailAdapter extends PUAssemblyUserAdapter {

    /**
     * Context passed to Glide in bindPUViewHolder; only the four-argument constructor assigns it,
     * the other two leave it null.
     */
    private  Context mContext;

    public BOReturnDetailAdapter( List<PUAssemblyFirstHierarchyModel> mDatas, IPUAssemblyUserViewType iPUAssemblyUserViewType, IPUEventListener mListener) {
        super(mDatas, iPUAssemblyUserViewType, mListener);
    }

    public BOReturnDetailAdapter( IPUAssemblyUserViewType iPUAssemblyUserViewType, IPUEventListener mListener) {
        super(iPUAssemblyUserViewType, mListener);
    }


    /**
     * The only constructor that stores a Context, which type 863 rows need for their Glide image
     * loads.
     */
    public BOReturnDetailAdapter(Context context, List<PUAssemblyFirstHierarchyModel> mDatas, IPUAssemblyUserViewType iPUAssemblyUserViewType, IPUEventListener mListener) {
        super(mDatas, iPUAssemblyUserViewType, mListener);
        this.mContext = context;
    }


    @Override
    public void createPUViewHolder(PUAssemblyViewHolder holder, int viewType) {
        // Wiring here happens once per holder, so the listeners stay attached when the holder is
        // rebound to other rows; row data is read at bind or click time instead of being captured
        // here.
        switch (viewType){
            case 863:
                // 图片展示
                ImageView imgOne = holder.getView(R.id.add1_imv);
                ImageView imgTwo = holder.getView(R.id.add2_imv);
                ImageView imgTrd = holder.getView(R.id.add3_imv);
                // One listener serves all three images and tells them apart by each view's tag,
                // which handleClick parses with Integer.parseInt, so every image view in this
                // layout needs a numeric string tag.
                BOReturnDetailClickListener clickAddrListener = new BOReturnDetailClickListener(BOReturnDetailAdapter.this, holder);
                imgOne.setOnClickListener(clickAddrListener);
                imgTwo.setOnClickListener(clickAddrListener);
                imgTrd.setOnClickListener(clickAddrListener);
                break;
            case 865:
                // 退货商品列表
                BOViewGoods goods = holder.getView(R.id.goods_list);
                // Lets the goods view forward its own events through the same listener this
                // adapter was built with.
                goods.setEventListener(mListener);
                break;
        }
    }


    @Override
    public void bindPUViewHolder(PUAssemblyViewHolder holder, PUAssemblyFirstHierarchyModel model, int position) {
        // The switch reads the type from the model rather than from the holder; types with no case
        // below are left unbound.
        int viewType = model.viewType ;
        switch (viewType){
            // For 861 and 866 the tag text and color are always set, so an empty name_tag leaves a
            // visible but empty view, unlike 862 below.
            case 861:
             case  866:
                 // 退货详情基础列表
                 holder.setText(R.id.name_txt, model.name) ;
                 holder.setText(R.id.name_tag_txt,model.name_tag) ;
                 holder.setTextColor(R.id.name_tag_txt,model.color_1) ;
                 break;
            case 862:
                // 退货详情基础列表2
                holder.setText(R.id.name_txt, model.name) ;
                holder.setTextColor(R.id.name_tag_txt, model.color_1) ;
                // An empty or null tag hides the view with GONE, so it takes no space in the row.
                if (TextUtils.isEmpty(model.name_tag)) {
                    holder.setVisibility(R.id.name_tag_txt,View.GONE);
                }else{
                    holder.setVisibility(R.id.name_tag_txt,View.VISIBLE);
                    holder.setText(R.id.name_tag_txt, model.name_tag) ;
                }
                break;
            case  863:
                // 图片展示
                holder.setText(R.id.name_txt,model.name);
                // Each image slot is handled on its own: an empty URL makes that slot INVISIBLE,
                // which keeps its space so the other images do not shift. With URLs only in
                // img_url and img_url_3, slots 1 and 3 show and slot 2 stays a blank gap. The
                // click handler ignores invisible slots.
                if (!TextUtils.isEmpty(model.img_url)) {
                    ImageView countOne = holder.getView(R.id.add1_imv);
                    holder.setVisibility(R.id.add1_imv, View.VISIBLE);
                    // RESOURCE caches the decoded image on disk rather than the downloaded data.
                    Glide.with(mContext).load(model.img_url).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(countOne);
                }else{
                    holder.setVisibility(R.id.add1_imv,View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(model.img_url_2)) {
                    ImageView countTwo = holder.getView(R.id.add2_imv);
                    holder.setVisibility(R.id.add2_imv, View.VISIBLE);
                    Glide.with(mContext).load(model.img_url_2).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(countTwo);
                } else {
                    holder.setVisibility(R.id.add2_imv, View.INVISIBLE);
                }
                if (!TextUtils.isEmpty(model.img_url_3)) {
                    ImageView countTrd = holder.getView(R.id.add3_imv);
                    holder.setVisibility(R.id.add3_imv, View.VISIBLE);
                    Glide.with(mContext).load(model.img_url_3).diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(countTrd);
                } else {
                    holder.setVisibility(R.id.add3_imv, View.INVISIBLE);
                }
                break;
            case 864:
                // 退货备注item
                holder.setText(R.id.name_txt,model.name);
                holder.setText(R.id.name_tag_txt,model.name_tag);
                holder.setText(R.id.third_txt,model.third_txt) ;
                // model.state is passed straight in as a visibility value, so it has to be one of
                // View.VISIBLE, INVISIBLE or GONE.
                holder.setVisibility(R.id.remark_group, model.state);
                break;
            case 865:
                // 退货商品列表
                BOViewGoods viewGoods = holder.getView(R.id.goods_list);
                // The goods view draws its content from the whole model itself.
                viewGoods.refresh(model);
                break;

        }

    }
}
