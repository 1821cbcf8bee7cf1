/*
 * Builds the network calls behind order confirmation: settlement pricing, order lookup and detail,
 * the address range check, order submission, WeChat pay parameters and cart quantity changes. Each
 * method returns an RxJava Observable that makes HTTP requests through EasyHttp or HttpManager and
 * reshapes the response before emitting it. Settlement zips the delivery-amount request with the
 * settlement request and writes a derived total into the result. Order detail reorders SKUs so
 * materials follow the goods they are bound to. Submission runs only after the address check
 * passes, and a cart quantity change re-runs settlement once the cart save succeeds.
 */
package com.zennonix.fresh.tob.order.activity;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.EncryptUtils;
import com.google.gson.Gson;
import com.zennonix.fresh.base.mvvm.model.BaseModel;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.shop.ShopCartEvent;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.ConfirmData;
import com.zennonix.fresh.tob.order.bean.Deliveryamount;
import com.zennonix.fresh.tob.order.bean.OrderDetail;
import com.zennonix.fresh.tob.order.bean.PaySuccess;
import com.zennonix.fresh.tob.order.bean.SettlementParams;
import com.zennonix.fresh.tob.order.bean.SubmitOrder;
import com.zennonix.fresh.tob.order.bean.SubmitResponse;
import com.zennonix.fresh.tob.order.bean.WxPayParams;
import com.zennonix.fresh.tob.order.bean.order.BaseResponse;
import com.zennonix.fresh.tob.order.bean.order.OrderSku;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.exception.ServerException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields of its own; the inherited mApplication is used only to read string resources for
 * the supplement summaries.
 */
public class ConfirmOrderModel extends BaseModel {

    public ConfirmOrderModel(Application application) {
        super(application);
    }


    /**
     * Uncached GET of the cart delivery amount, used by getSettlements as one side of its zip.
     */
    public Observable<Deliveryamount> getDeliveryAmount() {
        return EasyHttp.get("shoppingcart/deliveryamount")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey("ShopCartamount")
                .execute(Deliveryamount.class);
    }

