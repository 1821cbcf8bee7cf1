/*
 * Shopping-cart list adapter that maps each ShopClickEntity to one of ten row layouts by item type
 * and binds them through data binding. Only activity rows (type 2) and available product rows
 * (type 3) get per-item data in convert. For product rows it fills in price, material deposit and
 * stock state, computes the purchase ceiling, and attaches a checkbox listener and the click
 * listeners ShopItemClickAdapter$2 to $7. Every one of these calls back through the shared
 * onChildrenViewClickListener field, which is read when a click happens. While that field is null,
 * clicks do nothing except the plus button's toasts.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.ActivityEntity;
import com.zennonix.fresh.tob.shopcart.bean.AvailableEntity;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemActViewBinding;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemAvaViewBinding;

import java.util.List;

public class ShopItemClickAdapter extends BaseMultiItemQuickAdapter<ShopClickEntity, BaseViewHolder> {

    /**
     * Package-private so that ShopItemClickAdapter$2 to $7 can read it directly; it may be null.
     * Its type is the interface of the same name declared below.
     */
    onChildrenViewClickListener onChildrenViewClickListener;

    /**
     * Indexed by the activity's marketingType parsed as an int, so only "0" to "11" map to a
     * label. Any other value makes convert throw for that row.
     */
    private String[] actName = {"无", "直降", "满赠", "抢购", "满减", "满折", "包邮", "订金预售","全款预售","试一试","拼团","众筹"};

    public ShopItemClickAdapter(List<ShopClickEntity> data) {
        super(data);
        // Each key is the item type of a ShopClickEntity. convert fills only types 2 and 3; the
        // other layouts get no per-item data from this adapter.
        addItemType(0, R.layout.shop_card_item_line0_view);
        addItemType(1, R.layout.shop_card_item_line_view);
        addItemType(2, R.layout.shop_card_item_act_view);
        addItemType(3, R.layout.shop_card_item_ava_view);
        addItemType(5, R.layout.shop_card_item_gift_view);

        addItemType(4, R.layout.shop_card_item_group_view);
        addItemType(6, R.layout.shop_card_item_untitle_view);
        addItemType(7, R.layout.shop_card_item_unava_view);
        addItemType(9, R.layout.shop_card_item_ungift_view);
        addItemType(8, R.layout.shop_card_item_ungroup_view);
    }

    @Override
    protected void onItemViewHolderCreated(BaseViewHolder viewHolder, int viewType) {
        super.onItemViewHolderCreated(viewHolder, viewType);
        // Creates the data binding for each new row view, so that convert can read it back through
        // getBinding.
        DataBindingUtil.bind(viewHolder.itemView);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ShopClickEntity shopClickEntity) {
        int type = baseViewHolder.getItemViewType();
        switch (type) {
            case 2:
                ShopCardItemActViewBinding actBinding = ((ShopCardItemActViewBinding) baseViewHolder.getBinding());
                // The type-2 and type-3 branches cast entity to different classes, so a
                // ShopClickEntity's item type must match the kind of entity it holds.
                ActivityEntity actEntity = (ActivityEntity) shopClickEntity.entity;
                if (actBinding != null) {
                    // For example, marketingType "4" shows actName[4] in the tag.
                    actBinding.tvTag.setText(actName[Integer.parseInt(actEntity.getMarketingType())]);
                    actBinding.setViewModel(actEntity);
                    actBinding.executePendingBindings();
                }
                break;
            case 3:
                ShopCardItemAvaViewBinding avaBinding = ((ShopCardItemAvaViewBinding) baseViewHolder.getBinding());
                AvailableEntity avaEntity = (AvailableEntity) shopClickEntity.entity;
                if (avaBinding != null) {
                    // Price and old price are passed as strings to
                    // CommonBindingAdapter.oldPriceShow, which builds the displayed price text.
                    avaBinding.tvGoodPrice.setText(CommonBindingAdapter.oldPriceShow("" + avaEntity.getPrice(), "" + avaEntity.getOldPrice()));

                    // A non-null material list shows the material summary and the deposit line; a
                    // null list hides both.
                    if (avaEntity.getSkuMaterielRels() != null) {
                        avaBinding.tvMateriel.setVisibility(View.VISIBLE);
                        avaBinding.tvMateriel.setText(getMateriel(avaEntity));
                        avaBinding.tvMaterielPrice.setVisibility(View.VISIBLE);
                        avaBinding.tvMaterielPrice.setText(getMaterielPrice(avaEntity));
                    } else {
                        avaBinding.tvMateriel.setVisibility(View.GONE);
                        avaBinding.tvMaterielPrice.setVisibility(View.GONE);
                    }

                    // Rows are recycled, so the old listener is removed before setChecked below.
                    // Otherwise checking a reused view would fire the callback for the item it
                    // showed before.
                    avaBinding.ckSelect.setOnCheckedChangeListener(null);
                    // With no stock, the row hides the checkbox and the quantity controls,
                    // disables editing, and unchecks both the view and the entity, so a sold-out
                    // item cannot stay selected. That uncheck does not reach the callback, because
                    // the listener is still cleared at this point.
                    if(avaEntity.getStock() > 0) {
                        avaBinding.tvTips.setVisibility(View.INVISIBLE);
                        avaBinding.ckSelect.setVisibility(View.VISIBLE);
                        avaBinding.edNumber.setEnabled(true);
                        avaBinding.tvSku.setEnabled(true);
                        avaBinding.llAddNum.setVisibility(View.VISIBLE);
                        avaBinding.viewHint.setVisibility(View.INVISIBLE);
                    }else {
                        avaBinding.tvTips.setVisibility(View.VISIBLE);
                        avaBinding.ckSelect.setVisibility(View.INVISIBLE);
                        avaBinding.ckSelect.setChecked(false);
                        avaEntity.setChecked(false);
                        avaBinding.edNumber.setEnabled(false);
                        avaBinding.tvSku.setEnabled(false);
                        avaBinding.llAddNum.setVisibility(View.INVISIBLE);
                        avaBinding.viewHint.setVisibility(View.VISIBLE);
                    }

                    // A zero limit on a panic item shows the resource_chaoxiangou string. Every
                    // other case formats resource_xiangou with the limit, including a limit of 0
                    // on a non-panic item.
                    if(avaEntity.getLimitStock() == 0 && avaEntity.isPanic()){
                        avaBinding.tvLimit.setText(getContext().getString(R.string.resource_chaoxiangou));
                    }else {
                        avaBinding.tvLimit.setText(String.format(getContext().getString(R.string.resource_xiangou), avaEntity.getLimitStock()+""));
                    }

                    //复选框
                    avaBinding.ckSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (onChildrenViewClickListener != null) {
                                // The entity's checked flag is updated only when a callback
                                // exists, and always before the callback is told.
                                avaEntity.setChecked(avaBinding.ckSelect.isChecked());
                                onChildrenViewClickListener.onItemSeleted("" + avaEntity.getSkuId(), "" + avaEntity.getCartId(), avaBinding.ckSelect.isChecked());
                            }
                        }
                    });

                    // New listener objects are created on every bind, each capturing this row's
                    // entity, so a recycled view always acts on the item it currently shows.
                    avaBinding.edNumber.setOnClickListener(new ShopItemClickAdapter$2(this, avaEntity));

                    //数量减少
                    avaBinding.tvMumis.setSelected(true);
                    avaBinding.tvMumis.setOnClickListener(new ShopItemClickAdapter$3(this, avaEntity));

                    //计算Max
                    final int max;
                    int stock = avaEntity.getStock();
                    int limit = avaEntity.getLimitStock();
                    // For example, stock 10 and limit 3 give max 3; stock 2 and limit 3 give 2. A
                    // limit of 0 or below means no limit, so stock 10 gives max 10.
                    if(limit > 0){
                        max = Math.min(stock,avaEntity.getLimitStock());
                    }else {
                        max = stock;
                    }

                    // When num has already reached max, the plus button is deselected and the
                    // number field shows max. This also caps a num above max on screen, though the
                    // entity's num is left unchanged.
                    if (avaEntity.getNum() < max) {
                        avaBinding.tvAdd.setSelected(true);
                    } else {
                        avaBinding.tvAdd.setSelected(false);
                        avaBinding.edNumber.setText(max + "");
                    }

                    //数量增加
                    avaBinding.tvAdd.setOnClickListener(new ShopItemClickAdapter$4(this, avaEntity, max, avaBinding));

                    //删除购物车商品
                    avaBinding.right.setOnClickListener(new ShopItemClickAdapter$5(this, avaEntity, shopClickEntity));

                    //商品查看详情
                    avaBinding.cententView.setOnClickListener(new ShopItemClickAdapter$6(this, avaEntity));

                    //选择物料
                    avaBinding.tvSku.setOnClickListener(new ShopItemClickAdapter$7(this, avaEntity));

                    // The view model is set after the manual setText calls, and
                    // executePendingBindings applies it at once, so a recycled row does not
                    // briefly show the previous item.
                    avaBinding.setViewModel(avaEntity);
                    avaBinding.executePendingBindings();
                }
                break;
        }
    }


    /**
     * Lists each material as its name, "x", and its per-unit quantity times the item's num,
     * separated by commas, then cuts the last character to drop the trailing comma. For example,
     * materials A (2) and B (1) with num 3 give Ax6,Bx3 after the header line. An empty list loses
     * the header's newline instead.
     */
    private String getMateriel(AvailableEntity avaEntity) {
        String materials = "附带物料: \n";
        for (AvailableEntity.SkuMaterielRel material : avaEntity.getSkuMaterielRels()) {
            materials += material.getName() + "x" + material.getNum() * avaEntity.getNum() + ",";
        }
        return materials.substring(0, materials.length() - 1);
    }

    /**
     * Adds up price times per-unit quantity over every material, multiplies by the item's num,
     * formats the result with StringUtils.twoDecimal, and wraps it in a deposit label saying it is
     * refunded after use. For example, 1.5 x 2 and 3 x 1 sum to 6.0; num 2 gives 12.0 before
     * formatting.
     */
    private String getMaterielPrice(AvailableEntity avaEntity) {
        double price = 0;
        for (AvailableEntity.SkuMaterielRel material : avaEntity.getSkuMaterielRels()) {
            price += material.getPrice() * material.getNum();
        }
        return "押金金额¥" + StringUtils.twoDecimal(price * avaEntity.getNum()) + "，用完即退";
    }


    /**
     * Callbacks from a product row: onChangeCount2 from the number field, onChangeCount from minus
     * or plus, onToZeroDelete when minus would reach zero, onDelete with the row position from the
     * delete view, onItemClick from the content area, onSelectMarket from the sku view, and
     * onItemSeleted from the checkbox.
     */
    public interface onChildrenViewClickListener {
        void onSelectMarket(String skuId,String skCartId, String type);
        void onItemClick(String skuId);
        void onItemSeleted(String skuId, String cartId, boolean isSelect);

        void onChangeCount(String skuId, int num);

        void onChangeCount2(AvailableEntity entity);

        void onDelete(String cartId, int position);

        void onToZeroDelete(String cartId);
    }

    public ShopItemClickAdapter.onChildrenViewClickListener getOnChildrenViewClickListener() {
        return onChildrenViewClickListener;
    }

    /**
     * Takes effect for rows that are already bound, because the listeners read this field on each
     * click. Passing null stops all callbacks.
     */
    public void setOnChildrenViewClickListener(ShopItemClickAdapter.onChildrenViewClickListener onChildrenViewClickListener) {
        this.onChildrenViewClickListener = onChildrenViewClickListener;
    }
}
