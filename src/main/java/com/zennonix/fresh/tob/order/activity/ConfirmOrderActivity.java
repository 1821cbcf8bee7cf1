/*
 * Runs the order confirmation screen: initData asks ConfirmOrderViewModel for a settlement built
 * from the injected ids and skuInfo, and the SKU rows, coupon, address and totals are drawn from
 * that view model's observable state. Quantity edits, coupon picks and a returned address each
 * start a new view model request with the same ids and skuInfo, so the screen refreshes through
 * the bound data rather than by redrawing here. Tapping pay submits the remark. The submitResponse
 * callback then either shows an error toast, opens the payment dialog through iOrderProvider, or
 * opens the submit page and closes this screen.
 */
package com.zennonix.fresh.tob.order.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.zennonix.fresh.base.mvvm.BaseMvvmActivity;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.base.view.loadsir.LoadSirPlatform;
import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.common.adapter.RecycleCommonAdapter;
import com.zennonix.fresh.tob.common.event.RequestCode;
import com.zennonix.fresh.tob.common.listener.OrderPayListener;
import com.zennonix.fresh.tob.common.provider.IOrderProvider;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.AddressArouterManager;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.common.util.ObservableListUtil;
import com.zennonix.fresh.tob.common.util.StringUtils;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.order.BR;
import com.zennonix.fresh.tob.order.R;
import com.zennonix.fresh.tob.order.bean.CanUseCouponInfo;
import com.zennonix.fresh.tob.order.bean.NormalSkusBean;
import com.zennonix.fresh.tob.order.bean.SubmitResponse;
import com.zennonix.fresh.tob.order.databinding.OrderActivityConfirmOrderBinding;
import com.zennonix.fresh.tob.order.dialog.ShopCartChangeNumDialog;
import com.zennonix.fresh.tob.order.dialog.UseCouponDialog;
import com.zennonix.fresh.tob.order.mvvm.factory.OrderModelFactory;

