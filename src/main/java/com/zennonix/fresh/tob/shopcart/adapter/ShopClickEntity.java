/*
 * Wraps one row of a multi-type shopping list. It holds a view-type code from the constants below,
 * an itemID that DiffShopCallback uses to match rows, and the ContractModel that the row shows.
 */
package com.zennonix.fresh.tob.shopcart.adapter;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zennonix.fresh.tob.common.contract.ContractModel;

public class ShopClickEntity implements MultiItemEntity {
    public static final int CLICK_LINE0_VIEW = 0;
    public static final int CLICK_LINE_VIEW = 1;
    public static final int CLICK_ACTICITY_VIEW = 2;
    public static final int CLICK_AVAILABLE_VIEW = 3;
    public static final int CLICK_GROUP_VIEW = 4;
    public static final int CLICK_GIFT_VIEW = 5;
    public static final int UNTITLE_VIEW = 6;
    public static final int CLICK_UNAVAILABLE_VIEW = 7;
    public static final int CLICK_UNGROUP_VIEW = 8;
    public static final int CLICK_UNGIFT_VIEW = 9;
    public int Type;
    public int itemID;
    public ContractModel entity;

    public ShopClickEntity(int type, int id, ContractModel model) {
        Type = type;
        itemID = id;
        entity = model;
    }

    @Override
    public int getItemType() {
        // The multi-type adapter picks the row layout from this value. The constructor does not
        // check it against the listed constants.
        return Type;
    }
}
