/*
 * Fills recommendation rows in a RecyclerView from Recommend.DatasBean entries. onCreate inflates
 * the row layout into a MyHolder. onBind sets the image, name, cart count, an availability tip,
 * the price text and the tag chips, then gives the cart widget an AddShopInfo built from the same
 * entry. Each branch sets both the visibility and the text it touches, since holders are reused
 * for other entries.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.view.FlowLayout;
import com.zennonix.fresh.tob.common.view.ShopImgMsgBarView;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.bean.Recommend;

import java.util.List;

public class RecommendAdapter extends BaseRecyclerAdapter<Recommend.DatasBean> {
    Fragment context;
    IShopProvider mShopProvider;
    public RecommendAdapter(Fragment context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Looked up on every holder creation; the field keeps the last result.
        mShopProvider = (IShopProvider) ARouter.getInstance().build(RouterPath.Shop.SHOP_SERVICE).navigation();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_content, parent, false);
        return new MyHolder(v);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder viewHolder, int RealPosition, Recommend.DatasBean data) {
        if (viewHolder instanceof MyHolder) {
            MyHolder holder = (MyHolder) viewHolder;

            CommonBindingAdapter.loadCommentImage(holder.img,data.getUrl());

            holder.name.setText(data.getSkuName());

            holder.addShop.setGoodSkuId(data.getSkuId());
            // shopCartNum is read from the field directly and also becomes goods_num below.
            holder.addShop.setMessageNum(data.shopCartNum);

            // "1".equals is used so that a null status counts as not on the shelf: the tip shows
            // resource_not_buy and the cart widget is hidden.
            if(!"1".equals(data.getShelvesStatus())){
                holder.tvTips.setVisibility(View.VISIBLE);
                holder.addShop.setVisibility(View.GONE);
                holder.tvTips.setText(R.string.resource_not_buy);
            }else{
                // Only on-shelf entries reach the stock check; stock 0 shows resource_stock_zero
                // instead of the cart widget.
                if(data.getStock() == 0){
                    holder.tvTips.setVisibility(View.VISIBLE);
                    holder.addShop.setVisibility(View.GONE);
                    holder.tvTips.setText(R.string.resource_stock_zero);
                } else {
                    holder.tvTips.setVisibility(View.GONE);
                    holder.addShop.setVisibility(View.VISIBLE);
                    // The tip text is cleared as well as hidden, so a reused row keeps no old
                    // message.
                    holder.tvTips.setText("");
                }
            }
            // Panic entries with a market price pass it first and the price second; others pass
            // the price and "0".
            if (data.isPanic() && data.getMarketPrice() != null){
                holder.sale_price.setText(CommonBindingAdapter.oldPriceShow(data.getMarketPrice()+"",data.getPrice()+""));
            } else {
                holder.sale_price.setText(CommonBindingAdapter.oldPriceShow(data.getPrice()+"","0"));
            }

            List<Recommend.DatasBean.PriceTagBean> tagBeanList = data.tagBeanList;
            // Cleared first, since a reused holder still contains the previous entry's chips.
            holder.tagTxt.removeAllViews();
            if (tagBeanList != null && tagBeanList.size() != 0){
                holder.tagTxt.setVisibility(View.VISIBLE);
                for (Recommend.DatasBean.PriceTagBean priceTagBean : tagBeanList) {
                    // Blank names are skipped; if all are blank, the flow stays visible but empty.
                    if (TextUtils.isEmpty(priceTagBean.name)) continue;
                    // Each chip is inflated from the fragment's activity without a parent and then
                    // added to the flow.
                    View view=LayoutInflater.from(context.getActivity()).inflate(R.layout.tob_flow_layout_item,null,false);
                    TextView textView=view.findViewById(R.id.text);
                    textView.setText(priceTagBean.name);
                    holder.tagTxt.addView(view);
                }
            }else{
                holder.tagTxt.setVisibility(View.GONE);
            }

            // A new info object is built on each bind, so values from a previous entry are not
            // carried over.
            AddShopInfo addShopInfo = new AddShopInfo();
            addShopInfo.goods_name = data.getSkuName();
            addShopInfo.goods_sku_id = data.getSkuId();
            addShopInfo.pic =data.getUrl();
            if (data.isPanic() && null != data.getMarketPrice() ){
                // price takes the market price, parsed from its string form, for panic items that have one.
                // market_price always takes getPrice().
                addShopInfo.price = Double.valueOf(data.getMarketPrice().toString());
            } else {
                addShopInfo.price = data.getPrice();
            }
            addShopInfo.market_price = data.getPrice();
            addShopInfo.stock = data.getStock();
            addShopInfo.max_buy_qty = data.getLimitNum();
            // The minimum is fixed at 1; the maximum comes from getLimitNum().
            addShopInfo.min_buy_qty = 1;
            addShopInfo.goods_num = data.shopCartNum;
            addShopInfo.panic = data.isPanic();
            holder.addShop.setAddShopInfo(addShopInfo);
        }
    }

    /**
     * Resolves the row's views once per holder; onBind reads name, sale_price, tvTips, img, tagTxt
     * and addShop.
     */
    class MyHolder extends Holder {
        TextView name, sale_price,market_price,tvType,tvTips;
        ImageView img;
        FlowLayout tagTxt;
        ShopImgMsgBarView addShop;

            public MyHolder(View view) {
                super(view);
                name = (TextView) view.findViewById(R.id.tv);
                market_price = (TextView) view.findViewById(R.id.market_price);
                sale_price = (TextView) view.findViewById(R.id.sale_price);
                tagTxt = (FlowLayout) view.findViewById(R.id.tag_txt);
                tvType = (TextView) view.findViewById(R.id.tv_type);
                tvTips = (TextView) view.findViewById(R.id.tv_tips);
                img = (ImageView) view.findViewById(R.id.iv);
                addShop = view.findViewById(R.id.iv_add_shopping);
            }
    }
}
