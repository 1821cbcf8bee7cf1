/*
 * ARouter provider contract for cart selection state, cart requests and cart dialogs. Selected
 * goods ids are stored per store id, while selected sku ids take no store id. Cart requests return
 * RxJava Observables for callers to subscribe to.
 */
package com.zennonix.fresh.tob.common.provider;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonObject;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.listener.ChangeGoodsNumListenet;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

public interface IShopProvider extends IProvider {
    Set<String> getSelectGoodsIDS(int storeId);

    Set<String> getSelectGoodsSkuIDS();

    void setSelectGoodsIDS(int storeId, Set<String> goodsIDS);

    void setSelectGoodsSkuIDS(Set<String> skuIds);

    Observable<String> bulkAddShoppingCart(List<JsonObject> jsonObjectList);

    Observable<Integer> getShopCarGoodsNum(final int storeId);

    Observable<String> updateShopGoodsNum(String id, String num);

    void openAddShopCartView(FragmentManager fragmentManager, int storeId, AddShopInfo goodsDetail);

    /**
     * num is a String while minNum, stock and shopCartAddDeleteNum are ints; clicks come back
     * through ChangeGoodsNumListenet.
     */
    void showChangeGoodsNumView(Context context, String num, int minNum, int stock, int shopCartAddDeleteNum, ChangeGoodsNumListenet changeGoodsNumListenet);
}
