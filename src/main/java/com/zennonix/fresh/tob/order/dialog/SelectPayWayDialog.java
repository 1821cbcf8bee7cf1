/*
 * Shows a payment sheet for one order and pays it through WeChat. With a non-empty orderId,
 * onCreateView hides the bottom pay panel and checkPay asks the server whether to bring that panel
 * back or show a tip in the center panel. Without an orderId, the sheet slides up from the bottom.
 * Clicks on the cancel text and the WeChat row go through TrackPointAspect into onClickAround,
 * which either opens a cancel confirmation or starts getPayInfo. Outcomes reach the optional
 * OrderPayListener as onSuccess, onCanclePay and onDismiss.
 */
package com.zennonix.fresh.tob.order.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.icplatform.PayUtil;
import com.zennonix.fresh.icplatform.ShareManager;
import com.zennonix.fresh.icplatform.pay.PayListener;
import com.zennonix.fresh.icplatform.pay.WXPayParamsBean;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.listener.OrderPayListener;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.util.DisplayUtil;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.CheckPay;
import com.zennonix.fresh.tob.order.bean.WxPayParams;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.request.GetRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * 选择支付方式对话框
 */
public class SelectPayWayDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = SelectPayWayDialog.class.getSimpleName();

    /**
     * The static block fills this once, when the class loads, so it is ready before onClick builds
     * a join point from it.
     */
    private static JoinPoint.StaticPart onClickJoinPoint = null;

    static {
        initJoinPoints();
    }

    /**
     * Only openCancelPay reads this. It is not in the saved state, so a recreated dialog has it
     * null until setManager is called again.
     */
    private FragmentManager manager;
    private ImageView ivWxSelect;
    /**
     * A non-empty value switches the sheet into check mode. In that mode onStart skips the
     * slide-up animation and onCreateView runs checkPay.
     */
    private String orderId;
    String orderCode;
    /**
     * Passed with orderCode to OrderArouterManager.openSubmit after a successful payment.
     */
    double price;
    private TextView txt_common_dialog_describe;
    private Button btn_common_dialog_right;
    /**
     * Optional, and null-checked at every use. Like manager, it is not saved, so a recreated
     * dialog reports nothing until setListener is called again.
     */
    private OrderPayListener listener;
    private ImageView ivDialogLoading;
    private View ivBg;
    private View lyBottomPay;
    private View lyCenter;
    /**
     * Spins ivDialogLoading while a request runs. onCreateView gives it a LinearInterpolator so
     * the spin keeps a constant speed.
     */
    private Animation rotateAnimation;

    private static void initJoinPoints() {
        Factory factory = new Factory("SelectPayWayDialog.java", SelectPayWayDialog.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.dialog.SelectPayWayDialog", "android.view.View", "view", "", "void"), 172);
    }

    /**
     * Stores the order this sheet pays for. An empty or null orderId skips checkPay and shows the
     * pay panel at once.
     */
    public SelectPayWayDialog(String orderCode, double price, String orderId) {
        this.orderCode = orderCode;
        this.price = price;
        this.orderId = orderId;
    }

    /**
     * The fragment framework needs a no-arg constructor to recreate the dialog. An instance built
     * this way gets orderCode, price and orderId back from the saved state in onCreate.
     */
    public SelectPayWayDialog() {
    }

    public void setListener(OrderPayListener listener) {
        this.listener = listener;
    }

    /**
     * openCancelPay shows its confirm dialog on this manager, or on this dialog's own manager when
     * it is not set.
     */
    public void setManager(FragmentManager mManager) {
        this.manager = mManager;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null on first creation, so the constructor's values stay. On recreation they are
        // replaced by what onSaveInstanceState wrote under the same keys.
        if (savedInstanceState != null) {
            orderCode = savedInstanceState.getString("orderCode");
            price = savedInstanceState.getDouble("price");
            orderId = savedInstanceState.getString("orderId");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("orderCode", orderCode);
        outState.putDouble("price", price);
        outState.putString("orderId", orderId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is available by this point. The window is stretched to full width and made
        // transparent so the layout's own panels form what is seen.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Only pay-sheet mode (no orderId) slides in from the bottom. Check mode opens without
        // that animation.
        if (TextUtils.isEmpty(orderId)) {
            attributes.windowAnimations = R.style.BottomToTopAnim;
        }
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        View inflate = inflater.inflate(R.layout.order_dialog_select_payway, container, false);
        TextView tvCanclePay = inflate.findViewById(R.id.tvCanclePay);
        RelativeLayout reWexin = inflate.findViewById(R.id.reWexin);
        lyBottomPay = inflate.findViewById(R.id.lyBottomPay);
        lyCenter = inflate.findViewById(R.id.lyCenter);


        txt_common_dialog_describe = inflate.findViewById(R.id.txt_common_dialog_describe);
        btn_common_dialog_right = inflate.findViewById(R.id.btn_common_dialog_right);
        // The center panel is the screen width less twice DisplayUtil.dip2px(40). On a 1080 px
        // screen where that call returns 120, the panel is 1080 - 240 = 840 px wide.
        int screenWdith = getResources().getDisplayMetrics().widthPixels;

        int width = screenWdith - DisplayUtil.dip2px(40) * 2;
        ViewGroup.LayoutParams linearParams = lyCenter.getLayoutParams();
        linearParams.width = width;
        lyCenter.setLayoutParams(linearParams);

        ivBg = inflate.findViewById(R.id.ivBg);
        ivDialogLoading = inflate.findViewById(R.id.ivDialogLoading);
        ivWxSelect = inflate.findViewById(R.id.ivWxSelect);
        // Both views share this dialog's onClick, and onClickAround tells them apart by view id.
        tvCanclePay.setOnClickListener(this);
        reWexin.setOnClickListener(this);
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), com.zennonix.fresh.base.R.anim.rotate_anim);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        // The pay panel stays hidden until checkPay answers. Its success handler then shows either
        // this panel or the center panel with a tip.
        if (!TextUtils.isEmpty(orderId)) {
            lyBottomPay.setVisibility(View.GONE);
            checkPay(orderId);
        }
        // The center panel's right button only closes the sheet, through its own tracked listener.
        btn_common_dialog_right.setOnClickListener(new DismissClickListener(this));
        return inflate;
    }

    /**
     * The views are null until onCreateView runs, so an earlier call returns without effect. The
     * dim background and the spinner are always shown or hidden together.
     */
    public void showPayLoading(boolean isShow) {
        if (ivBg == null || ivDialogLoading == null) {
            return;
        }
        if (isShow) {
            ivBg.setVisibility(View.VISIBLE);
            ivDialogLoading.setVisibility(View.VISIBLE);
            ivDialogLoading.startAnimation(rotateAnimation);
        } else {
            ivBg.setVisibility(View.GONE);
            ivDialogLoading.setVisibility(View.GONE);
            ivDialogLoading.clearAnimation();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // Runs on every dismissal, including after a payment, a cancel or a failed check. So the
        // listener gets onDismiss after onSuccess or onCanclePay.
        super.onDismiss(dialog);
        if (null != listener) {
            listener.onDismiss();
        }
    }

    /**
     * Reached through SelectPayWayDialogClickClosure once TrackPointAspect lets the click through.
     * Any other view id is ignored.
     */
    static final void onClickAround(SelectPayWayDialog dialog, View view, JoinPoint joinPoint) {
        if (view.getId() == R.id.tvCanclePay) {
            dialog.openCancelPay();
        } else if (R.id.reWexin == view.getId()
        ) {
            dialog.getPayInfo();
        }
    }

    @Override
    public void onClick(View view) {
        // the click is passed through TrackPointAspect's click filter before it is handled
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] objs = new Object[]{this, view, joinPoint};
            aspect.clickFilterHook(new SelectPayWayDialogClickClosure(objs).linkClosureAndJoinPoint(69648));
        } catch (Throwable e) {
            // e is thrown as it is, so a checked Throwable from the hook comes out unchanged.
            throw $rethrow(e);
        }
    }

    /**
     * Asks the user to confirm leaving the payment. Only the left button acts: it tells the
     * listener the payment was cancelled and closes both the confirmation and this sheet. The
     * right button keeps the sheet open.
     */
    public void openCancelPay() {
        CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
        builder.setTitle("确定取消支付？");
        builder.setDescribe("15分钟内未完成支付，订单将会被取消，请尽快完成支付");
        builder.setLeftbtn("狠心离开");
        builder.setRightbtn("继续支付");
        CommonDialogFragment commonDialogFragment = CommonDialogFragment.newInstance(builder);
        // Uses this fragment's own manager when setManager was never called.
        commonDialogFragment.show(manager != null ? manager : getFragmentManager(), "CommonDialogFragment");
        commonDialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
            @Override
            public void onLeftBtnClick(View view) {
                if (listener != null) {
                    listener.onCanclePay();
                }
                commonDialogFragment.dismiss();
                // The listener is told first and then both dialogs close, so this sheet's
                // onDismiss follows onCanclePay.
                dismiss();
            }

            @Override
            public void onRightBtnClick(View view) {
            }
        });
    }

    /**
     * Asks the server about orderId and picks which panel to show. A failure or an error code
     * shows a toast and closes the sheet.
     */
    public void checkPay(String orderId) {
        GetRequest getRequest = HttpManager.get("checkPay")
                .params("orderId", orderId)
                .cacheMode(CacheMode.NO_CACHE)
                .cacheTime(60 * 60)
                .cacheKey("CheckPay" + orderId);

        // The request runs on the io scheduler, the subscribeOn nearest the source. The later
        // subscribeOn(mainThread) governs doOnSubscribe, so the spinner starts on the main thread.
        // observeOn then delivers results and doAfterTerminate on the main thread as well, which
        // the view changes need.
        getRequest.execute(CheckPay.class)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showPayLoading(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs after success and after error alike, so the spinner always stops.
                        showPayLoading(false);
                    }
                }).subscribe(new ErrorHandleSubscriber<CheckPay>(false) {
            @Override
            public void onFail(Throwable e) {
                ToastUtils.showLong("支付失败");
                dismiss();
            }

            @Override
            public void onErrorCode(int code, String message) {
                // The base handling runs first, then the server's message is shown and the sheet
                // closes.
                super.onErrorCode(code, message);
                ToastUtils.showLong(message);
                dismiss();
            }


            @Override
            public void onSuccessful(CheckPay checkPay) {
                // No data or an empty tip leaves nothing to warn about, so the pay panel comes
                // back. A non-empty tip is shown in the center panel instead, and the pay panel
                // stays hidden.
                if (checkPay == null || checkPay.getData() == null
                        || TextUtils.isEmpty(checkPay.getData().getTip())
                ) {
                    lyBottomPay.setVisibility(View.VISIBLE);
                } else {
                    lyCenter.setVisibility(View.VISIBLE);
                    txt_common_dialog_describe.setText(checkPay.getData().getTip());
                }
            }
        });
    }

    /**
     * Without WeChat installed nothing is requested: the user is told, the listener gets
     * onCanclePay and the sheet closes.
     */
    public void getPayInfo() {
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(getContext(), ShareManager.CONFIG.getWxId(), false);
        boolean flag = wxAPI != null && wxAPI.isWXAppInstalled();
        if (!flag) {
            ToastUtils.showLong("未安装微信");
            if (listener != null) {
                listener.onCanclePay();
            }
            dismiss();
            return;
        }
        // The cache key includes orderCode, so two orders never share cached pay parameters. 60 *
        // 60 gives a cache time of 3600.
        GetRequest getRequest = HttpManager.get("wechatapppayparams")
                .params("orderCode", orderCode)
                .params("type", "1")
                .cacheMode(CacheMode.FIRSTCACHE)
                .cacheTime(60 * 60)
                .cacheKey("wechatapppayparams" + orderCode);

        getRequest.execute(WxPayParams.class)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showPayLoading(true);
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        showPayLoading(false);
                    }
                })
                .subscribe(new ErrorHandleSubscriber<WxPayParams>() {
                    @Override
                    public void onFail(Throwable e) {
                        // A request failure only shows a toast. The sheet stays open so the WeChat
                        // row can be tapped again.
                        ToastUtils.showLong("支付失败");
                    }

                    @Override
                    public void onSuccessful(WxPayParams wxPayParams) {
                        if (wxPayParams == null || wxPayParams.getData() == null) {
                            ToastUtils.showLong("支付失败");
                        } else {
                            // Response fields are copied onto the bean: mch_id becomes the partner
                            // id and pay_sign the sign. packageValue is the fixed "Sign=WXPay",
                            // not a server value.
                            WXPayParamsBean wxPayParamsBean = new WXPayParamsBean();
                            wxPayParamsBean.setAppid(wxPayParams.getData().getAppid());
                            wxPayParamsBean.setPartnerid(wxPayParams.getData().getMch_id());
                            wxPayParamsBean.setPrepayId(wxPayParams.getData().getPrepay_id());
                            wxPayParamsBean.setPackageValue("Sign=WXPay");
                            wxPayParamsBean.setNonceStr(wxPayParams.getData().getNonce_str());
                            wxPayParamsBean.setSign(wxPayParams.getData().getPay_sign());
                            wxPayParamsBean.setTimestamp(wxPayParams.getData().getTime_stamp());
                            PayUtil.pay(getActivity(), 2, wxPayParamsBean, new PayListener() {
                                @Override
                                public void paySuccess() {
                                    // On success the submit page opens with this order's code and
                                    // price, an order-update MeEvent is posted and the listener is
                                    // told. Only then does the sheet close.
                                    OrderArouterManager.openSubmit(orderCode, price);
                                    EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER, null));
                                    if (listener != null) {
                                        listener.onSuccess();
                                    }
                                    dismiss();
                                }

                                @Override
                                public void payFailed(Exception exception) {
                                    // Failure and cancel both show the same toast and leave the
                                    // sheet open for another try.
                                    ToastUtils.showLong("支付失败");
                                }

                                @Override
                                public void payCancel() {
                                    ToastUtils.showLong("支付失败");
                                }
                            });

                        }
                    }
                });
    }

    /**
     * Throws ex unchanged, so onClick can rethrow a checked Throwable it cannot declare.
     */
    private static <T extends Throwable> RuntimeException $rethrow(Throwable ex) throws T {
        throw (T) ex;
    }
}
