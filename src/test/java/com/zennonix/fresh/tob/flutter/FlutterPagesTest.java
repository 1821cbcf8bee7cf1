/*
 * Opens the Flutter-backed pages through the router and talks to each page's engine over its
 * channels. The initial route is parsed as JSON to check the route name, auth header, domain and
 * page arguments. Method calls on the page's channel must start native screens, dialogs and
 * sheets. Events posted on LiveEventBus must reach the page as method calls carrying JSON
 * arguments. Helpers build the activity the router started, idle the main looper, and reach the
 * engine through the FlutterView in the window.
 */
package com.zennonix.fresh.tob.flutter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.common.router.manager.FlutterArouterManager;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.detail.activity.ProductDetailActivity;
import com.zennonix.fresh.tob.flutter.activity.BrowseRecordActivity;
import com.zennonix.fresh.tob.flutter.activity.CouponListActivity;
import com.zennonix.fresh.tob.flutter.activity.LogisticActivity;
import com.zennonix.fresh.tob.search.activity.SearchCouponActivity;
import com.zennonix.fresh.tob.user.UserManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;

@RunWith(RobolectricTestRunner.class)
public class FlutterPagesTest extends AppTestSupport {

    /**
     * Channel name used both for calls from the page to the app and, in the browse record test,
     * for calls the app sends back.
     */
    private static final String METHOD = "flutterModuleFresh_method";

    @Test
    public void eachPageStartsWithItsRouteTokenAndDomain() throws Exception {
        // A real token is issued from the store and set on UserManager, so the Authorization
        // header can be compared with it.
        String token;
        synchronized (SERVER.store) {
            token = SERVER.store.issueToken(SERVER.store.byMobile("13800000001"));
        }
        UserManager.updateToken(token);
        // The inside value "2" comes back as the page's customer value, the number 2.
        UserManager.updateInside("2");

        FlutterArouterManager.openCoupons();
        JsonObject coupons = initialRoute(open(CouponListActivity.class));
        assertEquals("flutter_module_fresh/page/coupons", coupons.get("route").getAsString());
        // The coupons page's header map also carries the app source tag next to the Bearer token.
        assertEquals("app", coupons.getAsJsonObject("headerParams").get("BNHEADERSOURCE").getAsString());
        assertEquals("Bearer " + token, coupons.getAsJsonObject("headerParams").get("Authorization").getAsString());
        assertEquals(System.getProperty("fresh.server.url"), coupons.get("mainDomain").getAsString());
        assertEquals(2, coupons.get("customer").getAsInt());

        FlutterArouterManager.openBrowseRecord();
        JsonObject browse = initialRoute(open(BrowseRecordActivity.class));
        assertEquals("flutter_module_fresh/page/browseRecord", browse.get("route").getAsString());
        assertEquals("Bearer " + token, browse.getAsJsonObject("headerParams").get("Authorization").getAsString());
        assertEquals(System.getProperty("fresh.server.url"), browse.get("mainDomain").getAsString());

        // The order id given to the router comes back as the logistics page's orderId.
        FlutterArouterManager.openLogistics("42");
        JsonObject logistics = initialRoute(open(LogisticActivity.class));
        assertEquals("flutter_module_fresh/page/logistics", logistics.get("route").getAsString());
        assertEquals("Bearer " + token, logistics.getAsJsonObject("headerParams").get("Authorization").getAsString());
        assertEquals("42", logistics.get("orderId").getAsString());
    }

