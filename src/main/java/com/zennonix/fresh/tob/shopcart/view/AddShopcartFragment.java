/*
 * Shows a bottom-anchored dialog for choosing how many units of one product go into the shopping
 * cart. onCreateView first has ARouter inject dialog_type, shopInfo and iLoginService. It then
 * derives the upper bound maxNum from stock and the purchase limit, clamps the starting num, and
 * wires the minus, plus and cart buttons to listener classes that change num and edNum directly. A
 * text watcher on edNum keeps num between min_buy_qty and maxNum and keeps the button states in
 * step. On confirm, onClickAddShopCart chooses to add or update, and parstJson turns the server's
 * result code into a toast before dismissing.
 */
package com.zennonix.fresh.tob.shopcart.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.base.utils.ToastUtil;
import com.zennonix.fresh.tob.common.adapter.CommonBindingAdapter;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.event.EventCode;
import com.zennonix.fresh.tob.common.event.shop.ShopCartEvent;
import com.zennonix.fresh.tob.common.router.RouterPath;
import com.zennonix.fresh.tob.common.router.manager.UserArouterManager;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.util.GsonUtils;
import com.zennonix.fresh.tob.common.util.log.KLog;
import com.zennonix.fresh.tob.shopcart.R;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.cache.model.CacheMode;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加购物车  选择弹框
 */
@Route(path = RouterPath.Shop.SHOP_ADD_SHOPCART)
public class AddShopcartFragment extends DialogFragment {

    private ImageView ivLogo;
    private TextView tvName, tvMoney, tvSave, tvMax;
    private ImageView tvMum, tvAdd;
    /**
     * edNum, num, maxNum and shopInfo are package-visible because the click listeners read and
     * change them directly.
     */
    EditText edNum;
    /**
     * The chosen quantity, shown in edNum and sent to the server as the full desired count.
     */
    int num = 0;
    /**
     * The highest allowed quantity, set in onCreateView from stock and max_buy_qty; it is never
     * negative.
     */
    int maxNum;
    AddShopInfo shopInfo;
    /**
     * A value of 1 selects the two-button layout; any other value selects the single add button.
     * It is filled by injection.
     */
    int dialog_type = 0;
    ILoginService iLoginService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection fills shopInfo, dialog_type and iLoginService, which the rest of this method
        // reads, so it must come first.
        ARouter.getInstance().inject(this);
        View view = inflater.inflate(R.layout.fragment_add_shopcar_dialog, container, false);
        ivLogo = view.findViewById(R.id.iv_logo);
        tvName = view.findViewById(R.id.tv_goods_name);
        tvMoney = view.findViewById(R.id.tv_money);
        tvSave = view.findViewById(R.id.tv_save_num);
        tvMum = view.findViewById(R.id.tv_mumis);
        tvAdd = view.findViewById(R.id.tv_add);
        edNum = view.findViewById(R.id.ed_number);
        tvMax = view.findViewById(R.id.tv_max_num);

        CommonBindingAdapter.loadImage(ivLogo, shopInfo.pic);
        tvName.setText(shopInfo.goods_name);
        tvMoney.setText(CommonBindingAdapter.oldPriceShow(shopInfo.price + "", shopInfo.market_price + ""));
        KLog.d("AddShopInfo === " + shopInfo.toString());
        // Starts one above the quantity already in the cart; for example, goods_num 2 gives num 3.
        // It is clamped further down if that exceeds maxNum.
        num = shopInfo.goods_num + 1;
        //最小数量
        shopInfo.min_buy_qty = 0;
        // Negative stock is treated as none, which keeps maxNum from going below zero.
        if (shopInfo.stock < 0){
            shopInfo.stock = 0;
        }
        String saveSpannableString = "库存: " + shopInfo.stock;
        // A max_buy_qty of -1 or less means there is no purchase limit. A limit of 0 on a panic
        // item means the limit is used up: the limit is cleared to -1 and stock alone bounds
        // maxNum. Otherwise maxNum is the smaller of limit and stock; for example, limit 5 and
        // stock 3 give 3.
        if (shopInfo.max_buy_qty > -1) {
            if (shopInfo.max_buy_qty == 0 && shopInfo.panic) {
                saveSpannableString += "    已超出限购，将按原价购买";
                shopInfo.max_buy_qty = -1;
                maxNum = shopInfo.stock;
            } else {
                saveSpannableString += "    限购" + shopInfo.max_buy_qty + "件";
                maxNum = Math.min(shopInfo.max_buy_qty, shopInfo.stock);
            }
        } else {
            maxNum = shopInfo.stock;
        }

