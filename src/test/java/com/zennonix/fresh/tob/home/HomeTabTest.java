/*
 * Robolectric tests that run MainHomeFragment inside a bare Host activity against the in-process
 * server's Store. They check the modules the server sends, the route each kind of link takes, each
 * answer to a coupon claim, store switching for staff, pull-to-refresh, silent reloads, dropped
 * broken modules, order tips and the coupon notice. openHome must run first in every test: it sets
 * the seckill window, logs in, adds the fragment, waits for the list and records the customer that
 * restoreServer reads. Tests change the shared server data, so each one puts it back, either in a
 * finally block or through restoreServer after the test.
 */
package com.zennonix.fresh.tob.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.services.ILoginService;
import com.zennonix.fresh.tob.common.view.dialog.CommonDialogFragment;
import com.zennonix.fresh.tob.home.mainhomefragment.fragment.MainHomeFragment;
import com.zennonix.fresh.tob.home.mainhomefragment.view.ReceiveCouponsDialogFragment;
import com.zennonix.fresh.tob.main.service.DialogService;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyAdapter;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Store;

/** The home tab (tab 0 of Main) against the server's home page; a tall screen lays every module out. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h5000dp")
public class HomeTabTest extends HomeTestSupport {

    /**
     * Set by openHome; the list is the fragment's RecyclerView, whose adapter holds one row per
     * module.
     */
    private Host host;
    private MainHomeFragment home;
    private RecyclerView list;
    /**
     * The server-side record of the logged-in customer, read directly to check claims and store
     * changes.
     */
    private Store.Customer customer;

    /**
     * Undoes what a test left on the shared server: each claimed coupon gives its count back, tips
     * and the store choice are cleared, and coupon end dates are reset.
     */
    @After
    public void restoreServer() {
        // Taken on the store's lock, the same lock the notice test holds while it claims a coupon.
        synchronized (SERVER.store) {
            for (Store.CustomerCoupon cc : customer.coupons) {
                // Decrements once per claim, so a coupon claimed twice returns two to its received
                // count.
                SERVER.store.coupon(cc.couponId).received--;
            }
            customer.coupons.clear();
            customer.tips.clear();
            customer.currentStoreId = 0;
            customer.couponNoticeSeen = false;
            for (Store.Coupon c : SERVER.store.coupons) {
                // Clears the past end date that claimingACouponAnswersEachServerCode sets on
                // coupon 2.
                c.endTime = null;
            }
        }
    }

    /** Logs the customer in and shows the home tab, as Main does, with the seckill running. */
    private void openHome(String mobile) throws Exception {
        // The seckill runs all day so the home shows the seckill entry that the link test taps.
        seckillWindow("00:00:00", "23:59:59");
        customer = SERVER.store.byMobile(mobile);
        login(mobile);
        host = Robolectric.buildActivity(Host.class).setup().get();
        home = (MainHomeFragment) ARouter.getInstance().build("/ToBhome/homefragment").navigation();
        // commitNow builds the fragment's views at once, so the findViewById below finds the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        // The fragment loads its data when its hint turns visible; tests call this again later to
        // make it reload.
        home.setUserVisibleHint(true);
        list = host.findViewById(R.id.recview);
        // waitFor idles the main looper every 20 ms for at most 750 rounds, about 15 s, and then
        // returns without failing, so the assertions that follow still check the result.
        waitFor(() -> list.getAdapter().getItemCount() > 1);
    }

    /**
     * Fails with every visible text in the list when the text is missing, which shows what the
     * home drew instead.
     */
    private View shown(String text) {
        View view = withText(list, text);
        assertNotNull(text + " not in " + texts(list), view);
        return view;
    }

    /**
     * Returns null if no fragment with the tag appears before waitFor gives up; the cast takes the
     * caller's type unchecked.
     */
    private static <T extends DialogFragment> T dialog(Host host, String tag) throws InterruptedException {
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) host.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void showsTheServersModulesAndOpensEachKindOfLink() throws Exception {
        openHome("13800000001");
        List<Integer> types = new ArrayList<>();
        for (PUAssemblyFirstHierarchyModel module : ((PUAssemblyAdapter) list.getAdapter()).getSource()) {
            types.add(module.viewType);
        }
        // The twelve modules' view types in the server's order; 988 and 907 each appear twice.
        assertEquals(Arrays.asList(803, 984, 967, 962, 923, 988, 940, 907, 950, 988, 937, 907), types);
        List<String> texts = texts(list);
        for (String t : new String[]{"每日22:00前下单，次日早上送达；满起送金额即可下单。", "新客满100减10", "今日推荐", "上海青"}) {
            assertTrue(t + " in " + texts, texts.contains(t));
        }

        // assertRouted passes either when the activity started with the extra, or when ARouter
        // only reported the path because that route's module is not in the build.
        assertRouted(tapRoute(host.findViewById(R.id.stv_search)), "/ToBsearch/list",
                "com.zennonix.fresh.tob.search.activity.SearchGoodsActivity", "");
        assertRouted(tapRoute(clickable(shown("上海青"))), "/ToBdetail/prodcutdetailactivity",
                "com.zennonix.fresh.tob.detail.activity.ProductDetailActivity", "productId=1001");
        assertRouted(tapRoute(clickable(shown("叶菜"))), "/ToBsearch/taglist",
                "com.zennonix.fresh.tob.search.activity.SearchTagListActivity", "storeCateId=111");
        assertRouted(tapRoute(clickable(shown("蔬菜"))), "/ToBmain/Main",
                "com.zennonix.fresh.tob.main.MainActivity", "storeCateId=1");
        // The grandparent of the category item is the navigation's own RecyclerView. Scrolling it
        // to position 7 lays out entries that were not drawn yet, including the seckill entry.
        RecyclerView nav = (RecyclerView) clickable(shown("蔬菜")).getParent().getParent();
        nav.scrollToPosition(7);
        waitFor(() -> withText(list, "限时秒杀") != null);
        assertRouted(tapRoute(clickable(shown("限时秒杀"))), "/ToBhome/seckillpageactivity",
                "com.zennonix.fresh.tob.home.seckill.activity.BHSeckillPageActivity", "bstoreid=1");
        assertRouted(tapRoute(clickable(shown("领券中心"))), "/ToBdetail/couponactivity",
                "com.zennonix.fresh.tob.detail.activity.CouponActivity", "");
        // This label has its own click listener, so it is tapped directly.
        assertRouted(tapRoute(shown("更多优惠券 ❯")), "/ToBdetail/couponactivity",
                "com.zennonix.fresh.tob.detail.activity.CouponActivity", "");

        // The ViewPager that BannerViewPager holds inside, which does the actual paging.
        ViewPager banner = all(all(list, BannerViewPager.class).get(0), ViewPager.class).get(0);
        // Rounds the current item down to a multiple of three, for example 500 becomes 498. The
        // page at that index links to micro page 1, which the tap below expects.
        banner.setCurrentItem(banner.getCurrentItem() - banner.getCurrentItem() % 3, false);
        // The condition is already true, so this only idles the looper once to settle the page
        // change.
        waitFor(() -> true);
        View page = null;
        // The ViewPager keeps neighbouring pages as children too; only the child whose left edge
        // equals scrollX is the page on screen.
        for (int i = 0; i < banner.getChildCount(); i++) {
            page = banner.getChildAt(i).getLeft() == banner.getScrollX() ? banner.getChildAt(i) : page;
        }
        assertRouted(tapRoute(page.findViewById(R.id.content_gif)), "/ToBhome/micropageactivity",
                "com.zennonix.fresh.tob.home.micropage.activity.BHomeMicroPageActivity", "bmicropageId=1");
    }

    @Test
    public void claimingACouponAnswersEachServerCode() throws Exception {
        openHome("13800000001");
        List<TextView> claims = new ArrayList<>();
        for (TextView t : all(list, TextView.class)) {
            // The claim buttons in layout order, which follows the server's coupon order.
            if ("立即\n领取".contentEquals(t.getText())) {
                claims.add(t);
            }
        }
        // coupons 1 to 4 in the server's order
        clickable(claims.get(0)).performClick();
        // A successful claim shows a dialog. Its "去使用" button routes to the coupon list with
        // coupons_id=1.
        CommonDialogFragment claimed = dialog(host, "CommonDialogFragment");
        assertTrue(texts(claimed.getDialog().getWindow().getDecorView()).contains("已成功领取"));
        assertEquals(1, customer.coupons.size());
        assertRouted(tapRoute(withText(claimed.getDialog().getWindow().getDecorView(), "去使用")), "/ToBsearch/couponlist",
                "com.zennonix.fresh.tob.search.activity.SearchCouponActivity", "coupons_id=1");

        Thread.sleep(350); // the click filter drops a second tap on a view within 300 ms
        // The same coupon a second time: the server refuses because the customer's limit is
        // reached.
        clickable(claims.get(0)).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("领取的优惠券已达上限", ShadowToast.getTextOfLatestToast());

        // Sets the received count to the stock so coupon 4 is sold out, then restores it straight
        // after its toast.
        SERVER.store.coupon(4).received = SERVER.store.coupon(4).num;
        clickable(claims.get(3)).performClick();
        // Waits for this exact text, because the earlier toast is still the latest one.
        waitFor(() -> "优惠卷已领完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("优惠卷已领完", ShadowToast.getTextOfLatestToast());
        SERVER.store.coupon(4).received = 0;

        // A past end date makes the claim of coupon 2 expire; restoreServer clears the date again.
        SERVER.store.coupon(2).endTime = "2000-01-01 00:00:00";
        clickable(claims.get(1)).performClick();
        waitFor(() -> "优惠卷已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("优惠卷已过期", ShadowToast.getTextOfLatestToast());
        // None of the refused claims added a coupon.
        assertEquals(1, customer.coupons.size());
    }

    @Test
    public void theCartButtonOpensTheAddToCartSheetForTheGoods() throws Exception {
        openHome("13800000001");
        View card = clickable(shown("上海青"));
        ((ViewGroup) card).findViewById(R.id.bottom_right_sdv).performClick();
        DialogFragment sheet = dialog(host, "AddShopcartFragment");
        // The sheet's view is built after the fragment is added, so the test waits for it
        // separately.
        waitFor(() -> sheet.getView() != null);
        assertTrue(texts(sheet.getView()).contains("上海青"));
    }

    @Test
    public void staffPickAStoreAndTheHomeReloadsForIt() throws Exception {
        // The staff account shows the store bar, which starts on the server's first shop.
        openHome("13800000002");
        TextView store = host.findViewById(R.id.tv_store);
        waitFor(() -> store.getText().length() > 0);
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_store).getVisibility());
        assertEquals(SERVER.store.shops.get(0).storeName, store.getText().toString());

        store.performClick();
        Store.Shop second = SERVER.store.shops.get(1);
        // The store list opens in a popup window, found as Robolectric's latest popup.
        RecyclerView stores = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_popup);
        waitFor(() -> withText(stores, second.storeName) != null);
        clickable(withText(stores, second.storeName)).performClick();
        // The switch is complete once the server records it; the login service's store id and the
        // label must then match the second shop.
        waitFor(() -> customer.currentStoreId == second.id);
        assertEquals(second.id, ARouter.getInstance().navigation(ILoginService.class).getStoreId());
        assertEquals(second.storeName, store.getText().toString());
        assertEquals(second.id, customer.currentStoreId);
    }

    @Test
    public void pullingDownReloadsTheHome() throws Exception {
        openHome("13800000001");
        // The pluginProps of home module 3, a notice. Its text is changed on the server and
        // restored in finally, because the home JSON is shared by all tests.
        com.google.gson.JsonObject notice = SERVER.store.home.getAsJsonArray("home").get(3).getAsJsonObject().getAsJsonObject("pluginProps");
        String text = notice.get("text").getAsString();
        notice.addProperty("text", "今日暂停配送");
        try {
            View refresh = host.findViewById(R.id.refview_news_type);
            long t = SystemClock.uptimeMillis();
            // A synthetic drag: down at y 200, move to y 1200 and up, a 1000 px pull that triggers
            // the refresh.
            refresh.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
            refresh.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 1200, 0));
            refresh.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 1200, 0));
            waitFor(() -> withText(list, "今日暂停配送") != null);
            assertNotNull(withText(list, "今日暂停配送"));
        } finally {
            notice.addProperty("text", text);
        }
    }

    @Test
    public void aSilentRefreshWithMoreModulesShowsThemAll() throws Exception {
        openHome("13800000001");
        com.google.gson.JsonArray modules = SERVER.store.home.getAsJsonArray("home");
        // Appending copies of modules 3 and 6 takes the list from 12 to 14 rows.
        modules.add(modules.get(3).deepCopy()); // a notice
        modules.add(modules.get(6).deepCopy()); // a title
        try {
            // Showing the tab again reloads the home without any pull; the two new rows land at
            // the end.
            home.setUserVisibleHint(true);
            waitFor(() -> list.getAdapter().getItemCount() == 14);
            List<PUAssemblyFirstHierarchyModel> rows = ((PUAssemblyAdapter) list.getAdapter()).getSource();
            assertEquals(14, rows.size());
            assertEquals(988, rows.get(12).viewType);
            assertEquals(907, rows.get(13).viewType);
        } finally {
            // Removes the two appended copies.
            modules.remove(modules.size() - 1);
            modules.remove(modules.size() - 1);
        }
    }

    @Test
    public void aModuleMissingAFieldIsLeftOutAndTheModulesAfterItStillShow() throws Exception {
        com.google.gson.JsonArray modules = SERVER.store.home.getAsJsonArray("home");
        // A copy of the title module without wordName replaces the notice at index 3 before the
        // home loads. The array keeps its length, but the broken module is dropped, so 11 rows
        // show.
        com.google.gson.JsonObject title = modules.get(6).deepCopy().getAsJsonObject();
        title.getAsJsonObject("pluginProps").remove("wordName");
        com.google.gson.JsonElement notice = modules.set(3, title);
        try {
            openHome("13800000001");
            waitFor(() -> list.getAdapter().getItemCount() == 11);
            List<PUAssemblyFirstHierarchyModel> rows = ((PUAssemblyAdapter) list.getAdapter()).getSource();
            // A module later in the list must still show, which proves the parse went on past the
            // broken one.
            assertTrue(rows.stream().anyMatch(row -> "热卖榜".equals(row.name)));
        } finally {
            // set returned the notice that was replaced, so the original array comes back.
            modules.set(3, notice);
        }
    }

    @Test
    public void theOrderProgressTipShowsWhenTheTabIsShown() throws Exception {
        openHome("13800000001");
        Store.Tip tip = new Store.Tip();
        tip.id = 99;
        tip.text = "您的订单已出库";
        // The tip is added after the home has shown; showing the tab again fetches and shows it in
        // a dialog.
        customer.tips.add(tip);
        home.setUserVisibleHint(true);
        CommonDialogFragment shown = dialog(host, "CommonDialogFragment");
        waitFor(() -> shown.getDialog() != null);
        assertTrue(texts(shown.getDialog().getWindow().getDecorView()).contains("您的订单已出库"));
    }

    /** Main's dialog service doing its work after the home tab shows (the job runs on a worker). */
    private static void otherWork(Intent work) throws Exception {
        // onHandleWork is not public, so it is called by reflection on a created service, running
        // on the test thread.
        java.lang.reflect.Method handle = DialogService.class.getDeclaredMethod("onHandleWork", Intent.class);
        handle.setAccessible(true);
        handle.invoke(Robolectric.buildService(DialogService.class).create().get(), work);
    }

    @Test
    public void theServiceShowsTheCouponNoticeOnHomeOnce() throws Exception {
        openHome("13800000001");
        synchronized (SERVER.store) {
            // Claimed straight on the server under the store's lock, so the customer has a coupon
            // to be told about.
            SERVER.store.claim(customer, SERVER.store.coupon(1));
        }
        Intent otherWork = new Intent().putExtra("from", (byte) 2).putExtra("work", (byte) 2);
        otherWork(otherWork);
        ReceiveCouponsDialogFragment notice = dialog(host, "ReceiveCouponsDialogFragment");
        waitFor(() -> notice.getView() != null && withText(notice.getView(), "新客满100减10") != null);
        assertNotNull(withText(notice.getView(), "新客满100减10"));
        // The server records that the notice was seen.
        waitFor(() -> customer.couponNoticeSeen);
        assertTrue(customer.couponNoticeSeen);

        notice.getView().findViewById(R.id.close_imv).performClick();
        waitFor(() -> host.getSupportFragmentManager().findFragmentByTag("ReceiveCouponsDialogFragment") == null);
        // Runs the same work a second time after the dialog is closed.
        otherWork(otherWork);
        // The condition is never true, so this idles for the full wait, about 15 s, giving a
        // second notice time to appear.
        waitFor(() -> false);
        assertNull(host.getSupportFragmentManager().findFragmentByTag("ReceiveCouponsDialogFragment"));
    }
}
