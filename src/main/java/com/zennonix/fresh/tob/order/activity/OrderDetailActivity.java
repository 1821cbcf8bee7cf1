/*
 * Shows one order's detail screen. It loads the order by code or by id through
 * ConfirmOrderViewModel, lists its SKUs in a RecyclerView, and turns the order status into up to
 * two bottom action buttons. Each button carries a string tag set in the orderStatus callback.
 * onClick sends the click through the tracking aspect, which may run onClickBody, and onClickBody
 * dispatches on that tag to pay, cancel, refund, confirm receipt, logistics, return or evaluation
 * flows. The cancel and refund screens use request codes 333 and 444, and a result code of 1 from
 * either reloads the detail in onActivityResult.
 */
package com.zennonix.fresh.tob.order.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zennonix.fresh.aspectj.TrackPointAspect;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter;
import com.zennonix.fresh.tob.common.listener.OrderPayListener;
import com.zennonix.fresh.tob.common.provider.IOrderProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.FlutterArouterManager;
import com.zennonix.fresh.tob.common.router.manager.MaterialsArouterManager;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.order.OrderSku;
import com.zennonix.fresh.tob.order.databinding.OrderActivityOrderDetailBinding;
import com.zennonix.fresh.tob.order.mvvm.factory.OrderModelFactory;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * des    订单详情
 */