    /**
     * idsStr is a comma-separated id list; skuInfo, addressId and orderCouponCode are sent only
     * when non-empty or non-zero, and autoUse is always sent.
     */
    public Observable<ConfirmData> getSettlements(String idsStr, String skuInfo, int addressId, String orderCouponCode, boolean autoUse) {
        List<Integer> ids = new ArrayList<>();
        if (!TextUtils.isEmpty(idsStr)) {
            String[] split = idsStr.split(",");
            for (int i = 0; i < split.length; i++) {
                try {
                    // Each part is trimmed before parsing, so "3, 7,x" yields [3, 7]: the space is
                    // tolerated and "x" is dropped.
                    ids.add(Integer.valueOf(split[i].trim()));
                } catch (Exception e) {
                    // non-numeric ids are skipped
                }
            }
        }

        Gson gson = new Gson();
        SettlementParams setm = new SettlementParams();
        setm.setIds(ids);
        if (!TextUtils.isEmpty(skuInfo)) {
            setm.setSkuInfo(skuInfo);
        }
        // An addressId of 0 means no address, so the field is left unset in the JSON body.
        if (addressId != 0) {
            setm.setAddressId(addressId);
        }

        // The request always carries exactly one store entry; its store id is filled only when the
        // login service can be resolved.
        SettlementParams.StoreInfosBean bean = new SettlementParams.StoreInfosBean();
        ILoginService loginService = ARouter.getInstance().navigation(ILoginService.class);
        if (null != loginService) {
            bean.setStoreId(loginService.getStoreId());
        }
        if (!TextUtils.isEmpty(orderCouponCode)) {
            bean.setCouponCode(orderCouponCode);
        }

        List<SettlementParams.StoreInfosBean> list = new ArrayList<>();
        list.add(bean);
        setm.setAutoUseDiscount(autoUse);
        setm.setStoreInfos(list);

        RequestBody postMessageBody = RequestBody.create(
                MediaType.parse("application/json"), gson.toJson(setm));

        // The key is an MD5 of fixed text plus skuInfo; a null skuInfo is concatenated as the text
        // "null".
        String cacheKey = EncryptUtils.encryptMD5ToString("checkMember" +
                "settlement" + skuInfo);

        // zip waits for both requests and pairs their first emissions; if either fails, the
        // combined Observable fails.
        return Observable.zip(getDeliveryAmount(), HttpManager.post("settlement")
                        .requestBody(postMessageBody)
                        .cacheMode(CacheMode.NO_CACHE)
                        .cacheTime(60 * 60)
                        .cacheKey(cacheKey)
                        .execute(ConfirmData.class)
                        .map(new Function<ConfirmData, ConfirmData>() {
                            @Override
                            public ConfirmData apply(ConfirmData cData) throws Exception {
                                StringBuilder sb = new StringBuilder();
                                // Builds one text block per supplement SKU, four lines each: name,
                                // expected weight in kg, actual weight in kg and supplement
                                // amount.
                                if (null != cData && null != cData.getBiasPriceOrders()
                                        && cData.getBiasPriceOrders().size() > 0) {
                                    for (int i = 0; i < cData.getBiasPriceOrders().size(); i++) {
                                        if (null != cData.getBiasPriceOrders().get(i)
                                                && null != cData.getBiasPriceOrders().get(i).getOrderSkus()) {
                                            for (int j = 0; j < cData.getBiasPriceOrders().get(i).getOrderSkus().size(); j++) {
                                                sb.append(mApplication.getString(R.string.resource_good_name)
                                                        + cData.getBiasPriceOrders().get(i).getOrderSkus().get(j).getSkuName());
                                                sb.append("\n");
                                                sb.append(mApplication.getString(R.string.resource_good_single_weight)
                                                        + cData.getBiasPriceOrders().get(i).getOrderSkus().get(j).getExpectWeight() + "kg");
                                                sb.append("\n");
                                                sb.append(mApplication.getString(R.string.resource_actual_weight)
                                                        + cData.getBiasPriceOrders().get(i).getOrderSkus().get(j).getActualWeight() + "kg");
                                                sb.append("\n");
                                                sb.append(mApplication.getString(R.string.resource_amount_supplement)
                                                        + cData.getBiasPriceOrders().get(i).getOrderSkus().get(j).getBiasPrice());
                                                sb.append("\n");
                                            }
                                        }
                                    }
                                    // Only set when there is at least one supplement order;
                                    // otherwise biasPriceShow keeps whatever the response had.
                                    cData.setBiasPriceShow(sb.toString());
                                }
                                return cData;
                            }
                        }),
                new BiFunction<Deliveryamount, ConfirmData, ConfirmData>() {
                    @Override
                    public ConfirmData apply(Deliveryamount deliveryamount, ConfirmData confirmData) throws Exception {

                        // If the delivery response has no data, an empty DataBean is still
                        // attached, so callers never see a null delivery amount from this path.
                        Deliveryamount.DataBean dataBean = new Deliveryamount.DataBean();

                        if (null != deliveryamount && null != deliveryamount.getData()) {
                            dataBean = deliveryamount.getData();

                            if (null != confirmData && null != confirmData.getOrderSettlement()) {
                                // The total excludes materials: for example, a last total of 120.5
                                // with 20.5 of materials gives 100.0.
                                dataBean.setTotalPrice(confirmData.getOrderSettlement().getOrderLastTotalPrice() -
                                        confirmData.getOrderSettlement().getOrderTotalMaterial());
                            }

                        }

                        confirmData.setDeliveryamount(dataBean);

                        return confirmData;
                    }
                });
    }