@Route(path = RouterPath.Order.CONFIRM)
public class ConfirmOrderActivity
    extends BaseMvvmActivity<OrderActivityConfirmOrderBinding, ConfirmOrderViewModel>
    implements RecycleCommonAdapter.OnEvenListener {
  /**
   * Filled from the intent extra by the injector. When it is empty, onChildClick refuses quantity
   * changes. Together with skuInfo it is passed to every settlement and quantity request.
   */
  String ids;
  String skuInfo;
  private RecycleCommonAdapter mAdapter;
  IOrderProvider iOrderProvider;
  ShopCartChangeNumDialog changeNumDialog;

  @Override
  protected void initBaseViewObservable() {
    super.initBaseViewObservable();
  }

  @Override
  public int onBindLayout() {
    return R.layout.order_activity_confirm_order;
  }

  @Override
  public Class<ConfirmOrderViewModel> onBindViewModel() {
    return ConfirmOrderViewModel.class;
  }

  @Override
  public void initView() {
    setTitle(R.string.resource_confirm_order);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mBinding.recview.setLayoutManager(layoutManager);

    // Each row binds a NormalSkusBean to the item layout through the bean, childClick and postion
    // binding variables. ObservableListUtil.bind keeps the adapter in step with the view model's
    // list, so list changes refresh the rows.
    mAdapter =
        new RecycleCommonAdapter<NormalSkusBean>(
            getApplicationContext(),
            mViewModel.getList(),
            R.layout.order_confirm_order_item,
            BR.bean,
            BR.childClick,BR.postion);
    ObservableListUtil.bind(this, mViewModel.getList(), mAdapter);
    mAdapter.setOnEvenListener(this);
    mBinding.recview.setAdapter(mAdapter);
    mBinding.recview.setItemAnimator(null);

      mBinding.tvPayment.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
              // The remark is read at tap time, so whatever text is in the field when pay is
              // pressed is what gets submitted.
              String remark = mBinding.etRemark.getText().toString();
              mViewModel.submitorder(remark);
          }
      });
    mBinding.lyInvoice.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            // The dialog is built from the coupon list the view model holds now. A chosen coupon
            // is sent back with the same ids and skuInfo so the settlement can be recomputed.
            UseCouponDialog useCouponDialog =
                UseCouponDialog.newInstance(mViewModel.canUseCouponInfos.get());
            useCouponDialog.show(getSupportFragmentManager(), "UseCouponDialog");
            useCouponDialog.setInstance(
                    new UseCouponDialog.SelectCouponInstance() {
                        @Override
                        public void selectCoupon(CanUseCouponInfo infoCoupon) {
                            mViewModel.updateSelectCouPon(infoCoupon, ids, skuInfo);

                        }
                    });
          }
        });
    mBinding.switchAddress.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                // The chosen address comes back through onActivityResult, which re-runs the
                // settlement when requestCode is RequestCode.Address.LIST and resultCode is
                // RESULT_OK.
                AddressArouterManager.opeAddressList(ConfirmOrderActivity.this, true);
              }
            });
  }

  @Override
  public void initData() {
      // The third argument starts at 0 here. onActivityResult repeats this call with the id parsed
      // from the address list result.
      mViewModel.getSettlement(ids,skuInfo,0);

  }

  @Override
  public ViewModelProvider.Factory onBindViewModelFactory() {
    return OrderModelFactory.getInstance(getApplication());
  }

  @Override
  public void initViewObservable() {
    mViewModel.onClickBiasPrice.observe(
        this,
        new Observer<Void>() {
          @Override
          public void onChanged(@Nullable Void aVoid) {
            CommonDialogFragment.Builder builder = new CommonDialogFragment.Builder();
            builder.setGravity(Gravity.CENTER_HORIZONTAL);
            builder.setTitle(getString(R.string.resource_supple_desc));
            // The bias price text is appended to the fixed description, so the dialog reads from
            // confirmDataObservable at the moment it is shown.
            builder.setDescribe(
                getString(R.string.resource_supplement_desc)
                    + mViewModel.confirmDataObservable.get().getBiasPriceShow());
            builder.setRightbtn(getString(R.string.resource_ok));
            CommonDialogFragment fragment = CommonDialogFragment.newInstance(builder);
            fragment.show(getSupportFragmentManager(), "CommonDialogFragment");
          }
        });
    ObservableListUtil.bind(this, mViewModel.submitResponse,
        new Observable.OnPropertyChangedCallback() {
          @Override
          public void onPropertyChanged(Observable sender, int propertyId) {
            SubmitResponse response = mViewModel.submitResponse.get();
            // A result of exactly "0" counts as success. Any other value, including a null result,
            // only shows the toast, and the screen stays open.
            if (!"0".equals(response.getResult())) {
              ToastUtils.showLong("订单创建失败");

            } else {
              // When needPay is 0, the payment dialog is opened. Any other value opens the submit
              // page with the order code and money and then closes this activity.
              if(response.getNeedPay()==0){
                mViewModel.showPayWayDialog.call();
              }else {
                OrderArouterManager.openSubmit(response.getOrderCode(), response.getOrderMoney());
                finishActivity();
              }
            }
          }
        });
    mViewModel.showPayWayDialog.observe(
            this,
            new Observer<Void>() {
              @Override
              public void onChanged(@Nullable Void aVoid) {
                // If iOrderProvider is null, nothing happens and the screen stays open.
                String orderCode = mViewModel.submitResponse.get().getOrderCode();
                if (iOrderProvider != null) {
                  iOrderProvider.openPayOrder(getSupportFragmentManager(), orderCode, mViewModel.submitResponse.get().getOrderMoney(), "", new OrderPayListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onDismiss() {
                      // Dismissing the payment dialog closes this screen after a 2000 ms delay
                      // posted on a view. A cancelled payment instead opens the order detail for
                      // the same code.
                      mBinding.tvDiscountPrice.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                          finishActivity();
                        }
                      },2000);
                    }

                    @Override
                    public void onCanclePay() {
                      OrderArouterManager.openOrderDetailByCode(orderCode);
                    }
                  });
                }
              }
            });
  }

  // 更新优惠
  public void updateDiscont(double preferentialAmount) {
    // Example: last total 50, coupon 10 and total bias 2 give 42. With a coupon of 60, the total
    // is -8, which the clamp below shows as 0.
    double total =
        mViewModel.confirmOrder.get().getOrderLastTotalPrice()
            - preferentialAmount
            + mViewModel.confirmDataObservable.get().getTotalBiasPrice();

    if (total < 0) {
      total = 0;
    }
    SpannableStringBuilder orderLastTotalPriceShow =
        CommonBindingAdapter.priceShow("¥", 10, total);
    mBinding.tvTotalPrice.setText(orderLastTotalPriceShow);

    // The shown discount is the coupon amount plus the order's existing discount, e.g. 10 plus 5
    // shows as "-¥15".
    SpannableStringBuilder orderDiscountPriceShow =
        CommonBindingAdapter.priceShow(
            "-¥", 10, preferentialAmount + mViewModel.confirmOrder.get().getOrderDiscountPrice());
    mBinding.tvDiscountPrice.setText(orderDiscountPriceShow);
  }

  @Override
  public int onBindVariableId() {
    return BR.viewModel;
  }

  @Override
  public View getLoadSirView() {
    return super.getLoadSirView();
  }

    @Override
    public void onItemClick(int postion) {

    }


    @Override
  public boolean enableToolbar() {
    return true;
  }

  @Override
  public boolean enableBackIcon() {
    return true;
  }
    @Override
    public void onChildClick(int id, int postion) {
    // Ignores positions outside the current list, e.g. a click arriving after the list shrank.
    if(mViewModel.getList()!=null&&mViewModel.getList().size()>postion&&postion>=0) {
      // Quantity can only change when the order came with ids. Without them, a toast is shown and
      // no request is made.
      if(TextUtils.isEmpty(ids)){
          ToastUtils.showLong("购物车下单才可以修改数量");
          return   ;
      }
        NormalSkusBean bean = mViewModel.getList().get(postion);
        int goodsNum = bean.getNum();

      switch (id) {
        // 减少数量
        case 0:
          // Decrease stops at 1: a row with num 1 sends nothing.
          if (goodsNum > 1) {
            mViewModel.changeGoodsNumData(bean.getSkuId(), --goodsNum, ids, skuInfo);
          }
          break;
        // 增加数量
        case 2:
          // Example: with limitStock 5 and num 5, the new 6 exceeds the limit, so only the toast
          // shows. With num 4, the new 5 is sent and then equals floor(5), so the same toast warns
          // that the limit is now reached. A limitStock of 0 or less means no purchase limit. A
          // count above stock sends nothing.
          ++goodsNum;
            //商品限购
            if(bean.getLimitStock()>0 && goodsNum > bean.getLimitStock()){
                ToastUtil.showToast("已达限购数量，下单后可用原价继续购买");
            }else if(goodsNum > bean.getStock()){

            }else {
                mViewModel.changeGoodsNumData(bean.getSkuId(), goodsNum, ids, skuInfo);
                if(bean.getLimitStock()>0 &&
                        goodsNum == (int)Math.floor(bean.getLimitStock()) ){
                    ToastUtil.showToast("已达限购数量，下单后可用原价继续购买");
                }
            }

          break;
        // 输入数量
        case 1:
          // Limit and stock values are floored to int before the dialog uses them as bounds.
          changeNum(bean.getSkuId(), goodsNum, bean.getLimitCartNum(),(int)Math.floor(bean.getLimitStock()),(int)Math.floor(bean.getStock()));
          break;
        default:
          break;
      }

    }
    }

  public void changeNum(final String skuId, final int num, int limitCartNum,int limitStock,int remainStock) {
    changeNumDialog = new ShopCartChangeNumDialog(ConfirmOrderActivity.this);
    changeNumDialog.show();
    changeNumDialog.setTitle(StringUtils.getString(R.string.shop_change_num));
    changeNumDialog.setNumber("" + num);
    changeNumDialog.setLimNum(limitCartNum,limitStock,remainStock);
    changeNumDialog.getmTvDialogOk().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // A request is sent only when the entered number differs from the starting num. Either
        // way, OK closes the dialog.
        if((changeNumDialog.getmNumber()-num)!=0) {
          mViewModel.changeGoodsNumData(skuId, changeNumDialog.getmNumber(), ids, skuInfo);
        }
        changeNumDialog.dismiss();
      }
    });
    changeNumDialog.getmTvDialogCancel().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        changeNumDialog.dismiss();
      }
    });
  }

  @Override
  public void onShowTransport(LoadSirPlatform loadSirPlatform, View successView) {
    super.onShowTransport(loadSirPlatform, successView);
    // Only the error state is restyled. If tvContent is absent, the default error view stays
    // unchanged.
    if (loadSirPlatform == LoadSirPlatform.ERROR) {
      if (successView != null && successView.findViewById(R.id.tvContent) != null) {
        try {
          TextView error_tv = successView.findViewById(R.id.tvContent);
          error_tv.setText(R.string.resource_no_order);
          ImageView iv = successView.findViewById(R.id.ivImg);
          iv.setImageResource(R.drawable.order);
        } catch (Exception ex) {
        }
      }
    }
  }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       if(requestCode == RequestCode.Address.LIST
               && resultCode == RESULT_OK){
           // If the id is missing or not a number, s stays 0, the same value initData passes.
           String id = data.getStringExtra("id");
           int s = 0;
           try {
               s = Integer.parseInt(id);
           }catch (Exception e){

           }
           mViewModel.getSettlement(ids,skuInfo,s);
       }

    }
}
