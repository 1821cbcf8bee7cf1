/*
 * Binds each order to a list row, setting its status text and up to three action buttons. Each
 * button's plain String tag holds an action code, and its keyed tags carry the order id, order
 * code, price or the Order itself. The adapter's single onClick reads those tags and routes to
 * payment, cancellation, refund check, receipt, logistics, return, evaluation or re-adding the
 * order to the cart. Material SKUs go into a separate summary with a deposit total, and the other
 * SKUs feed a nested list. The context is cast to Activity, BaseActivity and OrderListActivity,
 * and setViewModel must be called before a refund click.
 */
package com.zennonix.fresh.tob.order.adapter;

import static com.zennonix.fresh.tob.order.R.id.tag_order_code;
import static com.zennonix.fresh.tob.order.R.id.tag_order_id;
import static com.zennonix.fresh.tob.order.R.id.tag_price_id;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zennonix.fresh.base.adapter.BaseBindAdapter;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.common.BaseActivityEvent;
import com.zennonix.fresh.tob.common.event.shop.ShopCartEvent;
import com.zennonix.fresh.tob.common.listener.OrderPayListener;
import com.zennonix.fresh.tob.common.listener.OrderReceiptorListener;
import com.zennonix.fresh.tob.common.provider.IOrderProvider;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.common.router.manager.FlutterArouterManager;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.activity.EvaluateOrderActivity;
import com.zennonix.fresh.tob.order.activity.ExamineEvaluateOrderActivity;
import com.zennonix.fresh.tob.order.activity.OrderListActivity;
import com.zennonix.fresh.tob.order.bean.order.Order;
import com.zennonix.fresh.tob.order.bean.order.OrderSku;
import com.zennonix.fresh.tob.order.databinding.ListitemOrderBinding;
import com.zennonix.fresh.tob.order.mvvm.viewmodel.OrderListViewModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One listener instance serves every row's buttons, so a click carries no row position and relies
 * entirely on the tags set during binding.
 */