@Route(path = RouterPath.Order.DETAIL)
public class OrderDetailActivity extends BaseMvvmActivity<OrderActivityOrderDetailBinding, ConfirmOrderViewModel>
        implements RecycleCommonAdapter.OnEvenListener, View.OnClickListener {

    // Join point describing onClick, used by the click tracking aspect
    private static final JoinPoint.StaticPart CLICK_STATIC_PART;

    static {
        // Built once per class, so each onClick call only creates the dynamic join point around
        // this shared description.
        Factory factory = new Factory("OrderDetailActivity.java", OrderDetailActivity.class);
        CLICK_STATIC_PART = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.zennonix.fresh.tob.order.activity.OrderDetailActivity",
                        "android.view.View", "view", "", "void"), 207);
    }

    /**
     * Order id from the launch Intent. It stays 0 for a launch by code until the observableOrderId
     * callback fills it in.
     */
    long orderId;

    /**
     * Order code from the launch Intent. When it is non-empty, initData loads by code instead of
     * by orderId.
     */
    String ordeCode;
    private RecycleCommonAdapter mAdapter;
    /**
     * Order service provider resolved by route path. It may be null, so the payment and receipt
     * calls check it first.
     */
    IOrderProvider iOrderProvider;

    @Override
    public int onBindLayout() {
        return R.layout.order_activity_order_detail;
    }

    @Override
    public Class<ConfirmOrderViewModel> onBindViewModel() {
        return ConfirmOrderViewModel.class;
    }

    @Override
    protected void initBaseViewObservable() {
        super.initBaseViewObservable();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.resource_order_detail));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recview.setLayoutManager(mLayoutManager);
        mBinding.recview.setFocusable(false);
        // The adapter shares the view model's detail list, and the bind call below ties that list
        // to the adapter, so loading the order fills the RecyclerView.
        mAdapter = new RecycleCommonAdapter(getApplicationContext()
                , mViewModel.getmDetailList()
                , R.layout.order_order_detail_item
                , BR.bean
                , BR.childClick
                , BR.postion);
        ObservableListUtil.bind(this, mViewModel.getmDetailList(), mAdapter);
        mAdapter.setOnEvenListener(this);
        mBinding.recview.setNestedScrollingEnabled(false);
        mBinding.recview.setAdapter(mAdapter);
        // Both bottom buttons share this activity as their listener, and onClickBody tells them
        // apart by view id and tag.
        mBinding.tvButton1.setOnClickListener(this);
        mBinding.tvButton2.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // A non-empty code wins. For example, orderId 0 with a code present loads by code, while
        // with no code the id is used even if it is still 0.
        if (TextUtils.isEmpty(ordeCode)) {
            mViewModel.getOrderDetail(orderId);
        } else {
            mViewModel.getOrderDetailByCode(ordeCode);
        }
    }

    @Override
    public ViewModelProvider.Factory onBindViewModelFactory() {
        return OrderModelFactory.getInstance(getApplication());
    }

    @Override
    public void initViewObservable() {
        ObservableListUtil.bind(this, mViewModel.observableOrderId, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Takes the first non-zero id the view model publishes, so a code-based launch
                // later has an id for reloads after cancel, refund or receipt. An id given at
                // launch is never overwritten.
                if (orderId == 0 && mViewModel.observableOrderId.get() != 0) {
                    orderId = mViewModel.observableOrderId.get();
                }
            }
        });
        mViewModel.onClickBiasPrice.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
                //居中显示
                builder.setGravity(Gravity.CENTER_HORIZONTAL);
                builder.setTitle(getString(R.string.resource_supple_detail));
                // The dialog text is the supplement explanation followed directly by the order's
                // make-up price.
                builder.setDescribe(getString(R.string.resource_supplement_desc) + mViewModel.orderDetail.get().getMakeUpPrice());
                builder.setRightbtn(getString(R.string.resource_ok));
                CommonDialogFragment.newInstance(builder).show(getSupportFragmentManager(), "CommonDialogFragment");

            }
        });
        ObservableListUtil.bind(this, mViewModel.orderStatus, new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Each status change starts from a reset: the bar is visible, both buttons are
                // selected and the status text reads trading closed. Any status not matched below
                // keeps that text.
                mBinding.lyBottom.setVisibility(View.VISIBLE);
                //根据订单状态设置底部btn
                mBinding.tvButton2.setSelected(true);
                mBinding.tvButton1.setSelected(true);
                mBinding.tvOrderStatus.setText(R.string.trading_closed);
                String orderStatus = mViewModel.orderStatus.get();
                // The tags set here are the commands that onClickBody reads. For example, status
                // "1" gives button 1 tag "0" (pay) and button 2 tag "1" (cancel).
                switch (orderStatus) {
                    case "1":
                        mBinding.tvOrderStatus.setText(R.string.resorce_tobe_pay);
                        mBinding.tvButton1.setText(R.string.resource_payment);
                        mBinding.tvButton1.setTag("0");
                        mBinding.tvButton2.setText(R.string.resource_order_cancel);
                        mBinding.tvButton2.setTag("1");
                        mBinding.tvButton1.setSelected(false);
                        break;
                    case "2":
                        mBinding.tvOrderStatus.setText(R.string.resource_tobe_delivered);
                        mBinding.tvButton1.setText(R.string.refuse_money);
                        mBinding.tvButton1.setTag("2");
                        // Before delivery only the refund action is offered, and button 2 is
                        // hidden.
                        mBinding.tvButton2.setVisibility(View.GONE);
                        mBinding.tvButton1.setSelected(false);
                        break;
                    case "3":
                        mBinding.tvOrderStatus.setText(R.string.resource_tobe_received);
                        mBinding.tvButton1.setText(R.string.tobe_received);
                        mBinding.tvButton2.setText(R.string.view_logistics);
                        mBinding.tvButton1.setTag("3");
                        mBinding.tvButton2.setTag("4");
                        mBinding.tvButton1.setSelected(false);
                        break;
                    case "4":
                        mBinding.tvOrderStatus.setText(R.string.trading_complete);
                        mBinding.tvButton1.setText(R.string.refuse_application);
                        // The return button is shown only when the order allows a return, but its
                        // tag "5" is set either way.
                        mBinding.tvButton1.setVisibility(View.GONE);
                        if (mViewModel.orderDetail.get().isCanReturn())
                            mBinding.tvButton1.setVisibility(View.VISIBLE);
                        // An evaluation status of "1" switches button 2 to viewing the existing
                        // comment (tag "7") instead of writing one (tag "6").
                        if ("1".equals(mViewModel.orderDetail.get().getEvaluationStatus())) {
                            mBinding.tvButton2.setText(R.string.resource_look_comment);
                            mBinding.tvButton2.setTag("7");
                        } else {
                            mBinding.tvButton2.setText(R.string.single_evaluation);
                            mBinding.tvButton2.setTag("6");
                        }
                        mBinding.tvButton1.setTag("5");
                        mBinding.tvButton2.setSelected(false);
                        break;
                    default:
                        // An unknown status hides the whole bottom bar.
                        mBinding.lyBottom.setVisibility(View.GONE);
                        break;
                }
            }
        });
    }

    /**
     * Holds the real click handling, reached through the aspect's closure and not called directly
     * by onClick.
     */
    static final void onClickBody(OrderDetailActivity activity, View v, JoinPoint joinPoint) {
        // Clicks on other views, buttons with no tag, non-string tags and unknown tag strings all
        // do nothing.
        if ((v.getId() == R.id.tvButton1 || v.getId() == R.id.tvButton2) && v.getTag() != null) {
            //订单带操作
            if (v.getTag() instanceof String)
                switch ((String) v.getTag()) {
                    case "0":
                        // payOrder takes the price as a double and the detail id as a string.
                        activity.payOrder(activity.mViewModel.orderDetail.get().getMasterOrderCode(),
                                activity.mViewModel.orderDetail.get().getPrice()
                                        .doubleValue(), activity.mViewModel.orderDetail.get().getId() + "");
                        break;
                    case "1":
                        // Request code 333 makes onActivityResult reload the detail when the
                        // cancel screen returns result code 1.
                        OrderArouterManager.openCancelOrder(activity, activity.mViewModel.getOrderId(), 333);
                        break;
                    case "2":
                        // The price is formatted to two decimals (for example, 12.5 becomes
                        // "12.50"). Request code 444 triggers a reload on result code 1.
                        OrderArouterManager.openApplyRefund(activity, activity.mViewModel.getOrderId(), String.format("%.2f", activity.mViewModel.orderDetail.get().getPrice()), 444);
                        break;
                    case "3":
                        if (activity.iOrderProvider != null) {
                            // On success the receipt callback reloads the order detail; without a
                            // provider, nothing happens.
                            activity.iOrderProvider.receiptorder(activity, activity.mViewModel.getOrderId() + "", new OrderReceiptCallback(activity));
                        }
                        break;
                    case "4":
                        // Uses the launch orderId unless it is 0. For example, orderId 0 after a
                        // code launch falls back to the view model's id.
                        FlutterArouterManager.openLogistics("0".equals(String.valueOf(activity.orderId)) ? activity.mViewModel.getOrderId() : String.valueOf(activity.orderId));
                        break;
                    case "5":
                        // Request code 555 has no branch in onActivityResult, so returning from
                        // the goods-return screen does not reload the detail.
                        OrderArouterManager.openGoodsReturn(activity, activity.mViewModel.getOrderId(), 555);
                        break;
                    case "6":
                        EvaluateOrderActivity.show(activity, activity.mViewModel.orderDetail.get());
                        break;
                    case "7":
                        ExamineEvaluateOrderActivity.startActivity(activity, activity.mViewModel.orderDetail.get());
                        break;
                }
        }

    }

    @Override
    public void onClick(View v) {
        // The click tracking aspect decides whether onClickBody runs
        try {
            // The join point records this activity as this and target, and the clicked view as its
            // argument. The closure state holds the activity, the view and the join point in that
            // order.
            JoinPoint joinPoint = Factory.makeJP(CLICK_STATIC_PART, this, this, v);
            TrackPointAspect aspect = TrackPointAspect.aspectOf();
            Object[] args = {this, v, joinPoint};
            // clickFilterHook receives the closure and decides whether to run it; when it does,
            // the closure calls onClickBody.
            aspect.clickFilterHook(new OrderDetailActivityClickClosure(args).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            // Any throwable from the aspect is rethrown unchanged instead of being wrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * 去支付
     *
     * @param masterOrderCode
     * @param price
     * @param detailOrderId
     */
    public void payOrder(String masterOrderCode, double price, String detailOrderId) {
        // Without a provider, the pay request is dropped.
        if (iOrderProvider != null) {
            iOrderProvider.openPayOrder(getSupportFragmentManager(), masterOrderCode, price, detailOrderId, new OrderPayListener() {
                @Override
                public void onSuccess() {
                    // A successful payment closes this screen, while cancel and dismiss leave it
                    // open.
                    finishActivity();
                }

                @Override
                public void onCanclePay() {

                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both cancel (333) and refund (444) reload by orderId only on result code 1. Other codes
        // and results are ignored.
        if (requestCode == 333 && resultCode == 1)
            mViewModel.getOrderDetail(orderId);
        else if (requestCode == 444 && resultCode == 1)
            mViewModel.getOrderDetail(orderId);
    }

    @Override
    public int onBindVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onItemClick(int postion) {
        // Material items open the material detail by item id, and other items open the product
        // page by SKU id.
        OrderSku orderSku = mViewModel.getmDetailList().get(postion);
        if (orderSku.isMaterialFlag()) {
            MaterialsArouterManager.openMateriaDetail("" + orderSku.getId());
        } else {
            DetailArouterManager.openProduct(orderSku.getSkuId());
        }
    }

    @Override
    public void onChildClick(int postion, int childPostion) {
        // Only a child click in the first row shows the refund explanation dialog; childPostion is
        // not used.
        if (postion == 0) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTitle(getString(R.string.resource_refund_title));
            builder.setDescribe(getString(R.string.resource_refund_desc));
            builder.setRightbtn(getString(R.string.resource_ok));
            CommonDialogFragment.newInstance(builder).show(getSupportFragmentManager(), "CommonDialogFragment");
        }
    }

    @Override
    public void onShowTransport(LoadSirPlatform platform, View layout) {
        super.onShowTransport(platform, layout);
        // In the error state the placeholder text and image are replaced. The null checks skip
        // layouts without tvContent, and a failing cast or lookup is swallowed.
        if (platform == LoadSirPlatform.ERROR) {
            if (layout != null && layout.findViewById(R.id.tvContent) != null) {
                try {
                    ((TextView) layout.findViewById(R.id.tvContent)).setText("无订单");
                    ((ImageView) layout.findViewById(R.id.ivImg)).setImageResource(R.drawable.order);
                } catch (Exception e) {

                }
            }
        }
    }

    @Override
    public boolean enableToolbar() {
        // The toolbar and back icon are both enabled, so the title set in initView shows with a
        // back button.
        return true;
    }

    @Override
    public boolean enableBackIcon() {
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the type parameter lets a checked throwable leave onClick, which
        // cannot declare it. The return type only allows callers to write "throw rethrow(...)".
        throw (T) thrown;
    }
}
