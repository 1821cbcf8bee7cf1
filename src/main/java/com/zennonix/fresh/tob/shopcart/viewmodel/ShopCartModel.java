package com.zennonix.fresh.tob.shopcart.viewmodel;

import android.app.Application;

import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zennonix.fresh.tob.shopcart.bean.QueryCartEntity;
import com.zennonix.fresh.tob.shopcart.bean.ShopCartBean;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Cart calls: the cart by store, prices of the selected lines, delete, quantity, a line's promotion,
 * and the delivery-range check. The String results are the raw bodies the view model parses.
 */
public class ShopCartModel extends BaseModel {

    public ShopCartModel(Application application) {
        super(application);
    }

    public Observable<ShopCartBean> getShopCartData() {
        return EasyHttp.get("shoppingcart/queryShoppingCart")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(ShopCartBean.class);
    }

    /**
     * Prices the given cart ids, sent as the JSON body {"ids": [...]}.
     */
    public Observable<QueryCartEntity> getShopCartPrice(Set<String> ids) {
        Map<String, Object> map = new WeakHashMap<>();
        map.put("ids", ids);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(map));
        return EasyHttp.post("shoppingcart/queryCartPrice")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(QueryCartEntity.class);
    }

    /**
     * cartIds: the ids joined with commas, e.g. "12, 34".
     */
    public Observable<String> deleteCartData(String cartIds) {
        return EasyHttp.post("shoppingcart/deleteShoppingCart")
                .params("ids", cartIds)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

    /**
     * Sets the quantity of a good in the cart, as the add-to-cart sheet does.
     */
    public Observable<String> changeGoodsNumData(String skuId, String num) {
        Map<String, String> map = new WeakHashMap<>();
        map.put("skuId", skuId);
        map.put("num", num);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(map));
        return EasyHttp.post("shoppingcart/saveShoppingCart")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

    /**
     * The promotions a good can take.
     */
    public Observable<String> getMarketings(String skuId) {
        return EasyHttp.get("shoppingcart/queryMarketings")
                .params("skuId", skuId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

    /**
     * Puts a cart line under a promotion (marketingId 0: none).
     */
    public Observable<String> updateCartMarketing(String cartId, String marketingId) {
        return EasyHttp.post("shoppingcart/updateCartMarketing")
                .params("cartId", cartId)
                .params("marketingId", marketingId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

    public Observable<String> getDoesitmatch(int storeId) {
        return EasyHttp.get("address/doesitmatch")
                .params("storeId", storeId + "")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }
}
