/*
 * Backs a list of frequently purchased goods and a bulk add-to-cart action for that list. Paging
 * uses the same scheme as other list screens, getData with getDataList, but both the refresh
 * switch and the load-more switch return false. bulkAddShoppingCart builds {num, skuId} objects
 * from the checked, non-material items and sends them through a cart provider looked up with
 * ARouter. It then reads a per-SKU result map from the response. SKUs whose result is 1 go into
 * the provider's selected-SKU set and the rest into a failure list, and both are posted together
 * on the add-all event; a second event drives the loading overlay.
 */
package com.zennonix.fresh.tob.me.mvvm.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.base.mvvm.BaseRefreshListViewModel;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.me.bean.AddAllShopData;
import com.zennonix.fresh.tob.me.bean.OrderSku;
import com.zennonix.fresh.tob.me.mvvm.model.FreqPurchaseModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/*
 *      常购商品 viewModel
 */

public class FreqPurchaseViewModel extends BaseRefreshListViewModel<OrderSku, FreqPurchaseModel> {

    /**
     * Carries the selected-SKU set and the failed items after a bulk add.
     */
    private SingleLiveEvent<AddAllShopData> mAddAllShopDataLiveData;
    /**
     * Set to true when the bulk add subscribes, and to false on error or completion.
     */
    private SingleLiveEvent<Boolean> mLoadingTransViewLiveData;

    public FreqPurchaseViewModel(Application application, FreqPurchaseModel model) {
        super(application, model);
    }

    public SingleLiveEvent<AddAllShopData> getAddAllShopDataLiveData() {
        return mAddAllShopDataLiveData = createLiveData(mAddAllShopDataLiveData);
    }

    /**
     * Exposed as MutableLiveData although the field is a SingleLiveEvent; both refer to the same
     * stored instance.
     */
    public MutableLiveData<Boolean> getmLoadingTransViewLiveData() {
        return mLoadingTransViewLiveData = createLiveData(mLoadingTransViewLiveData);
    }

    @Override
    public void refreshData() {
        getData(true);
    }

    @Override
    public void loadMore() {
        getData(false);
    }

    /**
     * Refresh resets page to 0; load-more increments it before the model request for that page is
     * handed to getDataList.
     */
    public void getData(boolean isRefresh) {
        if (isRefresh) {
            page = 0;
        } else {
            page++;
        }
        getDataList(mModel.getFreqPurchaseList(page), mList, true, isRefresh, 20);

    }

    /**
     * Both refresh and load-more are reported to the base class as disabled.
     */
    @Override
    public boolean enableRefresh() {
        return false;
    }

    @Override
    public boolean enableLoadMore() {
        return false;
    }

    /**
     * 添加进购物车
     *
     * @param items
     */
    public void bulkAddShoppingCart(ObservableArrayList<OrderSku> items) {
        IShopProvider iShopProvider = ARouter.getInstance().navigation(IShopProvider.class);
        List<JsonObject> list = new ArrayList<>();

        // Only items that are checked and not flagged as material are sent; the cast narrows num
        // to an int before it is added.
        for (OrderSku orderSku : items) {
            if (orderSku.isChecked() && !orderSku.isMaterialFlag()) {
                JsonObject json = new JsonObject();
                json.addProperty("num", (int) orderSku.getNum());
                json.addProperty("skuId", orderSku.getSkuId());
                list.add(json);
            }
        }
        // When no item qualifies, the method returns before any request is made or any loading
        // state is posted.
        if (list.size() == 0) {
            return;
        }
        iShopProvider.bulkAddShoppingCart(list)
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mLoadingTransViewLiveData.postValue(true);
                    }

                    @Override
                    public void onNext(String data) {

                        try {
                            // The response is read as {"data":{"data":{...}}}, and the innermost
                            // object maps each SKU id to an int result.
                            JSONObject jsonObject = new JSONObject(data).getJSONObject("data").getJSONObject("data");//item对象
                            Set<String> shopList = iShopProvider.getSelectGoodsSkuIDS();
                            ArrayList<OrderSku> fails = new ArrayList<>();
                            // Every non-material item is looked up, checked or not. getInt throws
                            // for a SKU that is absent from the map, and the inner catch then
                            // skips that item, so it lands in neither list.
                            for (int i = 0; i < items.size(); i++) {
                                OrderSku orderSku = items.get(i);
                                if (!orderSku.isMaterialFlag()) {
                                    try {
                                        // A result of 1 adds the SKU to the set returned by
                                        // getSelectGoodsSkuIDS; any other value, such as 0, puts
                                        // the item in fails.
                                        if (jsonObject.getInt(orderSku.getSkuId()) == 1) {
                                            shopList.add(orderSku.getSkuId());
                                        } else {
                                            fails.add(orderSku);
                                        }
                                    } catch (Exception e) {
                                    }
                                }
                            }
                            mAddAllShopDataLiveData.postValue(new AddAllShopData(shopList,fails));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ToastUtil.showToast("添加购物车失败！");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mLoadingTransViewLiveData.postValue(false);
                        ToastUtil.showToast("添加购物车失败！");
                    }

                    @Override
                    public void onComplete() {
                        mLoadingTransViewLiveData.postValue(false);
                    }
                });
    }

}