    /**
     * Finds the order id by scanning the customer's order list, then loads that order's detail.
     */
    public Observable<OrderDetail> getorderIdByCode(String orderCode) {
        if (TextUtils.isEmpty(orderCode)) {
            // An empty code completes at once without emitting, so no detail callback fires.
            return Observable.empty();
        }
        // Only the first page of up to 50 orders, with status "-1", is searched; an order outside
        // that page is not found.
        return EasyHttp.get("querycustomerorders").params("status", "-1")
                .params("pageNum", "0")
                .params("pageSize", "50")
                .cacheKey(getClass().getSimpleName())
                .cacheMode(CacheMode.NO_CACHE)
                .execute(BaseResponse.class)
                .map(new Function<BaseResponse, Long>() {
                    @Override
                    public Long apply(BaseResponse homeData) throws Exception {
                        if (null != homeData && null != homeData.getData() && homeData.getData().size() > 0) {
                            for (int i = 0; i < homeData.getData().size(); i++) {
                                // A match on either the master order code or the sub-order code is
                                // accepted; the first match in list order wins.
                                if (orderCode.equals(homeData.getData().get(i).getMasterOrderCode()) ||
                                        orderCode.equals(homeData.getData().get(i).getOrderCode())) {
                                    return homeData.getData().get(i).getId();
                                }
                            }
                        }
                        // When nothing matches, id 0 is passed on and a detail request for order 0
                        // is still made.
                        return 0l;
                    }
                }).flatMap(new Function<Long, ObservableSource<OrderDetail>>() {
                    @Override
                    public ObservableSource<OrderDetail> apply(Long orderId) throws Exception {
                        return getOrderDetail(orderId);
                    }
                });
    }


