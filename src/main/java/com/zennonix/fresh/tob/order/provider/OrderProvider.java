/*
 * Implements the order service that other modules reach through ARouter. It opens the pay-way
 * dialog, shows a confirm-receipt dialog that calls the "receiptorder" endpoint, and fetches a
 * store notice for the caller. The intended sequence for that notice is appletIndexApi first; its
 * listener then feeds notifyText and id into appletIndexTip, whose button acknowledges the notice
 * by id. Each request is a fresh no-cache GET through HttpManager, and results come back on the
 * main thread.
 */
package com.zennonix.fresh.tob.order.provider;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.listener.AppLetIndexListener;
import com.zennonix.fresh.tob.common.listener.OrderPayListener;
import com.zennonix.fresh.tob.common.listener.OrderReceiptorListener;
import com.zennonix.fresh.tob.common.provider.IOrderProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.AppletIndex;
import com.zennonix.fresh.tob.order.dialog.SelectPayWayDialog;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.model.ApiResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under ORDER_SERVICE, so callers obtain this class through an ARouter navigation on
 * IOrderProvider rather than by constructing it.
 */
@Route(path = RouterPath.Order.ORDER_SERVICE)
public class OrderProvider implements IOrderProvider {
    private static final String SHOP_GOODS_IDS = "tob_shop_goods_ids";
    private static final String SHOP_GOODS_NUM = "tob_shop_goods_num";
    private static final String SHOP_SP = "tob_shop_sp";
    @Override
    public void openPayOrder(FragmentManager supportFragmentManager, String orderId, double orderMoney, String orderStatus, OrderPayListener listener) {
        // Order id, amount and status go in through the constructor; the manager and listener are
        // attached after show.
        SelectPayWayDialog dialog = new SelectPayWayDialog(orderId, orderMoney, orderStatus);
        dialog.show(supportFragmentManager, "SelectPayWayDialog");
        dialog.setManager(supportFragmentManager);
        dialog.setListener(listener);
    }

    /**
     * Nothing to set up; the method exists only to meet the provider contract.
     */
    @Override
    public void init(Context context) {

    }

    @Override
    public void receiptorder(BaseActivity baseActivity, final String orderId, final OrderReceiptorListener listener) {

        // Without an activity there is no fragment manager for the dialog, so the listener gets an
        // immediate onError and no request is made.
        if (null == baseActivity) {
            if (null != listener) {
                listener.onError();
            }

            return;
        }

        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle("提示");
        builder.setDescribe("是否确认收货？");
        builder.setLeftbtn("取消");
        builder.setRightbtn("确定");
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(builder);
        dialogFragment.show(baseActivity.getSupportFragmentManager(), "CommonDialogFragment");
        // Only the right "确定" button triggers the network call; the left button has no action
        // here.
        dialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
            @Override
            public void onLeftBtnClick(View view) {

            }

            @Override
            public void onRightBtnClick(View view) {
                receiptor(baseActivity, orderId, listener);
            }
        });
    }

    private void receiptor(BaseActivity baseActivity, String orderId, final OrderReceiptorListener listener) {

        // NO_CACHE makes every confirmation reach the server instead of reusing an earlier answer.
        HttpManager.get("receiptorder")
                .params("orderId", orderId)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (null != baseActivity) {
                        baseActivity.showTransLoadingView(true);
                    }

                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                    // Runs after success or error, so the overlay is hidden on both paths.
                    if (null != baseActivity) {
                        baseActivity.showTransLoadingView(false);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<String>(false) {
                    @Override
                    public void onErrorCode(int code, String msg) {
                        super.onErrorCode(code, msg);
                        ToastUtils.showLong(R.string.resource_receiptorder_fail);
                        if (null != listener) {
                            listener.onError();
                        }

                    }

                    @Override
                    public void onFail(Throwable t) {
                        ToastUtils.showLong(R.string.resource_receiptorder_fail);
                        if (null != listener) {
                            listener.onError();
                        }

                    }

                    @Override
                    public void onSuccessful(String result) {
                        // The raw string is parsed by hand; a parse failure is replaced by an
                        // empty ApiResult, whose null data falls into the failure branch.
                        ApiResult<Integer> aa = new ApiResult();
                        Gson gson = new Gson();
                        try {
                            aa = gson.fromJson(result, new TypeToken<ApiResult<Integer>>() {
                            }.getType());
                        } catch (Exception e) {
                            aa = new ApiResult<>();
                        }
                        // Only data exactly 1 counts as received: data 0, data missing or
                        // unparsable JSON all give the fail toast and onError.
                        if (null != aa && null != aa.getData() && 1 == aa.getData()) {
                            ToastUtils.showLong(R.string.resource_receiptorder_success);
                            // Broadcasts ME_UPDATA_ORDER on the default EventBus after a confirmed
                            // receipt.
                            EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER, null));
                            if (null != listener) {
                                listener.onSuccess();
                            }
                        } else {
                            ToastUtils.showLong(R.string.resource_receiptorder_fail);
                            if (null != listener) {
                                listener.onError();
                            }
                        }

                    }

                });

    }


    @Override
    public void appletIndexApi(AppLetIndexListener listener) {
        // If the login service cannot be resolved, storeId 0 is sent, giving
        // "appletIndexTip?storeId=0".
        ILoginService service = ARouter.getInstance().navigation(ILoginService.class);
        String baseUrl = "appletIndexTip?storeId=" + (service != null ? service.getStoreId() : 0);

        HttpManager.get(baseUrl)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(AppletIndex.class)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<AppletIndex>(false) {
                    @Override
                    public void onErrorCode(int code, String msg) {
                        super.onErrorCode(code, msg);

                    }

                    // Errors are swallowed and the listener is not called, so the listener hears
                    // only about successes.
                    @Override
                    public void onFail(Throwable t) {


                    }

                    @Override
                    public void onSuccessful(AppletIndex result) {
                        // The listener fires only when both the response and its data are present.
                        if (result != null && result.getData() != null && listener != null) {
                            listener.onSuccess(result.getData().getNotifyText(), result.getData().getId());
                        }
                    }

                });

    }

    @Override
    public void appletIndexTip(FragmentManager supportFragmentManager, String notifyText, int id) {
        // A null manager means no dialog and no confirm request.
        if (supportFragmentManager == null) {
            return;
        }
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle("提示");
        builder.setDescribe(notifyText);
        builder.setRightbtn("知道了");
        // Only a right button is configured, labelled "知道了", and true is passed to setIsCacnel.
        builder.setIsCacnel(true);
        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(builder);
        dialogFragment.show(supportFragmentManager, "CommonDialogFragment");
        dialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
            @Override
            public void onLeftBtnClick(View view) {

            }

            @Override
            public void onRightBtnClick(View view) {
                // The id is sent back before the dismiss; the dialog closes without waiting for
                // the reply.
                appletIndexTipConfirm(id);
                dialogFragment.dismiss();
            }
        });
    }

    private void appletIndexTipConfirm(int id) {

        // The id is appended straight into the query string.
        HttpManager.get("appletIndexTipConfirm?id=" + id)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(String.class)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> {
                })
                .subscribe(new ErrorHandleSubscriber<String>(false) {
                    @Override
                    public void onErrorCode(int code, String msg) {
                        super.onErrorCode(code, msg);

                    }

                    @Override
                    public void onFail(Throwable t) {

                    }

                    // The server reply is ignored; errors reach only the base
                    // ErrorHandleSubscriber handling.
                    @Override
                    public void onSuccessful(String result) {
                    }

                });

    }


}
