/*
 * Backs both the order confirmation page and the order detail page with bindable fields. On the
 * confirmation side, getSettlement, changeGoodsNumData and updateSelectCouPon request a
 * ConfirmData from the model and hand it to handConfirmDetail. That method fills the flattened sku
 * list, address, coupon selection and delivery-threshold flag, and submitorder later builds its
 * request from the confirmOrder and selectCoupon values it leaves behind, so a successful
 * settlement must come first. On the detail side, getOrderDetail and getOrderDetailByCode feed
 * handOrderDetail, which fills the detail fields and, for an unpaid order, starts a payment
 * countdown whose end reloads the order and posts a MeEvent on the EventBus. The single
 * CountDownTimer is shared state, cancelled by getOrderDetail, by startTime before a new countdown
 * and by onDestroy.
 */
package com.zennonix.fresh.tob.order.activity;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.base.event.SingleLiveEvent;
import com.zennonix.fresh.tob.common.base.mvvm.BaseAppViewModel;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.services.IAppInfoService;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.order.bean.CanUseCouponInfo;
import com.zennonix.fresh.tob.order.bean.ConfirmData;
import com.zennonix.fresh.tob.order.bean.ConfrimOrder;
import com.zennonix.fresh.tob.order.bean.CustomerAddressBean;
import com.zennonix.fresh.tob.order.bean.Deliveryamount;
import com.zennonix.fresh.tob.order.bean.NormalSkusBean;
import com.zennonix.fresh.tob.order.bean.OrderDetail;
import com.zennonix.fresh.tob.order.bean.PaySuccess;
import com.zennonix.fresh.tob.order.bean.SubmitOrder;
import com.zennonix.fresh.tob.order.bean.SubmitResponse;
import com.zennonix.fresh.tob.order.bean.order.Order;
import com.zennonix.fresh.tob.order.bean.order.OrderSku;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ConfirmOrderViewModel extends BaseAppViewModel<ConfirmOrderModel> {

    /**
     * Skus of every store settlement, appended in store order by handConfirmDetail and cleared at
     * the start of each of its calls, so it reflects only the latest settlement.
     */
    protected ObservableArrayList<NormalSkusBean> mList = new ObservableArrayList<>();
    public final ObservableField<CustomerAddressBean> address = new ObservableField<>();
    public ObservableField<ConfirmData> confirmDataObservable = new ObservableField<>();
    public final ObservableField<ConfrimOrder> confirmOrder = new ObservableField<>(); //确认订单页面返回的数据
    public final ObservableField<SubmitResponse> submitResponse = new ObservableField<>(); //提交订单页面返回的数据
    public final ObservableField<List<CanUseCouponInfo>> canUseCouponInfos = new ObservableField<>(); //优惠券
    /**
     * Set either by the user through updateSelectCouPon or from a coupon the server chose in a
     * settlement; its code goes with every settlement request and is copied onto each store when
     * submitting.
     */
    public final ObservableField<CanUseCouponInfo> selectCoupon = new ObservableField<>(); //已经选择的优惠券
    public final ObservableField<Double> couponPrice = new ObservableField<>(); //优惠券价格

    public SingleLiveEvent<Void> showPayWayDialog = new SingleLiveEvent<>();
    /**
     * Computed in handConfirmDetail and reset to false at the start of getSettlement, so a stale
     * result is not shown while a request is in flight.
     */
    public ObservableBoolean checkDeliveerAmount = new ObservableBoolean(false); //检查是否满足起送点

    //订单详情使用
    public ObservableField<String> hourTime = new ObservableField<>();
    public ObservableField<String> minuteTime = new ObservableField<>();
    public ObservableField<String> secondTime = new ObservableField<>();
    public ObservableField<Long> observableOrderId = new ObservableField<>();
    /**
     * Last order id known here: getOrderDetail only overwrites it with a nonzero argument,
     * handOrderDetail replaces it with the id from the response, and the countdown's onFinish
     * reloads with it.
     */
    private long orderId;
    /**
     * Shared by startTime, getOrderDetail and onDestroy, each of which cancels and clears any
     * running timer before going on, so one countdown runs at a time through those paths.
     */
    private CountDownTimer countDownTimer;
    public ObservableBoolean isShowTimer = new ObservableBoolean();
    public final ObservableField<String> orderStatus = new ObservableField<>();
    public final ObservableField<Double> totalBiasPrice = new ObservableField<>();


    public final ObservableField<Order> orderDetail = new ObservableField<>();

    protected ObservableArrayList<OrderSku> mDetailList = new ObservableArrayList<>();


    public final ObservableBoolean isShowTopStatus = new ObservableBoolean();
    //待支付订单状态
    public static final String TO_BE_PAY = "1";
    //待发货
    public static final String TO_BE_DELIVERED = "2";
    //待收货
    public static final String TO_BE_RECEIVED = "3";
    //待评价
    public static final String TO_BE_COMMENT = "4";
    //订单终止
    public static final String ORDER_CLOSE = "5";

    public SingleLiveEvent<Void> onClickBiasPrice = new SingleLiveEvent<>();

    /**
     * Returns "0" until an order id has been stored.
     */
    public String getOrderId() {
        return String.valueOf(orderId);
    }

    /**
     * Sent with getSettlement so the server may pick a coupon itself; updateSelectCouPon turns it
     * off for a manual choice and a successful quantity change in changeGoodsNumData turns it back
     * on.
     */
    private boolean isAutoCoupon = true;

    //配送相关的温馨提示
    public final ObservableField<String> settlementDeliveryTips = new ObservableField<>();

    public ConfirmOrderViewModel(Application application, ConfirmOrderModel model) {
        super(application, model);
    }

    public ObservableArrayList<NormalSkusBean> getList() {
        return mList;
    }

    public ObservableArrayList<OrderSku> getmDetailList() {
        return mDetailList;
    }

    /**
     * Each call builds a new empty field that is not bound to any state in this class.
     */
    public ObservableField<String> getOrderString() {
        return new ObservableField<>();
    }

    /**
     * 获取结算
     *
     * @param ids       购物车ids
     * @param skuInfo   商品信息 后台需要
     * @param addressId 地址id
     */
    public void getSettlement(String ids, String skuInfo, int addressId) {
        // Clearing the current settlement and threshold flag first keeps the page from showing the
        // previous result until the new request answers.
        confirmDataObservable.set(null);
        checkDeliveerAmount.set(false);
        String couponCode = "";
        if (selectCoupon.get() != null) {
            couponCode = selectCoupon.get().getCode();
        }
        //地址id 为0 去获取
        if (addressId == 0 && address.get() != null && address.get().getId() != 0) {
            // Passing 0, as updateSelectCouPon does, reuses the id of the address from the last
            // settlement; if none is known the 0 is sent as given.
            addressId = address.get().getId();
        }
        // Both failure paths post the error view so the user can retry; a success goes through
        // handConfirmDetail like the other settlement requests.
        getDataRequest(mModel.getSettlements(ids, skuInfo, addressId, couponCode, isAutoCoupon),
                true, true, new ErrorHandleSubscriber<ConfirmData>() {
                    @Override
                    public void onFail(Throwable e) {
                        postShowErrorViewEvent();
                    }

                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        super.onErrorCode(errorCode, message);
                        //这边需要显示空白页，点击重试
                        postShowErrorViewEvent();
                    }

                    @Override
                    public void onSuccessful(ConfirmData data) {
                        //处理地址相关的
                        handConfirmDetail(data);
                    }
                });

    }

    /**
     * Unlike getSettlement this sends the current address id directly (0 when none) and does not
     * pass isAutoCoupon; failures are ignored, so the page keeps its current numbers.
     */
    public void changeGoodsNumData(String skuId, int num, String ids, String skuInfo) {
        String couponcode = "";
        if (selectCoupon.get() != null) {
            couponcode = selectCoupon.get().getCode();
        }
        int addressId = 0;
        if (address.get() != null && address.get().getId() != 0) {
            addressId = address.get().getId();
        }
        getApiRequest(mModel.changeGoodsNumData(skuId, num, ids, skuInfo, addressId, couponcode), true, true, new ErrorHandleSubscriber<ConfirmData>() {

            @Override
            public void onFail(Throwable e) {
            }

            @Override
            public void onErrorCode(int errorCode, String message) {
                super.onErrorCode(errorCode, message);
            }

            @Override
            public void onSuccessful(ConfirmData data) {
                //处理地址相关的
                isAutoCoupon = true;
                // Turning isAutoCoupon back on before handling means the next getSettlement lets
                // the server pick a coupon again after a manual choice.
                handConfirmDetail(data);
            }
        });
    }

    /**
     * 处理获取详情的数据
     *
     * @param data
     */
    public void handConfirmDetail(ConfirmData data) {
        // Clearing mList first means every early return below leaves the sku list empty.
        mList.clear();
        if (null == data || null == data.getOrderSettlement()) {
            //走服务端错误结果
            String errorCode = null == data || null == data.getErrorCode() ? "" : errorMessage(data.getErrorCode());
            // A missing settlement with a known error code toasts the mapped text and closes the
            // page; an unknown or missing code maps to an empty string and shows the retry error
            // view instead.
            if (!TextUtils.isEmpty(errorCode)) {
                ToastUtils.showLong(errorCode);

                postFinishActivityEvent();
            } else {
                postShowErrorViewEvent();
            }
            return;
        }
        // A missing delivery amount becomes a default DataBean so the threshold check below can
        // still run.
        Deliveryamount.DataBean dataBean = data.getDeliveryamount();
        if (dataBean == null) {
            dataBean = new Deliveryamount.DataBean();
        }
        //这边计算是否可以满足起送点
        if (data.getOrderSettlement().getCouponPrice() + dataBean.getOrdersPrice() + dataBean.getTotalPrice() >= dataBean.getDeliveryAmount()) {
            // The check sums the settlement's coupon price, ordersPrice and totalPrice and
            // compares that with the delivery amount; for example 5 + 0 + 95 against 100 gives 100
            // >= 100, so the flag is true.
            checkDeliveerAmount.set(true);
        } else {
            checkDeliveerAmount.set(false);
        }
        confirmDataObservable.set(data);
        address.set(data.getOrderSettlement().getCustomerAddress());
        confirmOrder.set(data.getOrderSettlement());
        // The coupon list is reset to an empty list so a settlement with no stores keeps no
        // coupons from the previous one.
        List<CanUseCouponInfo> canUseCouponInfoList = new ArrayList<>();
        canUseCouponInfos.set(canUseCouponInfoList);

        //这里需要显示出使用的优惠券,并且设置为选中
        if (null == data.getOrderSettlement().getStoreSettlements() || data.getOrderSettlement().getStoreSettlements().size() <= 0) {
            // With no store settlements there is nothing to list, and since mList was cleared
            // above this path ends in the error view.
            if (mList.isEmpty()) {
                postShowErrorViewEvent();
            }
            return;
        }
        // Stores are walked in order: selectCoupon ends as the last non-null chosen coupon,
        // canUseCouponInfos ends as the last store's list, and skus from every store are appended.
        // Each store needs a non-null shopping cart response, as it is dereferenced directly.
        for (int i = 0; i < data.getOrderSettlement().getStoreSettlements().size(); i++) {

            if (null != data.getOrderSettlement().getStoreSettlements().get(i).getChoosedCoupon()) {
                selectCoupon.set(data.getOrderSettlement().getStoreSettlements().get(i).getChoosedCoupon());
            }

            // Marks each coupon in this store's list whose code equals the selected code, so the
            // picker shows it as chosen; a null list is left as is.
            if (null != selectCoupon.get() && !TextUtils.isEmpty(selectCoupon.get().getCode())) //说明当前使用了优惠券
            {
                if (null == data.getOrderSettlement().getStoreSettlements().get(i).getCanUseCouponInfo()) {
                    //说明当前优惠券列表出现一个错误,这边应该需要进行处理
                } else //遍历数据，加入当前选择的优惠券
                {
                    for (int n = 0; n < data.getOrderSettlement().getStoreSettlements().get(i).getCanUseCouponInfo().size(); n++) {
                        if (selectCoupon.get().getCode().equals(data.getOrderSettlement().getStoreSettlements().get(i).getCanUseCouponInfo().get(n).getCode())) {
                            data.getOrderSettlement().getStoreSettlements().get(i).getCanUseCouponInfo().get(n).setSelected(true);
                        }
                    }
                }
            }
            canUseCouponInfos.set(data.getOrderSettlement().getStoreSettlements().get(i).getCanUseCouponInfo());
            if (null == data.getOrderSettlement().getStoreSettlements().get(i).getShoppingCartResponse().getAllSkus() || data.getOrderSettlement().getStoreSettlements().get(i).getShoppingCartResponse().getAllSkus().size() <= 0) {
                //说明当前这个店铺是没有商品项目的
            } else { //说明当前是有商品项目的，去加入对应的商品项目列表
                // Appending at mList.size() keeps the skus in store order.
                mList.addAll(mList.size(), data.getOrderSettlement().getStoreSettlements().get(i).getShoppingCartResponse().getAllSkus());
            }
        }

        // A settlement whose stores all have no skus is shown as the error page.
        if (mList.isEmpty()) {
            postShowErrorViewEvent();
        }
    }

    /**
     * Maps a server error code to the message shown in the toast; any code not listed yields an
     * empty string, which handConfirmDetail reads as a cue to show the error view. The argument
     * must not be null, since a switch on a null String throws NullPointerException.
     */
    public String errorMessage(String errorCode) {
        String errorMsg = "";
        switch (errorCode) {
            case "R-000006":
                errorMsg = "订单中缺失商品";
                break;
            case "R-000031":
                errorMsg = "商品或物料库存不足";
                break;
            case "R-000007":
                errorMsg = "请选择收货地址";
                break;
            case "R-000018"://提交订单时，店铺状态无效
                errorMsg = "店铺状态无效";
                break;
            case "R-000017"://提交订单时，存在批发商品实购数量小于最小批发数量
                errorMsg = "存在批发商品实购数量小于最小批发数量";
                break;
            case "R-000011"://提交订单时，用户的抢购数量被限制
                errorMsg = "用户的抢购数量被限制";
                break;
            case "R-000015"://商品没参加众筹
                errorMsg = "商品没参加众筹";
                break;
            case "R-000030":
                errorMsg = "商品或物料已下架";
                break;
            case "R-000016"://提交订单时，实体商品和虚拟商品不能同时结算
                errorMsg = "实体商品和虚拟商品不能同时结算";
                break;
            case "R-000032":
                errorMsg = "抢购促销活动指定活动库存不足";
                break;
            case "R-000019"://提交订单时，请不要重复提交
                errorMsg = "请不要重复提交";
                break;
            case "R-000012":
                errorMsg = "请求参数为空";
                break;
            case "R-000005":
                errorMsg = "商品库存不足";
                break;
            case "R-000021":
                errorMsg = "存在商品超出限购数量，请修改数量后重新提交";
                break;
        }
        return errorMsg;
    }

    //根据订单编号获取订单详情
    public void getOrderDetailByCode(String orderCode) {
        // Same handling as getOrderDetail, except that it neither cancels a running countdown nor
        // hides the timer before loading; a network failure shows the no-data view while an error
        // code shows the error view.
        getDataRequest(mModel.getorderIdByCode(orderCode),
                true, true, new ErrorHandleSubscriber<OrderDetail>() {
                    @Override
                    public void onFail(Throwable e) {
                        //这边需要显示空白页，点击重试
                        postShowNoDataViewEvent();
                    }

                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        super.onErrorCode(errorCode, message);
                        //这边需要显示空白页，点击重试
                        postShowErrorViewEvent();
                    }

                    @Override
                    public void onSuccessful(OrderDetail data) {
                        handOrderDetail(data);
                    }
                });

    }

    //根据订单id获取订单详情
    public void getOrderDetail(long orderId) {

        // Only a nonzero argument replaces the stored id, while the request is sent with the
        // argument as passed.
        if (orderId != 0) {
            this.orderId = orderId;
        }
        // The old countdown is stopped and the timer hidden before loading, so a reload, including
        // the one from onFinish, does not leave two timers running.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        isShowTimer.set(false);
        getDataRequest(mModel.getOrderDetail(orderId), true, true,
                new ErrorHandleSubscriber<OrderDetail>() {
                    @Override
                    public void onFail(Throwable e) {
                        //这边需要显示空白页，点击重试
                        postShowNoDataViewEvent();
                    }

                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        super.onErrorCode(errorCode, message);
                        //这边需要显示空白页，点击重试
                        postShowErrorViewEvent();
                    }

                    @Override
                    public void onSuccessful(OrderDetail data) {
                        handOrderDetail(data);
                    }
                });

    }


    /**
     * A null response or a flag of 0 counts as a server error; otherwise an order is required, and
     * status and sku list are only refreshed when the order has at least one sku.
     */
    public void handOrderDetail(OrderDetail data) {
        if (null == data || 0 == data.getFlag()) {
            //走服务端错误结果

            postShowErrorViewEvent();

            return;
        }
        if (null != data.getData() && null != data.getData().getOrder()) {
            // The response id replaces the stored one so later countdown reloads fetch this same
            // order.
            orderId = data.getData().getOrder().getId();
            observableOrderId.set(orderId);

            mDetailList.clear();
            totalBiasPrice.set(data.getData().getTotalBiasPrice());
            orderDetail.set(data.getData().getOrder());

            // Statuses "1" through "7" show the top status component and anything else hides it;
            // orderStatus and mDetailList are filled only inside this branch, so an order without
            // skus leaves the list cleared and the previous status in place.
            if (data.getData().getOrder() != null && data.getData().getOrder().getOrderSkus() != null && data.getData().getOrder().getOrderSkus().size() > 0) {
                //这边需要判断订单状态
                if (TO_BE_PAY.equals(data.getData().getOrder().getStatus()) || TO_BE_DELIVERED.equals(data.getData().getOrder().getStatus()) ||
                        TO_BE_RECEIVED.equals(data.getData().getOrder().getStatus()) || TO_BE_COMMENT.equals(data.getData().getOrder().getStatus()) ||
                        ORDER_CLOSE.equals(data.getData().getOrder().getStatus()) || "6".equals(data.getData().getOrder().getStatus())
                        || "7".equals(data.getData().getOrder().getStatus())) {
                    //显示顶部组件
                    isShowTopStatus.set(true);
                } else {

                    isShowTopStatus.set(false);
                }

                String status = data.getData().getOrder().getStatus();
                if (TO_BE_PAY.equals(status)) //说明是待支付状态
                {
                    // createTime is parsed by TimeUtils.string2Millis and turned into seconds; the
                    // deadline is 15 minutes (900 s) later, so an order created at 10:00:00 must
                    // be paid by 10:15:00.
                    long createTimeLong = TimeUtils.string2Millis(data.getData().getOrder().getCreateTime()) / 1000;
                    long endTime = createTimeLong + 15 * 60; //设置支付的截止时间
                    //这边需要进行倒计时
                    startTime(createTimeLong, endTime);
                }
                orderStatus.set(data.getData().getOrder().getStatus());
                mDetailList.addAll(data.getData().getOrder().getOrderSkus());
            }

        } else {
            //异常处理
            postShowErrorViewEvent();
        }
    }

    /**
     * The remaining time is endTime minus the current time in seconds; for a deadline of 10:15:00
     * checked at 10:02:26 that is 754 s, run as a 754000 ms timer ticking once a second.
     */
    public void startTime(long startTime, long endTime) {
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long nowTime = System.currentTimeMillis() / 1000;
        long temp = endTime - nowTime;
        // A deadline already past shows 00:00:00, starts no timer and leaves isShowTimer as it
        // was; a remaining time of exactly 0 still takes the timer branch.
        if (temp < 0) {
            hourTime.set(String.format("%02d", 0));
            minuteTime.set(String.format("%02d", 0));
            secondTime.set(String.format("%02d", 0));
        } else {
            isShowTimer.set(true);
            countDownTimer = new CountDownTimer(temp * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining milliseconds: 754000 ms gives 0 days, 0 hours, 12
                    // minutes and 34 seconds, shown as 00, 12, 34; days are not displayed.
                    long day, hour, minute, second;
                    long temp = millisUntilFinished;
                    day = temp / (24 * 60 * 60 * 1000);
                    temp = temp - day * 24 * 60 * 60 * 1000;
                    hour = temp / (60 * 60 * 1000);
                    temp = temp - hour * 60 * 60 * 1000;
                    minute = temp / (60 * 1000);
                    temp = temp - minute * 60 * 1000;
                    second = temp / 1000;
                    hourTime.set(String.format("%02d", hour));
                    minuteTime.set(String.format("%02d", minute));
                    secondTime.set(String.format("%02d", second));
                }

                // Reloading through getOrderDetail cancels and clears this timer and fetches the
                // new status, and the MeEvent tells order screens listening on the EventBus to
                // refresh.
                @Override
                public void onFinish() {
                    //这边需要进行刷新列表操作
                    getOrderDetail(orderId);
                    //通知刷新订单状态
                    EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER, null));
                }
            }.start();
        }
    }

    /**
     * 提交订单
     *
     * @param remark 备注
     */
    public void submitorder(String remark) {
        //在uat下加入标记
        IAppInfoService iAppInfoService = ARouter.getInstance().navigation(IAppInfoService.class);
        // When the flavor reported by IAppInfoService is "uat", the remark gets a marker line in
        // front before it is copied to the stores.
        if (iAppInfoService != null && "uat".equals(iAppInfoService.getAppFlavors())) {
            remark = "UAT验证/体验" + "\n" + remark;
        }
        SubmitOrder submitOrder = new SubmitOrder();
        // confirmOrder and its address must have been set by a successful settlement, since they
        // are dereferenced without checks.
        submitOrder.setAddressId(confirmOrder.get().getCustomerAddress().getId());
        submitOrder.setIds(confirmOrder.get().getIds());
        submitOrder.setSkuInfo(confirmOrder.get().getSkuInfo());
        ILoginService iLoginService = ARouter.getInstance().navigation(ILoginService.class);
        int addressId = 0;
        // The address id passed to the model comes from the current address field (0 when unset),
        // apart from the one placed in the SubmitOrder body.
        if (address.get() != null) {
            addressId = address.get().getId();
        }
        List<SubmitOrder.StoreInfosBean> storeInfos = new ArrayList<>();

        // With no store settlements the request still goes out with an empty store list.
        if (null == confirmOrder.get().getStoreSettlements() || confirmOrder.get().getStoreSettlements().size() <= 0) {
            //说明当前是出现了错误的
        } else {
            for (int i = 0; i < confirmOrder.get().getStoreSettlements().size(); i++) {
                SubmitOrder.StoreInfosBean storeInfosBean = new SubmitOrder.StoreInfosBean();
                storeInfosBean.setStoreId(confirmOrder.get().getStoreSettlements().get(i).getStoreId());
                // Every store gets the same fixed pay type "0", usePoints -1, the same remark and
                // the same coupon code.
                storeInfosBean.setPayType("0");
                storeInfosBean.setUsePoints(-1);
                storeInfosBean.setRemark(remark);
                if (selectCoupon.get() != null)
                    storeInfosBean.setCouponCode(selectCoupon.get().getCode());
                storeInfos.add(storeInfosBean);
            }
        }


        submitOrder.setStoreInfos(storeInfos);

        //地址的id给后台去获取
        getApiRequest(mModel.submitorder(addressId, submitOrder), true, true, new ErrorHandleSubscriber<SubmitResponse>() {
            @Override
            public void onFail(Throwable e) {
                ToastUtils.showLong("订单提交失败");
            }

            @Override
            public void onErrorCode(int errorCode, String message) {
                super.onErrorCode(errorCode, message);
                ToastUtils.showLong(message);
            }

            @Override
            public void onSuccessful(SubmitResponse data) {
                submitResponse.set(data);
                //通知刷新订单状态
                EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER, null));
            }
        });
    }


    /**
     * 更新优惠券
     */
    public void updateSelectCouPon(CanUseCouponInfo canUseCouponInfo, String ids, String skuInfo) {
        // Does nothing when the choice matches the current selection, compared both ways so either
        // side may be null.
        if (null == canUseCouponInfo && null == selectCoupon.get()) {
            return;
        }
        if (null != canUseCouponInfo && canUseCouponInfo.equals(selectCoupon.get())) {
            return;
        }
        if (null != selectCoupon.get() && selectCoupon.get().equals(canUseCouponInfo)) {
            return;
        }
        // The selection is cleared instead when there is no coupon, no skus, a lastPrice of 0 or
        // an empty code.
        if (null == canUseCouponInfo || null == mList || mList.isEmpty() || 0 == canUseCouponInfo.getLastPrice() || TextUtils.isEmpty(canUseCouponInfo.getCode())) {
            selectCoupon.set(null);
        } else {
            selectCoupon.set(canUseCouponInfo);
        }
        // Turning off isAutoCoupon before resettling makes the request carry this choice; the 0
        // address id falls back to the current address inside getSettlement.
        isAutoCoupon = false;
        getSettlement(ids, skuInfo, 0);
    }

    /**
     * 偏差，已相关联的被点击了
     */
    public void onBiasPriceClick() {
        // Fires a one-shot event that the page observes to react to the bias price tap.
        onClickBiasPrice.call();
    }

    //获取配送相关的温馨提示
    public void wechatprepaysuccess(String orderCode) {

        // Only fills settlementDeliveryTips; a null response or null data leaves the previous tips
        // unchanged.
        getDataRequest(mModel.wechatprepaysuccess(orderCode),
                true, true, new ErrorHandleSubscriber<PaySuccess>() {
                    @Override
                    public void onFail(Throwable e) {
                        //这边需要显示空白页，点击重试
                        postShowNoDataViewEvent();
                    }

                    @Override
                    public void onErrorCode(int errorCode, String message) {
                        super.onErrorCode(errorCode, message);
                        //这边需要显示空白页，点击重试
                        postShowErrorViewEvent();
                    }

                    @Override
                    public void onSuccessful(PaySuccess data) {
                        if (null == data || null == data.getData()) {
                            return;
                        }
                        settlementDeliveryTips.set(data.getData().getSettlementDeliveryTips());
                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops onFinish from reloading the order or posting events once the
        // ViewModel is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
