/*
 * Offers payment of one order by WeChat from a full-width bottom dialog. A tap on the cancel text
 * dismisses the dialog. A tap on the WeChat row marks it selected and calls getPayInfo, which
 * fetches pay parameters for orderCode, shows a spinner overlay while the request runs and passes
 * the converted parameters to PayUtil.pay. On payment success it opens the submit page with
 * orderCode and price, posts an order-update event, tells the OrderPayListener and dismisses; a
 * failure or cancel only shows a toast. Clicks first pass through TrackPointAspect, which runs
 * onClickBody by way of OnClickClosure.
 */
package com.zennonix.fresh.tob.order.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.icplatform.PayUtil;
import com.zennonix.fresh.icplatform.pay.PayListener;
import com.zennonix.fresh.icplatform.pay.WXPayParamsBean;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.me.MeEvent;
import com.zennonix.fresh.tob.common.http.ErrorHandleSubscriber;
import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.listener.OrderPayListener;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.WxPayParams;
import com.zhouyou.http.cache.model.CacheMode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

public class CancelPayDialog extends DialogFragment implements View.OnClickListener {
    public static final String TAG = CancelPayDialog.class.getSimpleName();
    // join point describing the execution of onClick(View), handed to the tracking aspect
    private static final JoinPoint.StaticPart onClickStaticPart;
    static {
        // Built once for the class: a static description of onClick's signature that the join
        // point of every click refers to.
        Factory factory = new Factory("CancelPayDialog.java", CancelPayDialog.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.dialog.CancelPayDialog",
                        "android.view.View", "view", "", "void"), 130);
    }
    /**
     * This is the constructor used to show the dialog; its two values are written to the bundle in
     * onSaveInstanceState so that a recreated instance gets them back.
     */
    public CancelPayDialog(String orderCode,double price){
        this.orderCode=orderCode;
        this.price=price;
    }
    /**
     * The framework recreates fragments through the no-arg constructor. An instance built this way
     * gets orderCode and price back from the saved state in onCreate.
     */
    public CancelPayDialog() {}
    private ImageView ivWxSelect ;
    private View ivBg;
    private ImageView ivDialogLoading;
    private OrderPayListener listener;
    private Animation rotateAnimation;//旋转动画
    String orderCode ;
    double price;
    /**
     * The listener is not saved in the bundle, so after recreation it is null until set again, and
     * the null checks in onDismiss and paySuccess skip the calls.
     */
    public void setListener(OrderPayListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated instance receives a bundle; a newly built one keeps its constructor
        // values.
        if (savedInstanceState != null) {
            orderCode = savedInstanceState.getString("orderCode");
            price = savedInstanceState.getDouble("price");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("orderCode", orderCode);
        outState.putDouble("price", price);
    }

    @Override
    public void onStart() {
        super.onStart();
        // By onStart the dialog has a window, so it can be stretched to the screen width, given
        // the bottom-to-top animation and a transparent background so only the layout draws.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.windowAnimations = R.style.BottomToTopAnim;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        View inflate = inflater.inflate(R.layout.order_dialog_select_payway, container, false);
        TextView tvCanclePay = inflate.findViewById(R.id.tvCanclePay);
        RelativeLayout reWexin = inflate.findViewById(R.id.reWexin);
        ivBg = inflate.findViewById(R.id.ivBg);
        ivDialogLoading = inflate.findViewById(R.id.ivDialogLoading);
        ivWxSelect = inflate.findViewById(R.id.ivWxSelect);
        tvCanclePay.setOnClickListener(this);
        reWexin.setOnClickListener(this);
        // showPayLoading starts and clears this one Animation instance, and the linear
        // interpolator keeps the spin speed constant.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), com.zennonix.fresh.base.R.anim.rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();
        rotateAnimation.setInterpolator(interpolator);
        return inflate;
    }
    public void showPayLoading(boolean isLoading) {
        // The views and the animation exist only once onCreateView has run, so a call before that
        // does nothing.
        if (null != ivBg && null != ivDialogLoading) {
            if (isLoading) {
                ivBg.setVisibility(View.VISIBLE);
                ivDialogLoading.setVisibility(View.VISIBLE);
                ivDialogLoading.startAnimation(rotateAnimation);
            } else {
                ivBg.setVisibility(View.GONE);
                ivDialogLoading.setVisibility(View.GONE);
                ivDialogLoading.clearAnimation();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on every dismissal, including the one in paySuccess, where the listener has already
        // received onSuccess.
        if(null!=listener){
            listener.onDismiss();
        }
    }

    /**
     * Holds the actual click handling. It is static and takes the dialog as a parameter because
     * OnClickClosure calls it with values unpacked from its state array.
     */
    static final void onClickBody(CancelPayDialog dialog, View view, JoinPoint joinPoint) {
        if(view.getId()== R.id.tvCanclePay){
            dialog.dismiss();
        }else if(R.id.reWexin== view.getId()){
            // ivWxSelect stays null until onCreateView has run.
            if(null!=dialog.ivWxSelect) {
                dialog.ivWxSelect.setVisibility(View.VISIBLE);
            }
            dialog.getPayInfo();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // The join point records this dialog as both caller and target, and the clicked view
            // as the argument, for the aspect to inspect.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, view);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            // The order matters: OnClickClosure.run casts state[0] to the dialog, state[1] to the
            // view and state[2] to the join point.
            Object[] state = {this, view, joinPoint};
            // the aspect's click filter decides whether onClickBody runs
            aspect.clickFilterHook(new OnClickClosure(state).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Lets a checked Throwable from the aspect leave onClick, which declares none, without
            // wrapping it.
            throw rethrow(throwable);
        }
    }

    public void getPayInfo() {
        // The cache key includes orderCode, so cached parameters for one order are not returned
        // for another. The request runs on an io thread. The later subscribeOn(mainThread) sits
        // below doOnSubscribe, so the spinner is shown on the main thread, and doAfterTerminate
        // hides it after either success or failure.
        HttpManager.get("wechatapppayparams")
                .params("orderCode",orderCode)
                .params("type", "1")
                .cacheMode(CacheMode.FIRSTCACHE)//缓存优先，没有缓存再走网络
                .cacheTime(3600)//3600秒的缓存过期时间
                .cacheKey("wechatapppayparams" + orderCode)
                .execute(WxPayParams.class)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showPayLoading(true))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> showPayLoading(false))
                .subscribe(new ErrorHandleSubscriber<WxPayParams>() {
                    @Override
                    public void onFail(Throwable e) {
                        ToastUtils.showLong("支付失败");
                    }

                    @Override
                    public void onSuccessful(WxPayParams wxPayParams) {
                        // Copies the server's response fields onto the bean PayUtil expects; the
                        // package value is a fixed string rather than a server field.
                        WXPayParamsBean param =new WXPayParamsBean();
                        param.setAppid(wxPayParams.getData().getAppid());
                        param.setPartnerid(wxPayParams.getData().getMch_id());
                        param.setPrepayId(wxPayParams.getData().getPrepay_id());
                        param.setPackageValue("Sign=WXPay");
                        param.setNonceStr(wxPayParams.getData().getNonce_str());
                        param.setSign(wxPayParams.getData().getPay_sign());
                        param.setTimestamp(wxPayParams.getData().getTime_stamp());
                        PayUtil.pay(CancelPayDialog.this.getActivity(), 2, param, new PayListener() {
                            @Override
                            public void paySuccess() {
                                // After opening the submit page it posts ME_UPDATA_ORDER on the
                                // default EventBus, then notifies the listener, and only then
                                // dismisses.
                                OrderArouterManager.openSubmit(orderCode,price);
                                EventBus.getDefault().post(new MeEvent(EventCode.MeCode.ME_UPDATA_ORDER,null));
                                if(null!=listener){
                                    listener.onSuccess();
                                }
                                dismiss();
                            }

                            @Override
                            public void payFailed(Exception e) {
                                // Failure and cancel show the same toast and leave the dialog
                                // open, so the WeChat row can be tapped again.
                                ToastUtils.showLong("支付失败");
                            }

                            @Override
                            public void payCancel() {
                                ToastUtils.showLong("支付失败");
                            }
                        });
                    }
                });
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...), and the method
        // never returns.
        throw (T) thrown;
    }

}