    /**
     * Fetches one order's detail and rewrites its SKU list, material price and supplement text
     * before emitting.
     */
    public Observable<OrderDetail> getOrderDetail(long id) {
        return HttpManager.get("orderdetail")
                .params("orderId", id + "")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(OrderDetail.class)
                .map(new Function<OrderDetail, OrderDetail>() {
                    @Override
                    public OrderDetail apply(OrderDetail orderDetail) throws Exception {
                        if (null != orderDetail && null != orderDetail.getData() &&
                                null != orderDetail.getData().getOrder() && null != orderDetail.getData().getOrder().getOrderSkus()) {
                            List<OrderSku> orderSkus = orderDetail.getData().getOrder().getOrderSkus();
                            List<OrderSku> newSkus = new ArrayList<>();
                            Map<Long, List<OrderSku>> materielOders = new HashMap<>();

                            // group material skus by the sku they are bound to
                            double totalMatirelMoney = 0;
                            // First pass: collects material SKUs into lists keyed by the id of the
                            // SKU they are bound to, and sums their value.
                            for (int i = 0; i < orderSkus.size(); i++) {
                                if (orderSkus.get(i).isMaterialFlag()) {
                                    List<OrderSku> materielSku = new ArrayList<>();
                                    if (materielOders.containsKey(orderSkus.get(i).getBindId())) {
                                        materielSku = materielOders.get(orderSkus.get(i).getBindId());
                                    }
                                    // Quantities are floored before pricing: a price of 2.5 with
                                    // num 3.7 adds 2.5 × 3 = 7.5.
                                    totalMatirelMoney += (orderSkus.get(i).getSkuPrice().doubleValue() * Math.floor(orderSkus.get(i).getNum()));
                                    materielSku.add(orderSkus.get(i));
                                    materielOders.put(orderSkus.get(i).getBindId(), materielSku);
                                }
                            }

                            // place each sku's materials directly after it
                            for (int i = 0; i < orderSkus.size(); i++) {
                                // Second pass keeps the original order of goods SKUs and puts each
                                // one's materials directly after it, in their original order.
                                if (!orderSkus.get(i).isMaterialFlag()) {
                                    newSkus.add(orderSkus.get(i));
                                    if (materielOders.containsKey(orderSkus.get(i).getId())) {
                                        // The same material list is also attached to the goods SKU
                                        // itself.
                                        newSkus.addAll(newSkus.size(), materielOders.get(orderSkus.get(i).getId()));
                                        orderSkus.get(i).setSkuMaterielRels(materielOders.get(orderSkus.get(i).getId()));
                                    }
                                }
                            }
                            // The new list holds only goods SKUs and materials whose bind id
                            // matches a goods SKU in this order.
                            orderDetail.getData().getOrder().setOrderSkus(newSkus);


                            StringBuilder sb = new StringBuilder();
                            // Same four-line supplement format as in getSettlements.
                            if (null != orderDetail.getData().getBiasPriceOrders() &&
                                    orderDetail.getData().getBiasPriceOrders().size() > 0) {
                                for (int i = 0; i < orderDetail.getData().getBiasPriceOrders().size(); i++) {
                                    if (null != orderDetail.getData().getBiasPriceOrders().get(i)
                                            && null != orderDetail.getData().getBiasPriceOrders().get(i).getOrderSkus()) {
                                        for (int j = 0; j < orderDetail.getData().getBiasPriceOrders().get(i).getOrderSkus().size(); j++) {
                                            sb.append(mApplication.getString(R.string.resource_good_name)
                                                    + orderDetail.getData().getBiasPriceOrders().get(i).getOrderSkus().get(j).getSkuName());
                                            sb.append("\n");
                                            sb.append(mApplication.getString(R.string.resource_good_single_weight)
                                                    + orderDetail.getData().getBiasPriceOrders().get(i).getOrderSkus().get(j).getExpectWeight() + "kg");
                                            sb.append("\n");
                                            sb.append(mApplication.getString(R.string.resource_actual_weight)
                                                    + orderDetail.getData().getBiasPriceOrders().get(i).getOrderSkus().get(j).getActualWeight() + "kg");
                                            sb.append("\n");
                                            sb.append(mApplication.getString(R.string.resource_amount_supplement)
                                                    + orderDetail.getData().getBiasPriceOrders().get(i).getOrderSkus().get(j).getBiasPrice());
                                            sb.append("\n");
                                        }
                                    }
                                }
                            }
                            // Unlike getSettlements, this is always set, to an empty string when
                            // there are no supplement orders.
                            orderDetail.getData().getOrder().setMakeUpPrice(sb.toString());

                            // Uses the floored sum from the first pass, so it covers every
                            // material SKU, including any not placed in the new list.
                            orderDetail.getData().getOrder().setMaterielPrice(totalMatirelMoney);
                        }

                        return orderDetail;
                    }
                });
    }


    /**
     * Serializes the order up front, then posts it only if the address check for addressId passes.
     */
    public Observable<SubmitResponse> submitorder(int addressId, SubmitOrder submitOrder){


        Gson gson = new Gson();

        RequestBody postMessageBody = RequestBody.create(
                MediaType.parse("application/json"), gson.toJson(submitOrder));

        // Any error from the address check propagates, so submitorder fails without posting.
        return doesitmatch(addressId)
                .flatMap(new Function<Boolean, ObservableSource<SubmitResponse>>() {
                    @Override
                    public ObservableSource<SubmitResponse> apply(Boolean aBoolean) throws Exception {
                        if(aBoolean){
                            return HttpManager.post("submitorder")
                                    .requestBody(postMessageBody)
                                    .cacheMode(CacheMode.NO_CACHE)
                                    .execute(SubmitResponse.class);
                        }else {
                            // Error code 201 is used for out-of-range and request failures alike
                            // across this class.
                            throw new ServerException(201,"超出配送范围");
                        }
                    }
                });
    }

