/*
 * Binds each Attention in an observable list to the favorites row layout. It chooses between a
 * purchase button and a status message, shows a struck-through original price for panic items
 * whose old price is higher, and packs the item's SKU data into an AddShopInfo for the purchase
 * button. Each bind also installs three click handlers, on right, layoutInfo and the row root,
 * that pass the item and its position to listeners stored on the adapter.
 */
package com.zennonix.fresh.tob.me.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.databinding.ObservableArrayList;

import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.me.R;
import com.zennonix.fresh.tob.me.bean.Attention;
import com.zennonix.fresh.tob.me.databinding.ListitemFavoritesBinding;

public class FavoritesListBindAdapter extends BaseBindAdapter<Attention, ListitemFavoritesBinding> {

    /**
     * Receives right-view and info-area clicks. FavoritesListBindAdapter$1 and $2 read it when a
     * click is handled and skip the call while it is null.
     */
    protected OnClickListener mClickListener;
    private Context mContext;

    public FavoritesListBindAdapter(Context context, ObservableArrayList<Attention> list) {
        super(context, list);
        mContext = context;
    }

    @Override
    protected int getLayoutItemId(int position) {
        return R.layout.listitem_favorites;
    }

    @Override
    protected void onBindItem(ListitemFavoritesBinding binding, Attention item, final int position) {
        binding.setItem(item);
        // The checks run in order. A shelves status other than "1" wins over stock; otherwise a
        // stock of exactly 0 shows the empty-stock text; a null stock counts as available.
        if (!"1".equals(item.getSku().getShelvesStatus())) {
            binding.ivPurchase.setVisibility(View.GONE);
            binding.stateTxt.setVisibility(View.VISIBLE);
            binding.stateTxt.setText(R.string.resource_not_buy);
        } else if(item.getSku().getStock() != null && item.getSku().getStock() == 0) {
            binding.ivPurchase.setVisibility(View.GONE);
            binding.stateTxt.setVisibility(View.VISIBLE);
            binding.stateTxt.setText(R.string.resource_stock_zero);
        } else {
            binding.ivPurchase.setVisibility(View.VISIBLE);
            binding.stateTxt.setVisibility(View.GONE);
        }

        binding.ivPurchase.setIcon(R.drawable.plus_purchase);
        binding.ivPurchase.setGoodSkuId(item.getSkuId());
        binding.ivPurchase.setMessageNum(item.getSku().getShopCartNum());
        // Hidden again on every bind, so a row bound earlier with a visible original price does
        // not keep it for an item without one.
        binding.tvOrinPrice.setVisibility(View.GONE);
        if (item.getSku().isPanic()) {
            // The original price is shown only for panic items whose old price is above the
            // current one, for example old 12.00 against 9.90; equal prices keep it hidden.
            if (item.getSku().getOldPrice() > item.getSku().getPrice().floatValue()){
                binding.tvOrinPrice.setVisibility(View.VISIBLE);
                binding.tvOrinPrice.setText("¥" + StringUtils.twoDecimal(item.getSku().getOldPrice().floatValue()));
                binding.tvOrinPrice.setPaintFlags(binding.tvOrinPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        try {
            AddShopInfo addShopInfo = new AddShopInfo();
            addShopInfo.goods_name = item.getSku().getName();
            addShopInfo.goods_sku_id = item.getSkuId();
            addShopInfo.pic = item.getSku().getUrl();
            addShopInfo.price = item.getSku().getPrice().doubleValue();
            addShopInfo.max_buy_qty = item.getSku().getLimitNum();
            addShopInfo.min_buy_qty = 1;
            // A null stock is passed on as 9999 rather than zero.
            addShopInfo.stock = item.getSku().getStock() == null ? 9999 : item.getSku().getStock().intValue();
            addShopInfo.goods_num = item.getSku().getShopCartNum();
            addShopInfo.panic = item.getSku().isPanic();
            if (item.getSku().isPanic()) {
                addShopInfo.market_price = item.getSku().getOldPrice().floatValue();
            }
            // Set last, so if any line above throws, the exception is printed and this item's
            // AddShopInfo is never handed to the button.
            binding.ivPurchase.setAddShopInfo(addShopInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.right.setOnClickListener(new FavoritesListBindAdapter$1(this, item, position));
        binding.layoutInfo.setOnClickListener(new FavoritesListBindAdapter$2(this, item, position));
        // Clicks on right and layoutInfo go to their own handlers; this root handler covers taps
        // elsewhere on the row.
        binding.getRoot().setOnClickListener(new FavoritesListBindAdapter$3(this, item, position));
    }

    public void setClickListener(OnClickListener clickListener) {
        mClickListener = clickListener;
    }

    public interface OnClickListener<E> {
        void onRightClick(E e, int pos);
        void onItemClick(E e, int pos);
    }

}