public class OrderListBindAdapter extends BaseBindAdapter<Order, ListitemOrderBinding> implements
    View.OnClickListener {

  /**
   * This is the same context passed to the base class, and it is cast to several activity types by
   * the click and cart paths.
   */
  private Context context;
  /**
   * This stays null until setViewModel is called, and it is read only by the refund action, code
   * "2".
   */
  private OrderListViewModel viewModel;

  public OrderListBindAdapter(Context context, ObservableArrayList<Order> items) {
    super(context, items);
    this.context = context;
  }

  @Override
  protected int getLayoutItemId(int viewType) {
    return R.layout.listitem_order;
  }

  @Override
  protected void onBindItem(ListitemOrderBinding binding, final Order item, final int position) {
    binding.setItem(item);
    //处理物料品
    materialInfo(binding, item);
    //正常品集合
    ObservableArrayList<OrderSku> skus = new ObservableArrayList();
    // Sums getReturnNum over the non-material SKUs only. For example, return numbers 0 and 1.5
    // give 1.5, and only status "4" uses this value, through the greater-than-zero check.
    double inBackProgressCount = 0;
    for (OrderSku sku : item.getOrderSkus()) {
      if (!sku.isMaterialFlag()) {
        inBackProgressCount += sku.getReturnNum();
        skus.add(sku);
      }
    }
    //按钮状态设置
    binding.tvButton1.setVisibility(View.GONE);
    binding.tvButton2.setVisibility(View.GONE);
    binding.tvButton3.setSelected(true);
    binding.tvButton3.setTag("8");
    binding.tvButton3.setTag(tag_order_id, item);
    // This visibility comes from the order flag, but status "4" can hide the label again when it
    // shows the return button.
    binding.tvAfterSale.setVisibility(item.isInBackProgress() ? View.VISIBLE : View.GONE);
    if ("1".equals(item.getStatus())) {
      binding.tvStatus.setText(R.string.resorce_tobe_pay);
      binding.tvButton1.setVisibility(View.VISIBLE);
      binding.tvButton2.setVisibility(View.VISIBLE);
      binding.tvButton1.setText(R.string.pay);
      binding.tvButton1.setTag("0");
      // Case "0" in onClick casts these keyed tags to String, String and double. The id is
      // therefore turned into a String by concatenation, and the price is stored through
      // doubleValue.
      binding.tvButton1.setTag(tag_order_code, item.getMasterOrderCode());
      binding.tvButton1.setTag(tag_order_id, item.getId() + "");
      binding.tvButton1.setTag(tag_price_id, item.getPrice().doubleValue());
      binding.tvButton2.setText(R.string.cancel_order);
      binding.tvButton2.setSelected(true);
      binding.tvButton2.setTag("1");
      binding.tvButton2.setTag(tag_order_id, item.getId() + "");
    } else if ("2".equals(item.getStatus())) {
      binding.tvStatus.setText(R.string.resource_tobe_delivered);
      binding.tvButton1.setVisibility(View.VISIBLE);
      binding.tvButton1.setText(R.string.refuse_money);
      binding.tvButton1.setTag("2");
      // The id and price are packed into one String for case "2" to split on ':'. For example, id
      // 12 and price 30.50 give "12:30.50", which becomes checkApplyreRund("12", "30.50").
      binding.tvButton1.setTag(tag_order_id, item.getId() + ":" + item.getPrice());
    } else if ("3".equals(item.getStatus())) {
      binding.tvStatus.setText(R.string.resource_tobe_received);
      binding.tvButton1.setVisibility(View.VISIBLE);
      binding.tvButton2.setVisibility(View.VISIBLE);
      binding.tvButton1.setText(R.string.tobe_received);
      binding.tvButton2.setText(R.string.view_logistics);
      binding.tvButton2.setSelected(true);
      binding.tvButton1.setTag("3");
      binding.tvButton1.setTag(tag_order_id, item.getId() + "");
      binding.tvButton2.setTag("4");
      binding.tvButton2.setTag(tag_order_id, item.getId() + "");
    } else if ("4".equals(item.getStatus())) {
      binding.tvStatus.setText(R.string.trading_complete);
      // The return button appears only when the order allows returns and the summed return number
      // is positive, and in that case it replaces the after-sale label.
      if (item.isCanReturn() && inBackProgressCount > 0) {
        binding.tvAfterSale.setVisibility(View.GONE);
        binding.tvButton1.setVisibility(View.VISIBLE);
        binding.tvButton1.setText(R.string.refuse_application);
        binding.tvButton1.setSelected(true);
        binding.tvButton1.setTag("5");
        binding.tvButton1.setTag(tag_order_id, item.getId() + "");
      }
      binding.tvButton2.setVisibility(View.VISIBLE);
      // Evaluation status "1" shows the view-comment action with tag "7". Any other value offers
      // evaluation with tag "6". Both tags carry the whole Order, not an id String.
      if ("1".equals(item.getEvaluationStatus())) {
        binding.tvButton2.setText(R.string.resource_look_comment);
        binding.tvButton2.setTag("7");
        binding.tvButton2.setTag(tag_order_id, item);
      } else {
        binding.tvButton2.setTag("6");
        binding.tvButton2.setText(R.string.single_evaluation);
        binding.tvButton2.setTag(tag_order_id, item);
      }
    } else if ("5".equals(item.getStatus()) || "6".equals(item.getStatus()) || "7"
        .equals(item.getStatus())) {
      // Statuses "5", "6" and "7" share one closed text and show only the always-present
      // tvButton3.
      binding.tvStatus.setText(R.string.trading_closed);
      binding.tvStatus.setSelected(true);
    } else if ("8".equals(item.getStatus())) {
      // Statuses "8" and "9" set literal text, and any status outside "1" to "9" leaves the status
      // text as the binding set it.
      binding.tvStatus.setText("退款申请");
    } else if ("9".equals(item.getStatus())) {
      binding.tvStatus.setText("支付中");
    }
    // A row tap forwards the bound item and position to the base class's mItemClickListener, when
    // one is set.
    binding.getRoot().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mItemClickListener != null) {
          mItemClickListener.onItemClick(item, position);
        }
      }
    });
    binding.tvButton1.setOnClickListener(this);
    binding.tvButton2.setOnClickListener(this);
    binding.tvButton3.setOnClickListener(this);
    binding.recview.setLayoutManager(new LinearLayoutManager(context));
    // A new inner adapter is built on every bind, holding only the non-material SKUs collected
    // above.
    binding.recview.setAdapter(new OrderInnerListBindAdapter(context, skus));
    // The nested list would otherwise take the row's taps. On ACTION_UP it fires the row root's
    // click, and returning false lets the inner list still handle the event.
    binding.recview.setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
              binding.getRoot().performClick();
            }
            return false;
          }
        }
    );

  }

  @Override
  public void onClick(View v) {
    // Only the plain String tag selects the action, and the keyed tags are read separately inside
    // each case.
    if (v.getTag() != null && v.getTag() instanceof String) {
      String code = (String) v.getTag();
      switch (code) {
        case "0":
          String order_code = (String) v.getTag(tag_order_code);
          String order_id = (String) v.getTag(tag_order_id);
          double tag_price = (double) v.getTag(tag_price_id);
          payOrder(order_code, tag_price, order_id);
          break;
        case "1":
          OrderArouterManager.openCancelOrder((Activity) context, (String) v.getTag(tag_order_id),
              333);
          break;
        case "2":
          //退款
          String[] str = ((String) v.getTag(tag_order_id)).split(":");
          viewModel.checkApplyreRund(str[0], str[1]);
          break;
        case "3":
          //收货
          String id = (String) v.getTag(tag_order_id);
          receiptorder(id);
          break;
        case "4":
          //查看物流
          String orderId = (String) v.getTag(tag_order_id);
          FlutterArouterManager.openLogistics(orderId);
          break;
        case "5":
          OrderArouterManager.openGoodsReturn((Activity) context, (String) v.getTag(tag_order_id),
              555);
          break;
        case "6":
          EvaluateOrderActivity.show(context, (Order) v.getTag(tag_order_id));
          break;
        case "7":
          ExamineEvaluateOrderActivity.startActivity(context, (Order) v.getTag(tag_order_id));
          break;
        // Case "8" runs into default, which only breaks.
        case "8":
          bulkAddShoppingCart((Order) v.getTag(tag_order_id));
        default:
          break;

      }
    }
  }

  /**
   * Builds one request entry per non-material SKU. The quantity is expectWeight truncated to int
   * when present, otherwise num cast to int; for example, expectWeight 2.7 sends 2.
   */
  public void bulkAddShoppingCart(Order order) {
    final IShopProvider iShopProvider = ARouter.getInstance().navigation(IShopProvider.class);
    List<JsonObject> addShopInfoList = new ArrayList<>();
    for (OrderSku orderSku : order.getOrderSkus()) {
      if (!orderSku.isMaterialFlag()) {
        JsonObject shopParams = new JsonObject();
        shopParams.addProperty("num", orderSku.getExpectWeight() != null ? orderSku.getExpectWeight().intValue() : (int)orderSku.getNum());
        shopParams.addProperty("skuId", orderSku.getSkuId());
        addShopInfoList.add(shopParams);
      }
    }
    // onSubscribe shows the loading view, and it is hidden again by either onError or onComplete.
    iShopProvider.bulkAddShoppingCart(addShopInfoList).subscribe(new Observer<String>() {
      @Override
      public void onSubscribe(Disposable d) {
        ((OrderListActivity) context).showTransLoadingView(true);
      }

      @Override
      public void onNext(String s) {
        try {
          // The response is read as data.data, an object keyed by skuId with int result codes. A
          // missing key throws JSONException, which is caught and printed, so neither the dialog
          // nor navigation happens.
          JSONObject result = new JSONObject(s).getJSONObject("data").getJSONObject("data");
          StringBuilder faileSkuNames = new StringBuilder();
          List<OrderSku> orderSkus = order.getOrderSkus();
          // SKUs added successfully are put into the provider's selected-SKU set, and the set is
          // written back with setSelectGoodsSkuIDS before switching screens.
          final Set<String> goodsIDSet = iShopProvider.getSelectGoodsSkuIDS();
          OrderSku orderSku;
          for (int i = 0; i < orderSkus.size(); i++) {
            orderSku = orderSkus.get(i);
            if (!orderSku.isMaterialFlag()) {
              int resultCode = result.getInt(orderSku.getSkuId());
              // Result code 1 means the SKU was added, and a cart-update event is posted once per
              // such SKU.
              if (resultCode == 1) {
                goodsIDSet.add(orderSku.getSkuId());
                EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART));
              } else {
                // Each failed SKU adds a line "name：message", with the message taken from
                // getDescribe.
                faileSkuNames.append(orderSku.getSkuName()).append("：").append(getDescribe(result.getInt(orderSku.getSkuId()))).append("\n");
              }
            }
          }
          // If any SKU failed, a dialog lists the failures and the method returns early. Closing
          // the order list and switching screens are then deferred to the dialog's right button,
          // and happen only if at least one SKU succeeded.
          if (faileSkuNames.length() > 0) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setTitle("部分商品加入购物车失败");
            builder.setDescribe(faileSkuNames.toString());
            builder.setIsCacnel(true);
            builder.setRightbtn("知道了");
            CommonDialogFragment commonDialogFragment = CommonDialogFragment
                .newInstance(builder);
            commonDialogFragment.setOnDialogClickListener(
                new CommonDialogFragment.OnDialogClickListener() {
                  @Override
                  public void onRightBtnClick(View v) {
                    if (goodsIDSet.size() > 0) {
                      ((OrderListActivity) context).finishActivity();
                      iShopProvider.setSelectGoodsSkuIDS(goodsIDSet);
                      EventBus.getDefault().post(new BaseActivityEvent<>(EventCode.MainCode.MAIN_TYPE_SELECT, 2));
                    }
                  }

                  @Override
                  public void onLeftBtnClick(View v) {

                  }
                });
            commonDialogFragment.show(((OrderListActivity) context).getSupportFragmentManager(),
                "CommonDialogFragment");
            return;
          }
          ((OrderListActivity) context).finishActivity();
          // This path runs only when every SKU succeeded. It closes the order list, stores the
          // selection, and posts MAIN_TYPE_SELECT with 2.
          iShopProvider.setSelectGoodsSkuIDS(goodsIDSet);
          EventBus.getDefault().post(new BaseActivityEvent<>(EventCode.MainCode.MAIN_TYPE_SELECT, 2));
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }

      @Override
      public void onError(Throwable e) {
        ((OrderListActivity) context).showTransLoadingView(false);
        // Any stream error hides the loading view and shows a generic add-to-cart failure toast.
        ToastUtil.showToast("添加购物车失败！");
      }

      @Override
      public void onComplete() {
        ((OrderListActivity) context).showTransLoadingView(false);
      }
    });
  }

  /**
   * 物料品处理
   */
  public void materialInfo(ListitemOrderBinding binding, Order item) {
    // Each material SKU is appended as "、name*num", and substring(1) later drops the leading
    // separator. For example, A with num 1 and B with num 2 give "、A*1、B*2", shown as "A*1、B*2".
    String materialName = "";
    BigDecimal count = new BigDecimal("0");
    for (int i = 0; i < item.getOrderSkus().size(); i++) {
      OrderSku orderSku = item.getOrderSkus().get(i);
      if (orderSku.isMaterialFlag()) {
        materialName = materialName + "、" + orderSku.getSkuName() + "*" + orderSku.getNum();
        // The deposit adds each material SKU's price once, without multiplying by num, and the
        // total is formatted into deposit_info.
        count = count.add(orderSku.getPrice());
      }
    }

    // An empty name means the order has no material SKUs, so the material group is hidden.
    if (!TextUtils.isEmpty(materialName)) {
      binding.materialGroup.setVisibility(View.VISIBLE);
      binding.tvMaterialInfo.setText(materialName.substring(1));
      String deposit = String.format(
          context.getResources().getString(R.string.deposit_info), count);
      binding.tvDeposit.setText(deposit);
    } else {
      binding.materialGroup.setVisibility(View.GONE);
    }
  }

  /**
   * Opens the provider's payment flow in the activity's fragment manager. Nothing happens if the
   * provider lookup returns null, and every listener callback is empty, so the row is not
   * refreshed here.
   */
  public void payOrder(String order_code, double price, String order_id) {
    IOrderProvider provider = ARouter.getInstance().navigation(IOrderProvider.class);
    if (provider != null) {
      provider.openPayOrder(((BaseActivity) context).getSupportFragmentManager(), order_code,
          price,
          order_id, new OrderPayListener() {
            @Override
            public void onCanclePay() {

            }

            @Override
            public void onDismiss() {

            }

            @Override
            public void onSuccess() {

            }
          });
    }
  }

  /**
   * Hands order receipt to the provider with the context cast to BaseActivity. Its callbacks are
   * empty, so any list update must come from elsewhere.
   */
  public void receiptorder(String order_id) {
    IOrderProvider provider = ARouter.getInstance().navigation(IOrderProvider.class);
    if (provider != null) {
      provider.receiptorder(((BaseActivity) context), order_id, new OrderReceiptorListener() {
        @Override
        public void onError() {

        }

        @Override
        public void onSuccess() {

        }
      });
    }
  }

  /**
   * This must be called before a refund button is clicked, because case "2" dereferences
   * viewModel.
   */
  public void setViewModel(OrderListViewModel viewModel) {
    this.viewModel = viewModel;
  }

  /**
   * Maps the add-to-cart result codes 1 and 0 through -9 to user messages. Any other code returns
   * an empty string, so the failure line then shows only the SKU name and separator.
   */
  public String getDescribe(int resultCode) {
    String describe = "";
    switch (resultCode) {
      case 1:
        describe = "添加购物车成功";
        break;
      case 0:
        describe = "加入购物车失败，请刷新后重试！";
        break;
      case -1:
        describe = "库存不足！";
        break;
      case -2:
        describe = "商品不存在！";
        break;
      case -3:
        describe = "参数错误！";
        break;
      case -4:
        describe = "商品已下架！";
        break;
      case -5:
        describe = "达到商品限购数量！";
        break;
      case -6:
        describe = "预售商品不能加入购物车！";
        break;
      case -7:
        describe = "商品已过期！";
        break;
      case -8:
        describe = "物料单品已下架！";
        break;
      case -9:
        describe = "物料库存不足！";
        break;
      default:
        break;
    }
    return describe;
  }
}