    /**
     * Passes only when the response's data object has code 1 and body 0, emitting true; every
     * other case ends in an error.
     */
    public Observable<Boolean> doesitmatch(int addressId) {
        return EasyHttp.get("address/doesitmatch")
                .params("addressId", addressId + "")
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(getClass().getSimpleName())
                .execute(String.class)
                .map(new Function<String, Boolean>() {
                    @Override
                    public Boolean apply(String statuData) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(statuData);
                            JSONObject data = jsonObject.optJSONObject("data");
                            // A missing data object is treated as empty, so code reads 0 and the
                            // check fails.
                            if (data == null) {
                                data = new JSONObject();
                            }
                            int code = data.optInt("code");
                            int body = data.optInt("body");
                            // Example: {"data":{"code":1,"body":0}} passes, while
                            // {"data":{"code":1,"body":2}} raises the out-of-range error.
                            if(code !=1 || body != 0 ){
                                throw new ServerException(201, "超出可配送范围");
                            }
                            return true;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Unparseable JSON is turned into a ServerException, so callers handle
                            // it on the same error path.
                            throw new ServerException(201, "接口请求失败");
                        }
                    }
                });
    }

    /**
     * Requests WeChat app pay parameters in cache-first mode, cached for one hour under a key
     * built from the order code.
     */
    public Observable<WxPayParams> wechatapppayparams(String orderCode) {
        return HttpManager.get("wechatapppayparams")
                .params("orderCode", orderCode)
                .params("type", "1")
                .cacheMode(CacheMode.FIRSTCACHE)
                .cacheTime(60 * 60)
                .cacheKey("wechatapppayparams" + orderCode)
                .execute(WxPayParams.class);

    }


    /**
     * Reports a completed WeChat prepay for orderCode by posting a JSON body holding just that
     * code.
     */
    public Observable<PaySuccess> wechatprepaysuccess(String orderCode) {

        // The order code is inserted into the JSON text as is, without escaping.
        String param = "{\"orderCode\": \"" + orderCode + "\"}";
        RequestBody postMessageBody = RequestBody.create(
                MediaType.parse("application/json"), param);
        return HttpManager.post("wechatprepaysuccess")
                .requestBody(postMessageBody)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60 * 60)
                .cacheKey("wechatapppayparams" + orderCode)
                .execute(PaySuccess.class);

    }


    /**
     * Saves a new quantity for one cart SKU, then recomputes settlement with the remaining
     * arguments and automatic discounts turned on.
     */
    public Observable<ConfirmData> changeGoodsNumData(String skuId, int num,
                                                      String ids, String skuInfo,
                                                      int addressId, String orderCoupon){
        // put can only throw here for invalid keys or values, which these fixed keys do not cause.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("skuId", skuId);
            jsonObject.put("num", num);
        }catch (Exception e){
            // the request is sent with whatever was put
        }
        RequestBody postMessageBody = RequestBody.create(
                MediaType.parse("application/json"), jsonObject.toString());

        return EasyHttp.post("shoppingcart/saveShoppingCart")
                .requestBody(postMessageBody)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheKey(getClass().getSimpleName())
                .execute(String.class)
                .flatMap(new Function<String, ObservableSource<ConfirmData>>() {
                    @Override
                    public ObservableSource<ConfirmData> apply(String respondData) throws Exception {
                        try {
                            JSONObject jsonObject = new JSONObject(respondData);

                            // optInt gives 0 when "code" is missing, so a response without it
                            // fails like any non-200 code.
                            Integer code = jsonObject.optInt("code");
                            if (code != 200){
                                throw new ServerException(201,"商品修改失败");
                            }

                            // Subscribers are told the cart changed only after the save reports
                            // 200.
                            EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART, null));

                        } catch (JSONException e) {
                            e.printStackTrace();
                            throw new ServerException(201,"商品修改失败");
                        }
                        // Settlement is reloaded only after a successful save, so the prices
                        // reflect the new quantity.
                        return getSettlements(ids, skuInfo, addressId, orderCoupon,true);
                    }
                });

    }
}
