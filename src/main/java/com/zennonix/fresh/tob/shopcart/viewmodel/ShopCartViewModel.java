/*
 * Drives a shop cart screen for one store by calling the model's request methods, which return
 * RxJava Observables, and turning each response into UI signals. getShopCartData records the store
 * id, and the cart and price handlers keep only the entries for that store. Results go out as
 * ShopCartEvent posts on the default EventBus, tagged with ShopCartCode values. Loading, error and
 * success views are switched through the base class's post methods. getShopCartPrice depends on
 * getShopCartData having set the store id first, and getDoesitmatch depends on getSingleLiveEvent
 * having created the event field.
 */
package com.zennonix.fresh.tob.shopcart.viewmodel;

import android.app.Application;

import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.base.mvvm.BaseAppViewModel;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.shop.ShopCartEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.shopcart.bean.DeliveryEntity;
import com.zennonix.fresh.tob.shopcart.bean.MarketBean;
import com.zennonix.fresh.tob.shopcart.bean.PriceEntity;
import com.zennonix.fresh.tob.shopcart.bean.QueryCartEntity;
import com.zennonix.fresh.tob.shopcart.bean.ShopCartBean;
import com.zennonix.fresh.tob.shopcart.bean.ShopGoodsNum;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ShopCartViewModel extends BaseAppViewModel<ShopCartModel> {


    /**
     * Created only inside getSingleLiveEvent. It fires from getDoesitmatch when the delivery check
     * passes, so getSingleLiveEvent must run before such a response arrives.
     */
    private SingleLiveEvent<Void> mSingleLiveEvent;
    //店铺id
    private int storeId = 0;


    public ShopCartViewModel(Application application, ShopCartModel model) {
        super(application, model);
    }

    /**
     * Builds the event through createLiveData on the first call and reuses it after that, so the
     * observer gets the same instance each time.
     */
    public SingleLiveEvent<Void> getSingleLiveEvent() {
        mSingleLiveEvent = createLiveData(mSingleLiveEvent);
        return mSingleLiveEvent;
    }

    //获取购物车信息数据
    public void getShopCartData(int sId) {
        // Stored before the request is sent, so this response and any later getShopCartPrice call
        // filter by the same store.
        storeId = sId;
        Observable<ShopCartBean> observable = mModel.getShopCartData();
        getApiRequest(observable, false, true, new ErrorHandleSubscriber<ShopCartBean>() {
            @Override
            public void onFail(Throwable e) {
                // Retrofit HttpException failures show the network error view. Every other failure
                // shows the generic error view.
                if (e instanceof HttpException) {
                    postShowNetWorkErrViewEvent();
                } else {
                    postShowErrorViewEvent();
                }
            }

            @Override
            public void onSuccessful(ShopCartBean bean) {
                postShowSuccessViewEvent();
                // A flag of zero or less skips the lookup and posts a null payload. Subscribers
                // therefore get SHOP_TYPE_DATA with null for both "no data" and "store not found".
                if (bean.getFlag() > 0) {
                    ShopCartBean.DataBean scbd = null;
                    // Takes the first store group whose id matches. If no group matches, scbd
                    // stays null.
                    for (int i = 0; i < bean.getData().size(); i++) {
                        if (bean.getData().get(i).getStoreId() == storeId) {
                            scbd = bean.getData().get(i);
                            break;
                        }
                    }
                    // Defaults to 0 when no count entry matches the store. For example, store 12
                    // present in data but missing from goodsNum gives a group with a goods count
                    // of 0.
                    int goodsNum = 0;
                    for (int i = 0; i < bean.getGoodsNum().size(); i++) {
                        ShopGoodsNum.DataBean sgnd = bean.getGoodsNum().get(i);
                        if (sgnd.getStoreId() == storeId) {
                            goodsNum = sgnd.getSumNum();
                            break;
                        }
                    }
                    // The count is copied into the matched group so a single event carries both
                    // the cart lines and the total quantity.
                    if (scbd != null) {
                        scbd.setGoodsNum(goodsNum);
                        EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_DATA, scbd));
                    } else {
                        EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_DATA, null));
                    }
                } else {
                    EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_DATA, null));
                }
            }

            @Override
            public void onErrorCode(int code, String msg) {
                postShowErrorViewEvent();
            }
        });
    }

    //获取购物车价格
    public void getShopCartPrice(Set<String> ids) {
        // Filters by the storeId field from the most recent getShopCartData call, not by anything
        // in ids.
        Observable<QueryCartEntity> observable = mModel.getShopCartPrice(ids);
        observable.doOnSubscribe(this).subscribe(new Observer<QueryCartEntity>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(QueryCartEntity queryCartEntity) {
                // Starts from an empty PriceEntity, so delivery fields can still be filled in even
                // when no price entry matches the store.
                PriceEntity entity = new PriceEntity();
                //获取价格
                if (queryCartEntity.getData() != null) {
                    for (int i = 0; i < queryCartEntity.getData().size(); i++) {
                        PriceEntity pe = queryCartEntity.getData().get(i);
                        if (pe.getStoreId() == storeId) {
                            entity = pe;
                            break;
                        }
                    }
                }
                //获取配送费
                for (int i = 0; i < queryCartEntity.getDeliveryData().size(); i++) {
                    DeliveryEntity.DataBean db = queryCartEntity.getDeliveryData().get(i);
                    if (db.getStoreId() == storeId) {
                        entity.setDeliveryAmount(db.getDeliveryAmount());
                        entity.setOrdersPrice(db.getOrdersPrice());
                        entity.setTip(db.getTip());
                        break;
                    }
                }
                // Posts the merged entity and then hides the loading view. onComplete hides it
                // again, which covers streams that end without emitting.
                EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_PRICE, entity));
                postShowTransLoadingViewEvent(false);

            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    //删除购物车数据
    public void deleteCartData(String cartIds) {
        Observable<String> observable = mModel.deleteCartData(cartIds);
        observable.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String str) {
                // Parses the raw response string by hand. Only code 200 shows the success toast
                // and posts a cart refresh. Any other code just hides the loading view.
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    int code = jsonObject.optInt("code");
                    if (code == 200) {
                        ToastUtil.showToast("删除成功！");
                        EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART));
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged and swallowed. The loading view is still hidden by
                    // the line after the catch block.
                    e.printStackTrace();
                }
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    //修改商品数量
    public void changeGoodsNumData(String cartId, int num) {
        // The quantity goes to the model as a decimal string, for example 3 becomes "3".
        Observable<String> observable = mModel.changeGoodsNumData(cartId, num + "");
        observable.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String str) {
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    int code = jsonObject.optInt("code");
                    String data = jsonObject.optString("data");
                    // A refresh needs code 200 and a data value of "1" or "2". Anything else shows
                    // the text from getDescribe. For example, code 200 with data "-1" shows the
                    // out-of-stock toast and no refresh is posted.
                    if (code == 200 && (data.equals("1") || data.equals("2"))) {
                        EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART));
                    } else {
                        ToastUtil.showToast(getDescribe(data));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    //根据返回的状态码获取提示文字
    public String getDescribe(String status) {
        // Any status not listed returns an empty string. For example, "2" or a missing data field,
        // which optString turns into "", gives "".
        String describe = "";
        switch (status) {
            case "0":
                describe = "加入购物车失败，请刷新后重试！";
                break;
            case "-1":
                describe = "库存不足！";
                break;
            case "-2":
                describe = "商品不存在！";
                break;
            case "-3":
                describe = "参数错误！";
                break;
            case "-4":
                describe = "商品已下架！";
                break;
            case "-5":
                describe = "已达限购数量，下单后可用原价继续购买";
                break;
            case "1":
                describe = "添加购物车成功";
                break;
            case "-6":
                describe = "预售商品不能加入购物车！";
                break;
            case "-7":
                describe = "商品已过期！";
                break;
            case "-8":
                describe = "物料单品已下架！";
                break;
            case "-9":
                describe = "物料库存不足！";
                break;
        }
        return describe;
    }

    //获取优惠列表
    public void getMarketings(String ids, String type) {
        // Only ids goes to the server. type is the currently selected marketing type and is used
        // only to mark which option is selected in the list built here.
        Observable<String> observable = mModel.getMarketings(ids);
        observable.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // This is the only handler so far that shows the loading view as soon as it
                // subscribes.
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(String str) {
                try {
                    JSONObject obj = new JSONObject(str);
                    JSONArray jsonArray = obj.getJSONArray("data");
                    List<MarketBean> marketBeans = new ArrayList<>();
                    // Always puts a "no discount" option with id 0 at the head of the list, and
                    // selects it when type is "0".
                    MarketBean b = new MarketBean();
                    b.setId(0);
                    b.setName("不使用优惠");
                    b.setType(type);
                    if (type.equals("0")) {
                        b.setSelected(true);
                    } else {
                        b.setSelected(false);
                    }
                    marketBeans.add(b);
                    if (jsonArray.length() != 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject ob = jsonArray.getJSONObject(i);
                            MarketBean bean = new MarketBean();
                            bean.setName(ob.getString("name"));
                            bean.setId(ob.getInt("id"));
                            bean.setType(ob.getString("type"));
                            // Marks every returned entry whose type equals the passed type. For
                            // example, type "2" with entries of types "1" and "2" selects only the
                            // second entry, and the head option stays unselected.
                            if (type.equals(ob.getString("type"))) {
                                bean.setSelected(true);
                            } else {
                                bean.setSelected(false);
                            }
                            marketBeans.add(bean);
                        }
                    }
                    EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_MARKET, marketBeans));
                } catch (JSONException e) {
                    ToastUtil.showToast("数据解析有误！");
                    e.printStackTrace();
                }
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    //修改活动
    public void updateCartMarketing(String cartIds, String marketId) {
        Observable<String> observable = mModel.updateCartMarketing(cartIds, marketId);
        observable.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String str) {
                // Hides the loading view before parsing. Only a data value of "1" posts a cart
                // refresh, and every other value is silently ignored.
                postShowTransLoadingViewEvent(false);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    String data = jsonObject.optString("data");
                    switch (data) {
                        case "1":
                            //修改成功
                            EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART));
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }

    //检查是否在可配送范围内
    public void getDoesitmatch(int storeId) {
        Observable<String> observable = mModel.getDoesitmatch(storeId);
        observable.subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                postShowTransLoadingViewEvent(true);
            }

            @Override
            public void onNext(String str) {
                postShowTransLoadingViewEvent(false);
                try {
                    JSONObject jsonObject = new JSONObject(str);
                    // Requires a data object. Inside it, optInt returns 0 for missing keys. For
                    // example, {"data":{"code":1,"body":0}} fires the single event, while a body
                    // of 1 or a missing code shows the out-of-range toast.
                    JSONObject object = jsonObject.getJSONObject("data");
                    int code = object.optInt("code");
                    int body = object.optInt("body");
                    if (code == 1 && body == 0){
                        mSingleLiveEvent.call();
                    }else {
                        ToastUtil.showToast("超出可配送范围！");
                    }
                } catch (JSONException e) {
                    // A missing data object ends up here and shows the parse-error toast. The
                    // loading view was already hidden at the start of onNext.
                    ToastUtil.showToast("数据解析有误！");
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable e) {
                postShowTransLoadingViewEvent(false);
            }

            @Override
            public void onComplete() {
                postShowTransLoadingViewEvent(false);
            }
        });
    }
}
