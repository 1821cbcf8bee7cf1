/*
 * Receives pop, product-detail, add-to-cart and coupon calls from Flutter on the
 * "flutterModuleFresh_method" channel and turns them into native actions; invokeMethod lets native
 * code call back into Flutter on the same channel. Actions on the hosting screen go through the
 * FlutterListener given at construction, while page routing goes straight to the router managers.
 * The channel is created in registerWith or onAttachedToEngine and nulled in onDetachedFromEngine,
 * so invokeMethod does nothing before attach or after detach.
 */
package com.zennonix.fresh.tob.flutter.plugin;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.common.router.manager.SearchArouterManager;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.flutter.listener.FlutterListener;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

public class FreshFlutterPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    private MethodChannel channel;
    private Context context;
    /**
     * May be null; every use is guarded, so with no listener, pop, add-to-cart and the coupon
     * dialog simply do nothing.
     */
    private FlutterListener listener;

    public FreshFlutterPlugin(FlutterListener listener) {
        this.listener = listener;
    }

    // 低版本支持
    public static void registerWith(PluginRegistry.Registrar registrar, FlutterListener listener) {
        FreshFlutterPlugin flutterPlugin = new FreshFlutterPlugin(listener);
        flutterPlugin.channel = new MethodChannel(registrar.messenger(),
                "flutterModuleFresh_method");
        flutterPlugin.context = registrar.context();
        flutterPlugin.channel.setMethodCallHandler(flutterPlugin);
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding flutterPluginBinding) {
        channel = new MethodChannel(flutterPluginBinding.getBinaryMessenger(),
                "flutterModuleFresh_method");
        this.context = flutterPluginBinding.getApplicationContext();
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding flutterPluginBinding) {
        channel.setMethodCallHandler(null);
        channel = null;
    }

    /**
     * Sends a call to Flutter only while the channel exists; otherwise the call is dropped without
     * error.
     */
    public void invokeMethod(String method, Object arguments) {
        if (channel != null) {
            channel.invokeMethod(method, arguments);
        }
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        Log.i("MyFlutter", call.method + "--" + call.arguments);
        // An empty map stands in for missing or non-map arguments, so the cases below can read
        // keys without null checks.
        Map map = new HashMap();
        try {
            if (call.arguments != null && call.arguments instanceof Map) {
                map = (Map) call.arguments;
            }
        } catch (Exception e) {
        }
        switch (call.method) {
            //弹出
            case "naviPop":
                if (listener != null) {
                    listener.finishActivity();
                }
                break;
            case "skuDetail":
                // A non-String skuId throws ClassCastException, which is swallowed, so no page
                // opens.
                if (map.containsKey("skuId")) {
                    try {
                        DetailArouterManager.openProduct((String) map.get("skuId"));
                    } catch (Exception e) {
                    }
                }
                break;
            case "addCart":
                // Each field is read in order inside one try, so a failure at any field leaves it
                // and every later field at its default, and the partly filled info is still passed
                // to addCard.
                AddShopInfo info = new AddShopInfo();
                try {
                    info.goods_name = (String) map.get("skuName");
                    info.goods_sku_id = (String) map.get("goodId");
                    info.pic = (String) map.get("imageUrl");
                    // Going through String accepts both Integer and Double from Flutter: 12
                    // becomes "12" and then 12.0, while a missing key gives "null" and throws
                    // NumberFormatException.
                    info.price = Double.valueOf(String.valueOf(map.get("price")));
                    info.market_price = Double.valueOf(String.valueOf(map.get("oldPrice")));
                    // limitCount is parsed as a double and then truncated, so 3 or 3.0 both become
                    // 3, and 2.9 becomes 2.
                    info.max_buy_qty = Double.valueOf(String.valueOf(map.get("limitCount"))).intValue();
                    // Unlike the fields above, this is a direct cast, so skuNum must arrive as an
                    // Integer.
                    info.goods_num = (Integer) map.get("skuNum");
                    info.min_buy_qty = 1;
                    info.stock = Double.valueOf(String.valueOf(map.get("stock"))).intValue();
                    info.panic = (Boolean) map.get("panic");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (listener != null) {
                    listener.addCard(info);
                }
                break;
            case "couponGoodsSearch":
                try {
                    final String couponName = (String) map.get("couponName");
                    // Unboxing throws if couponId is missing or not an Integer, which skips the
                    // whole case and opens nothing.
                    final int couponId = (int) map.get("couponId");
                    // Only the presence of the key matters; a showAlert of false still shows the
                    // dialog.
                    if (map.containsKey("showAlert")) {
                        CommonDialogFragment.Builder b = new CommonDialogFragment.Builder();
                        b.setDescribe("已成功领取");
                        b.setLeftbtn("取消");
                        b.setRightbtn("去使用");
                        CommonDialogFragment dialogFragment = CommonDialogFragment.newInstance(b);
                        dialogFragment.setOnDialogClickListener(new CommonDialogFragment.OnDialogClickListener() {
                            @Override
                            public void onLeftBtnClick(View view) {

                            }

                            @Override
                            public void onRightBtnClick(View view) {

                                // couponId and couponName are captured when the dialog is built
                                // and used only if the right button is tapped.
                                SearchArouterManager.openCouponList(couponId, couponName);
                            }
                        });
                        if (listener != null) {
                            listener.showDialog(dialogFragment, "commonDialogFragment");
                        }
                    } else {
                        SearchArouterManager.openCouponList(couponId, couponName);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                // Returns early so unknown methods get notImplemented and never the success reply
                // below.
                result.notImplemented();
                return;
        }
        // Every known method replies success with null, even when its action failed inside a
        // caught exception.
        result.success(null);
    }


}