        tvSave.setText(saveSpannableString);
        // If the cart already holds at least maxNum, num is pinned to maxNum. If it held more, a
        // toast reports the change: it blames stock when there is no limit or the limit exceeds
        // stock, and the limit otherwise. Example: goods_num 8, limit 5, stock 10 gives num 5 and
        // the limit toast.
        if (shopInfo.goods_num >= maxNum) {
            num = maxNum;
            if (shopInfo.goods_num > maxNum) {
                if (shopInfo.max_buy_qty < 0 || shopInfo.max_buy_qty > shopInfo.stock) {
                    ToastUtil.showToast("因库存原因，已修改购物车内数量");
                } else {
                    ToastUtil.showToast("因限购原因，已修改购物车内数量");
                }
            }
        }
        // This setText fires no watcher, because the watcher is added further down.
        edNum.setText(num + "");
        edNum.setSelection(String.valueOf(num).length());
        edNum.setCursorVisible(false);
        // The selected state of minus shows whether num can still go lower. Plus is handled the
        // same way against maxNum below.
        if (num > shopInfo.min_buy_qty) {
            tvMum.setSelected(true);
        } else {
            tvMum.setSelected(false);
        }
        tvMum.setOnClickListener(new MinusClickListener(this));

        if (num >= maxNum) {
            tvAdd.setSelected(false);
        } else {
            tvAdd.setSelected(true);
        }
        tvAdd.setOnClickListener(new AddClickListener(this));

        // Every change to edNum passes through here, whether typed or set by the click listeners.
        // Any setText inside this method re-enters it with the new text.
        edNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int number;
                // Empty text resets num to the minimum and writes it back, which re-enters the
                // watcher with that value. number stays 0 for the checks below.
                if (TextUtils.isEmpty(s)) {
                    number = 0;
                    num = shopInfo.min_buy_qty;
                    edNum.setText(num + "");
                    edNum.setSelection(String.valueOf(num).length());
                } else {
                    number = Integer.parseInt(s.toString());
                }