    @Test
    public void pluginsAnswerThePage() throws Exception {
        FlutterArouterManager.openCoupons();
        FragmentActivity page = open(CouponListActivity.class);
        BinaryMessenger messenger = engineOf(page).getDartExecutor();

        // With the default network the connectivity plugin answers mobile; after the active
        // network is cleared it answers none.
        assertEquals("mobile", messenger.send("plugins.flutter.io/connectivity", new MethodCall("check", null)).result);
        shadowOf(page.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertEquals("none", messenger.send("plugins.flutter.io/connectivity", new MethodCall("check", null)).result);

        // While no app handles the tel: view intent, canLaunch is false. Registering a dialer for
        // that intent makes launch return true and start the intent with the same data.
        Map<String, Object> url = Collections.singletonMap("url", "tel:4008001234");
        assertEquals(false, messenger.send("plugins.flutter.io/url_launcher", new MethodCall("canLaunch", url)).result);
        ResolveInfo dialer = new ResolveInfo();
        dialer.activityInfo = new ActivityInfo();
        dialer.activityInfo.packageName = "dialer";
        dialer.activityInfo.name = "Dialer";
        shadowOf(page.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("tel:4008001234")), dialer);
        assertEquals(true, messenger.send("plugins.flutter.io/url_launcher", new MethodCall("launch", url)).result);
        assertEquals(Uri.parse("tel:4008001234"), nextStartedActivity().getData());

        // Back on the page is handed to Flutter as a single Event_Back event on the event channel,
        // and the activity stays open.
        List<Object> events = messenger.listen("flutterModuleFresh_event", null);
        page.onBackPressed();
        assertEquals(Collections.singletonList("Event_Back"), events);
        assertFalse(page.isFinishing());

        Map<String, Object> coupon = new HashMap<>();
        coupon.put("couponName", "满100减10");
        coupon.put("couponId", 7);
        coupon.put("showAlert", true);
        // With showAlert true the call opens a dialog, and its use button starts the coupon goods
        // search with the coupon's id and name as extras.
        messenger.send(METHOD, new MethodCall("couponGoodsSearch", coupon));
        shadowOf(Looper.getMainLooper()).idle();
        CommonDialogFragment alert = (CommonDialogFragment) page.getSupportFragmentManager().findFragmentByTag("commonDialogFragment");
        // The dialog's second child holds its buttons, and child 1 of that group is the use
        // button.
        ViewGroup alertButtons = (ViewGroup) ((ViewGroup) alert.getView()).getChildAt(1);
        assertEquals("去使用", ((TextView) alertButtons.getChildAt(1)).getText().toString());
        alertButtons.getChildAt(1).performClick();
        Intent couponGoods = nextStartedActivity();
        assertEquals(SearchCouponActivity.class.getName(), couponGoods.getComponent().getClassName());
        assertEquals(7, couponGoods.getIntExtra("coupons_id", 0));
        assertEquals("满100减10", couponGoods.getStringExtra("coupons_name"));

        Map<String, Object> goods = new HashMap<>();
        goods.put("skuName", "红富士苹果");
        goods.put("goodId", "1001");
        goods.put("imageUrl", "http://img.example/1.png");
        goods.put("price", 12.5);
        goods.put("oldPrice", 15);
        goods.put("limitCount", 5);
        goods.put("skuNum", 1);
        goods.put("stock", 20.0);
        goods.put("panic", false);
        // addCart opens the add-to-cart sheet for the given good. With skuNum 1 already in the
        // cart, the sheet's number starts at 2.
        messenger.send(METHOD, new MethodCall("addCart", goods));
        shadowOf(Looper.getMainLooper()).idle();
        View sheet = page.getSupportFragmentManager().findFragmentByTag("AddShopcartFragment").getView();
        assertEquals("红富士苹果", ((TextView) sheet.findViewById(com.zennonix.fresh.tob.shopcart.R.id.tv_goods_name)).getText().toString());
        assertEquals("2", ((TextView) sheet.findViewById(com.zennonix.fresh.tob.shopcart.R.id.ed_number)).getText().toString());

        // skuDetail starts the product screen with the sku id passed as productId.
        messenger.send(METHOD, new MethodCall("skuDetail", Collections.singletonMap("skuId", "1001")));
        Intent product = nextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("productId"));

        // naviPop finishes the page's activity.
        messenger.send(METHOD, new MethodCall("naviPop", null));
        assertTrue(page.isFinishing());
    }

    @Test
    public void everyCallFromThePageIsAnswered() throws Exception {
        FlutterArouterManager.openCoupons();
        BinaryMessenger messenger = engineOf(open(CouponListActivity.class)).getDartExecutor();
        // answered is checked instead of a result, so even shareGoods with no arguments must get a
        // reply.
        assertTrue(messenger.send(METHOD, new MethodCall("skuDetail", Collections.singletonMap("skuId", "1001"))).answered);
        assertTrue(messenger.send(METHOD, new MethodCall("shareGoods", null)).answered);
    }

    @Test
    public void browseRecordPushesCartNumbersAndGoodsChanges() throws Exception {
        FlutterArouterManager.openBrowseRecord();
        FragmentActivity page = open(BrowseRecordActivity.class);
        // getSentCalls gathers, in order, the calls the app sends to the page on METHOD.
        List<MethodCall> sent = engineOf(page).getDartExecutor().getSentCalls(METHOD);

        // The cart count is posted as the string "3" and reaches the page as the number 3 in the
        // JSON, as the first sent call shows.
        LiveEventBus.get("tob_shop_goods_num").post(Collections.singletonMap("1001", "3"));
        GoodSyncInfo sync = new GoodSyncInfo();
        sync.setId("1001");
        sync.setStock(20);
        sync.setLimitNum(5);
        sync.setShopCartNum(3);
        sync.setShelvesStatus("1");
        LiveEventBus.get("tob_shop_goods_sync").post(sync);
        // Idling the main looper delivers both bus posts before the sent calls are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("changeCartNum", sent.get(0).method);
        // Both sides are parsed before comparing, so key order and spacing in the sent JSON don't
        // matter.
        assertEquals(JsonParser.parseString("{\"1001\":3}"), JsonParser.parseString((String) sent.get(0).arguments));
        assertEquals("syncGoodInfo", sent.get(1).method);
        assertEquals(JsonParser.parseString("{\"id\":\"1001\",\"stock\":20,\"limitNum\":5,\"shopCartNum\":3,\"shelvesStatus\":\"1\"}"),
                JsonParser.parseString((String) sent.get(1).arguments));
    }

    /**
     * Builds the screen the router started, which must be the given one.
     */
    private static FragmentActivity open(Class<? extends FragmentActivity> screen) throws Exception {
        // Takes the intent the router just started and fails if it targets a different screen.
        Intent intent = nextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        FragmentActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling runs work the activity posted during setup before the caller reads the engine or
        // its channels.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static JsonObject initialRoute(Activity page) {
        // The initial route string is a JSON object rather than a plain path.
        return JsonParser.parseString(engineOf(page).getNavigationChannel().getInitialRoute()).getAsJsonObject();
    }

    private static FlutterEngine engineOf(Activity page) {
        // find walks the window's decor view to reach the FlutterView, whose attached engine
        // carries the channels.
        return find(page.getWindow().getDecorView(), FlutterView.class).getAttachedFlutterEngine();
    }

}
