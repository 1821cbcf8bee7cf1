/*
 * Exposes shop-cart services to other modules as the IShopProvider routed at
 * RouterPath.Shop.SHOP_SERVICE. It opens the add-to-cart dialog fragment through ARouter and shows
 * the change-quantity dialog with listeners that report a changed number. It also wraps three cart
 * endpoints in EasyHttp Observables with caching turned off. Selected goods IDs per shop and
 * selected SKU IDs are kept as string sets in one preference store, and each setter replaces the
 * whole set.
 */
package com.zennonix.fresh.tob.shopcart.provider;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.shop.ShopCartEvent;
import com.zennonix.fresh.tob.common.listener.ChangeGoodsNumListenet;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.common.util.ToastUtil;
import com.zennonix.fresh.tob.shopcart.R;
import com.zennonix.fresh.tob.shopcart.bean.ShopGoodsNum;
import com.zennonix.fresh.tob.shopcart.view.ShopCartChangeNumDialog;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = RouterPath.Shop.SHOP_SERVICE)
public class ShopProvider implements IShopProvider {

    /**
     * The name of the SPUtils store shared by all four selection methods.
     */
    private static final String SHOP_SP = "tob_shop_sp";
    /**
     * A key prefix with the shop id appended, so shop 12 uses tob_shop_goods_ids12.
     */
    private static final String SHOP_GOODS_IDS = "tob_shop_goods_ids";
    /**
     * A single key for SKU selections, with no shop id appended.
     */
    private static final String SHOP_GOODS_SKU_IDS = "tob_shop_goods_sku_ids";

    /**
     * Left empty, because every method below builds what it needs on each call.
     */
    @Override
    public void init(Context context) {

    }

    /**
     * 展示添加购物车弹层
     */
    @Override
    public void openAddShopCartView(FragmentManager fragmentManager, int dialogTypeHome, AddShopInfo addShopInfoHome) {
        // The route yields the fragment instance, dialog_type and add_shop_info become its
        // arguments, and it is shown under the tag AddShopcartFragment.
        DialogFragment dialogFragment =
                (DialogFragment) ARouter.getInstance().build(RouterPath.Shop.SHOP_ADD_SHOPCART)
                        .withInt("dialog_type", dialogTypeHome)
                        .withObject("add_shop_info", addShopInfoHome)
                        .navigation();
        dialogFragment.show(fragmentManager, "AddShopcartFragment");
    }

    @Override
    public void showChangeGoodsNumView(Context mContext, String name, int num, int nim, int vim, ChangeGoodsNumListenet numListenet) {
        // num is both the start value shown in the dialog and the baseline the OK listener
        // compares against; nim and vim go to setLimNum unchanged.
        ShopCartChangeNumDialog changeNumDialog = new ShopCartChangeNumDialog(mContext);
        changeNumDialog.show();
        changeNumDialog.setTitle(StringUtils.getString(R.string.shop_change_num));
        changeNumDialog.setLimNum(nim, vim);
        changeNumDialog.setNumber(num + "");
        changeNumDialog.getmTvDialogOk().setOnClickListener(new ChangeNumOkClickListener(this, changeNumDialog, num, numListenet));
        changeNumDialog.getmTvDialogCancel().setOnClickListener(new ChangeNumCancelClickListener(this, changeNumDialog));
    }

    @Override
    public Observable<String> updateShopGoodsNum(String skuId, String num) {
        // The body is a JSON object of skuId and num, both sent as the strings given.
        Map<String, Object> map = new WeakHashMap<>();
        map.put("skuId", skuId);
        map.put("num", num);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(map));
        return EasyHttp.post("shoppingcart/saveShoppingCart")
                .requestBody(body)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .map(new Function<String, String>() {
                    @Override
                    public String apply(String resultData) throws Exception {
                        // On code 200 this posts a cart-update ShopCartEvent and returns the data
                        // field; otherwise it toasts the server message. A non-200 code or
                        // unparseable JSON gives "999" instead of an error. So does a 200 reply
                        // with no data field, because getString then throws after the event was
                        // already posted.
                        try {
                            JSONObject responseObject = new JSONObject(resultData);
                            if (responseObject.optInt("code") == 200) {
                                EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART));
                                return responseObject.getString("data");
                            } else {
                                ToastUtil.showToast(responseObject.optString("message"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        return "999";
                    }
                });
    }

    /**
     * 获取指定门店的购物车商品数量
     */
    @Override
    public Observable<Integer> getShopCarGoodsNum(final int storeId) {
        return EasyHttp.get("shoppingcart/countNew")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(ShopGoodsNum.class)
                .map(new Function<ShopGoodsNum, Integer>() {
                    @Override
                    public Integer apply(ShopGoodsNum shopGoodsNum) throws Exception {
                        // Takes the sumNum of the first entry whose storeId matches, or 0 if none
                        // does; with entries for stores 3 and 7 and storeId 7, store 7's sumNum is
                        // returned.
                        int num = 0;
                        for (int i = 0; i < shopGoodsNum.getData().size(); i++) {
                            ShopGoodsNum.DataBean dataBean = shopGoodsNum.getData().get(i);

                            if (dataBean.getStoreId() == storeId) {
                                num = dataBean.getSumNum();
                                break;
                            }
                        }
                        return num;
                    }
                });
    }


    /**
     * shoppingcart/bulkAddShoppingCart
     * 批量添加购物车
     */
    @Override
    public Observable<String> bulkAddShoppingCart(List<JsonObject> cartGoods) {
        // The whole list goes out as one JSON array, and the raw response string is passed on
        // without the code check that updateShopGoodsNum does.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(cartGoods));
        return EasyHttp.post("shoppingcart/bulkAddShoppingCart")
                .requestBody(requestBody)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class);
    }

    @Override
    public Set<String> getSelectGoodsIDS(int shopId) {
        // An empty set is returned when nothing was saved for this shop.
        return SPUtils.getInstance(SHOP_SP).getStringSet(SHOP_GOODS_IDS + shopId, new HashSet<String>());
    }

    @Override
    public void setSelectGoodsIDS(int shopId, Set<String> ids) {
        Set<String> stores = ids;
        // A null argument is saved as an empty set, which clears this shop's selection.
        if (ids == null) {
            stores = new HashSet<>();
        }
        // The old entry is removed before writing, so the stored value is fully replaced by the
        // new set.
        SPUtils.getInstance(SHOP_SP).remove(SHOP_GOODS_IDS + shopId);
        SPUtils.getInstance(SHOP_SP).put(SHOP_GOODS_IDS + shopId, stores);
    }

    @Override
    public Set<String> getSelectGoodsSkuIDS() {
        // An empty set is returned when no SKU selection has been saved.
        return SPUtils.getInstance(SHOP_SP).getStringSet(SHOP_GOODS_SKU_IDS, new HashSet<String>());
    }

    @Override
    public void setSelectGoodsSkuIDS(Set<String> ids) {
        Set<String> skuIds = ids;
        // A null argument clears the selection by saving an empty set.
        if (ids == null) {
            skuIds = new HashSet<>();
        }
        SPUtils.getInstance(SHOP_SP).remove(SHOP_GOODS_SKU_IDS);
        SPUtils.getInstance(SHOP_SP).put(SHOP_GOODS_SKU_IDS, skuIds);
    }
}