                // Below the minimum: clamp num to the minimum and deselect minus.
                if (number < shopInfo.min_buy_qty) {
                    tvMum.setSelected(false);
                    num = shopInfo.min_buy_qty;
                    edNum.setText(num + "");
                    edNum.setCursorVisible(false);
                } else if (number > maxNum) {
                    edNum.setText(maxNum + "");
                    edNum.setCursorVisible(false);
                    edNum.setSelection(String.valueOf(maxNum).length());
                    num = maxNum;
                    tvAdd.setSelected(false);
                    if (num == shopInfo.max_buy_qty) {//toast
                        ToastUtil.showToast("已达限购数量，下单后可用原价继续购买");
                    }
                    if (num == shopInfo.stock) {
                        ToastUtil.showToast("不能大于最大可购买数量");
                    }
                } else {
                    // In range: minus is selected unless number is at the minimum, plus unless it
                    // is at maxNum, and num takes the typed value.
                    if (number != shopInfo.min_buy_qty) {
                        tvMum.setSelected(true);
                    } else {
                        tvMum.setSelected(false);
                    }

                    if (number != maxNum) {
                        tvAdd.setSelected(true);
                    } else {
                        tvAdd.setSelected(false);
                    }
                    num = number;
                    edNum.setCursorVisible(true);
                    edNum.setSelection(s.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // When the keyboard's done key is pressed, an entry below min_buy_qty is reset to it, and
        // empty text counts as 0. Returning false lets the default done handling continue.
        edNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_DONE)) {//软键盘完成按钮监听
                    int number = 0;
                    if (v.getText() != null && !v.getText().toString().equals("")) {
                        number = Integer.parseInt(v.getText().toString());
                    }
                    if (number < shopInfo.min_buy_qty) {
                        edNum.setText(shopInfo.min_buy_qty + "");
                        edNum.setSelection(String.valueOf(shopInfo.min_buy_qty).length());
                        num = shopInfo.min_buy_qty;
                    }
                }
                return false;
            }
        });


        TextView btAdd = view.findViewById(R.id.bt_add);
        LinearLayout llAddBuy = view.findViewById(R.id.ll_add_buy);
        // dialog_type 1 shows separate add-to-cart and buy buttons; any other value shows the
        // single add button. Both add buttons end in onClickAddShopCart.
        if (dialog_type == 1) {

            llAddBuy.setVisibility(View.VISIBLE);
            btAdd.setVisibility(View.GONE);

            view.findViewById(R.id.bt_add_shop).setOnClickListener(new AddShopClickListener(this));
            view.findViewById(R.id.bt_buy).setOnClickListener(new PayClickListener(this));

        } else {
            llAddBuy.setVisibility(View.GONE);
            btAdd.setVisibility(View.VISIBLE);

            btAdd.setOnClickListener(new AddShopCartClickListener(this));
        }

        return view;
    }


    /**
     * 添加购物车 点击事件
     */
    final void onClickAddShopCart() {
        // A logged-out user is sent to login and nothing is saved. When logged in, an unchanged
        // quantity just closes the dialog, an item not yet in the cart is added, and an existing
        // line is sent with num. Example: goods_num 2 and num 4 call updateShopCart with 4.
        if (iLoginService.isLogin()) {
            if (num == shopInfo.goods_num) {
                dismiss();
            } else if (shopInfo.goods_num == 0) {
                addShopCart();
            } else {
                updateShopCart();
            }
        } else {
            UserArouterManager.UserLogin();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on each start, once the dialog exists. It pins the dialog to the bottom of the
        // screen at full width and clears its background with a transparent drawable.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }


    /**
     * 添加购物车
     */
    private void addShopCart() {
        // Used when the cart holds none of this item; it sends skuId and num as form parameters
        // with caching off. On error, only a toast is shown and the dialog stays open.
        EasyHttp.post("shoppingcart/addshoppingcart")
                .params("skuId", shopInfo.goods_sku_id + "")
                .params("num", num + "")
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showToast("添加购物车失败！");
                    }

                    @Override
                    public void onSuccess(String s) {
                        parstJson(s);
                    }
                });
    }

    private void updateShopCart() {
        // Sends the same two fields as a JSON body instead of form parameters. num is the full
        // desired quantity, not the increase over goods_num.
        Map<String, String> map = new WeakHashMap<>();
        map.put("skuId", shopInfo.goods_sku_id + "");
        map.put("num", num + "");
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toJson(map));
        EasyHttp.post("shoppingcart/saveShoppingCart")
                .requestBody(requestBody)
                .cacheMode(CacheMode.NO_CACHE)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtil.showToast("添加购物车失败！");
                    }

                    @Override
                    public void onSuccess(String s) {
                        parstJson(s);
                    }
                });
    }


    /**
     * Reads the integer under data as a result code. Code 1 shows a success toast and posts a
     * ShopCartEvent with the cart-update code. Each listed failure code gets its own toast, a
     * missing data field reads as 0, and unlisted codes show nothing. Any parsed response then
     * dismisses the dialog; a JSONException skips the dismiss.
     */
    private void parstJson(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.optInt("data");

            switch (code) {
                //正常
                case 1:
                    ToastUtil.showToast("操作成功!");
                    EventBus.getDefault().post(new ShopCartEvent(EventCode.ShopCartCode.SHOP_TYPE_UPDATA_CART));
                    break;
                case 0:
                    ToastUtil.showToast("加入购物车失败，请刷新后重试！");
                    break;
                case -2:
                    ToastUtil.showToast("商品不存在！");
                    break;
                case -1:
                    ToastUtil.showToast("库存不足！");
                    break;
                case -3:
                    ToastUtil.showToast("参数错误！");
                    break;
                case -4:
                    ToastUtil.showToast("商品已下架！");
                    break;
                case -100:
                    ToastUtil.showToast("该商品非您店铺所在区域销售的商品，无法加购，敬请谅解！");
                    break;
                case -5:
                    ToastUtil.showToast("已达限购数量，下单后可用原价继续购买");
                    break;
                case -6:
                    ToastUtil.showToast("预售商品不能加入购物车！");
                    break;
                case -7:
                    ToastUtil.showToast("商品已过期！");
                    break;

                //物料异常提示
                case -8://物料单品已下架
                    ToastUtil.showToast("物料单品已下架！");
                    break;
                case -9://物料库存不足
                    ToastUtil.showToast("物料库存不足！");
                    break;
                default:
                    break;
            }
            dismiss();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
