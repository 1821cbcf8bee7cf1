/*
 * Drives the product detail screen end to end against the test server running in the same process.
 * Most tests first reset the customer's store state, then route to a good, build the screen with
 * Robolectric, tap views and check both the rendered rows and the store. Helpers find rows in the
 * screen's assembly adapter by view type, scroll a row into view to reach its views, and space
 * taps apart so the screen's repeat-tap guard lets them through. Store state is read and changed
 * under the store's monitor. A pause/resume cycle is used wherever a test needs the screen to show
 * the server's new state.
 */
package com.zennonix.fresh.tob.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.detail.activity.CouponActivity;
import com.zennonix.fresh.tob.detail.activity.ProductDetailActivity;
import com.zennonix.fresh.tob.detail.bean.ShareBean;
import com.zennonix.fresh.tob.detail.fragment.DetailBootomShareFragment;
import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyAdapter;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest extends AppTestSupport {
    /** Logs the ordinary customer in with none of this good in the cart or kept, and no seckill running. */
    static Store.Customer customerWithout(String skuId) throws InterruptedException {
        // Logs in first, so the customer looked up below under the same number is the one the
        // app's requests are made as.
        login("13800000001");
        // An empty window, where start equals end, keeps flash sales off; the tests that need one
        // widen it afterwards.
        seckillWindow("00:00:00", "00:00:00");
        // The cart and favourites are changed under the store's monitor, so this cannot interleave
        // with other code that locks the same object.
        synchronized (SERVER.store) {
            Store.Customer c = SERVER.store.byMobile("13800000001");
            // Removes every cart line for the good, not just the first, so a duplicate line left
            // by an earlier test cannot survive.
            c.cart.removeIf(l -> l.skuId.equals(skuId));
            c.favourites.remove(skuId);
            return c;
        }
    }

    /**
     * Reads the count under the store's monitor; it is called inside await conditions, so each
     * poll sees a consistent cart.
     */
    static int cartNum(Store.Customer c, String skuId) {
        synchronized (SERVER.store) {
            return SERVER.store.cartNum(c, skuId);
        }
    }

    static ActivityController<ProductDetailActivity> open(String skuId) throws Exception {
        // The router starts the screen through an intent instead of building it. The test picks up
        // that intent, checks that it targets the detail activity, and only then builds the
        // activity from it.
        DetailArouterManager.openProduct(skuId);
        Intent intent = nextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<ProductDetailActivity> controller = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        // Waits for the row of view type 804, which the tests read as the summary row with name
        // and stock. Its presence marks the detail data as loaded, so callers never get an empty
        // list.
        await(() -> row(controller.get(), 804) != null);
        return controller;
    }

    /**
     * Linear scan that returns the first row with the view type, or null when the screen has none.
     * Tests rely on the null to prove that a row was removed.
     */
    static PUAssemblyFirstHierarchyModel row(ProductDetailActivity activity, int viewType) {
        for (PUAssemblyFirstHierarchyModel m : rows(activity).mDatas) {
            if (m.viewType == viewType) {
                return m;
            }
        }
        return null;
    }

    /**
     * Casts the product list's adapter; every row lookup here goes through its mDatas list.
     */
    static PUAssemblyAdapter rows(ProductDetailActivity activity) {
        return (PUAssemblyAdapter) ((RecyclerView) activity.findViewById(R.id.product_listview)).getAdapter();
    }

    /** The list's row of that model, scrolled into view. */
    static View rowView(ProductDetailActivity activity, PUAssemblyFirstHierarchyModel model) {
        RecyclerView list = activity.findViewById(R.id.product_listview);
        int position = rows(activity).mDatas.indexOf(model);
        // A RecyclerView only binds holders for positions it has laid out. The row is therefore
        // scrolled to and the main looper idled before its holder is looked up; otherwise an
        // off-screen row would yield a null holder.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(ProductDetailActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A tap as a user makes it: the app drops a second tap on the same view within 300 ms. */
    static void tap(View view) throws InterruptedException {
        // 310 ms is just past the 300 ms window, so back-to-back taps, such as stepping the plus
        // from 2 to 3, both register.
        Thread.sleep(310);
        view.performClick();
    }

    static void tapBar(ProductDetailActivity activity, int id) throws InterruptedException {
        // Bottom-bar entries take the click on their inner layout_item view, not on the entry
        // itself.
        tap(activity.findViewById(id).findViewById(R.id.layout_item));
    }

    @Test
    public void addsToCartThroughTheSheetThenStepsWithinTheLimitAndOpensTheCart() throws Exception {
        Store.Customer customer = customerWithout("4005");
        ActivityController<ProductDetailActivity> screen = open("4005");
        ProductDetailActivity activity = screen.get();
        // The summary row shows the name and a stock line starting with 40, and the 803 row
        // carries the deposit line as its third text.
        View summary = rowView(activity, row(activity, 804));
        assertEquals("压榨花生油", ((TextView) summary.findViewById(R.id.name_txt)).getText().toString());
        assertTrue(((TextView) summary.findViewById(R.id.sale_txt)).getText().toString().startsWith("库存：40"));
        assertEquals("油桶押金*1", row(activity, 803).third_txt);

        // The first add opens the bottom sheet tagged AddShopcartFragment; idling the looper
        // commits that fragment so it can be found by its tag.
        tap(activity.findViewById(R.id.tv_add_shopcar));
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("AddShopcartFragment");
        // Confirming in the sheet adds one unit, and the await polls the store until the request
        // has landed.
        sheet.getView().findViewById(R.id.bt_add).performClick();
        await(() -> cartNum(customer, "4005") == 1);

        // Back on the screen the quantity stepper replaces the add button; the limit is 3.
        screen.pause().resume();
        await(() -> "1".equals(text(activity, R.id.tv_number)));
        assertEquals(View.GONE, activity.findViewById(R.id.tv_add_shopcar).getVisibility());
        // Steps the count to 2, then to 3. expected copies n because a lambda may only capture
        // effectively final locals. Each step is confirmed in the store and then, after a resume,
        // on the stepper.
        for (int n = 2; n <= 3; n++) {
            tap(activity.findViewById(R.id.tv_add));
            int expected = n;
            await(() -> cartNum(customer, "4005") == expected);
            screen.pause().resume();
            await(() -> String.valueOf(expected).equals(text(activity, R.id.tv_number)));
        }
        // A fourth unit would pass the limit of 3, so the plus only shows the limit toast and the
        // cart stays at 3. The minus then takes the cart to 2.
        tap(activity.findViewById(R.id.tv_add));
        assertEquals("已达限购数量，下单后可用原价继续购买", ShadowToast.getTextOfLatestToast());
        tap(activity.findViewById(R.id.tv_mumis));
        await(() -> cartNum(customer, "4005") == 2);

        // The cart entry in the bottom bar starts the shopping cart screen, found by its class
        // name.
        tapBar(activity, R.id.tv_shopping_cart);
        assertEquals("com.zennonix.fresh.tob.shopcart.activity.MainShopActivity", nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCartAboveTheLimitIsCutAndThePlusStopsAtTheStock() throws Exception {
        // Both goods are cleared for the same customer before the store is seeded directly. Good
        // 1004 gets stock 2 and 2 in the cart; good 4005 gets a line of 5, two above its limit of
        // 3.
        Store.Customer customer = customerWithout("4005");
        customerWithout("1004");
        Store.Good good = SERVER.store.goods.get("1004");
        // The original stock is kept so the finally block can put it back for later tests.
        int stock = good.stock;
        try {
            synchronized (SERVER.store) {
                good.stock = 2;
                SERVER.store.setCart(customer, "1004", 2);
                // The line is added straight to the cart list so it can hold 5, more than the
                // limit.
                Store.CartLine line = new Store.CartLine();
                line.skuId = "4005";
                line.storeId = customer.currentStoreId;
                line.num = 5;
                customer.cart.add(line);
            }
            // Opening 4005 makes the screen cut the cart line from 5 down to the limit of 3 and
            // toast the reason.
            open("4005");
            await(() -> cartNum(customer, "4005") == 3);
            await(() -> "因限购原因，已修改购物车内数量".equals(ShadowToast.getTextOfLatestToast()));

            ProductDetailActivity activity = open("1004").get();
            await(() -> "2".equals(text(activity, R.id.tv_number)));
            // With 2 in the cart and 2 in stock, the plus only toasts the remaining stock, and the
            // cart stays at 2.
            tap(activity.findViewById(R.id.tv_add));
            assertEquals("库存仅剩2 件", ShadowToast.getTextOfLatestToast());
            assertEquals(2, cartNum(customer, "1004"));
        } finally {
            // Restores the stock and drops both goods' cart lines even when an assertion has
            // failed.
            synchronized (SERVER.store) {
                good.stock = stock;
                customer.cart.removeIf(l -> l.skuId.equals("1004") || l.skuId.equals("4005"));
            }
        }
    }

    @Test
    public void offShelfAndSoldOutGoodsCannotBeAdded() throws Exception {
        // Good 1011 shows the off-shelf label on the add button, and tapping that button opens no
        // sheet.
        customerWithout("1011");
        ProductDetailActivity activity = open("1011").get();
        assertEquals("已下架", text(activity, R.id.tv_add_shopcar));
        tap(activity.findViewById(R.id.tv_add_shopcar));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, activity.getSupportFragmentManager().findFragmentByTag("AddShopcartFragment"));

        // Good 1005 shows the sold-out label on the same button.
        ProductDetailActivity soldOut = open("1005").get();
        assertEquals("已售罄", text(soldOut, R.id.tv_add_shopcar));
    }

    @Test
    public void favouriteTogglesOnTheServer() throws Exception {
        Store.Customer customer = customerWithout("2003");
        ProductDetailActivity activity = open("2003").get();
        // Each tap on the collect entry toggles the favourite on the server. The toast is awaited
        // before the store is checked, because the request completes asynchronously.
        tapBar(activity, R.id.tv_collect);
        await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (SERVER.store) {
            assertTrue(customer.favourites.contains("2003"));
        }
        tapBar(activity, R.id.tv_collect);
        await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (SERVER.store) {
            assertFalse(customer.favourites.contains("2003"));
        }
    }

    @Test
    public void couponRowOpensTheCouponsOfTheGoodToClaim() throws Exception {
        // The body runs with the customer that withFreshCoupons supplies, and that customer's
        // coupons are checked at the end.
        CouponActivityTest.withFreshCoupons(customer -> {
            ProductDetailActivity activity = open("4001").get();
            PUAssemblyFirstHierarchyModel coupons = null;
            // Finds the coupon row by its name; the loop keeps the last match rather than the
            // first.
            for (PUAssemblyFirstHierarchyModel m : rows(activity).mDatas) {
                if ("领劵".equals(m.name)) {
                    coupons = m;
                }
            }
            tap(rowView(activity, coupons).findViewById(R.id.single_title_conlay));
            // The row starts the coupon screen with the good's id in the json extra, and that same
            // intent builds the coupon screen.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals("4001", intent.getStringExtra("json"));

            // Coupon 2 is for fruit only; in this mode a claim only shows a toast.
            CouponActivity coupon = Robolectric.buildActivity(CouponActivity.class, intent).setup().get();
            // Three coupons are listed for good 4001, and the claim-all button stays hidden.
            await(() -> CouponActivityTest.list(coupon).getAdapter().getItemCount() == 3);
            assertEquals(View.GONE, coupon.findViewById(R.id.tv_receiveallcoupon).getVisibility());
            tap(CouponActivityTest.row(coupon, 1).findViewById(R.id.tv_coupon_get));
            await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
            // No dialog opens, and the claim stores coupon 3 as the customer's first coupon.
            assertEquals(null, coupon.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment"));
            synchronized (SERVER.store) {
                assertEquals(3, customer.coupons.get(0).couponId);
            }
        });
    }

    @Test
    public void weighedGoodsExplainTheWeightDifference() throws Exception {
        customerWithout("1006");
        ProductDetailActivity activity = open("1006").get();
        PUAssemblyFirstHierarchyModel selected = null;
        // Finds the row named as the selection row; for this weighed good, its arrow text carries
        // a clickable span.
        for (PUAssemblyFirstHierarchyModel m : rows(activity).mDatas) {
            if ("已选".equals(m.name)) {
                selected = m;
            }
        }
        TextView hint = rowView(activity, selected).findViewById(R.id.iv_arrow_txt);
        assertEquals("  称重算差价", hint.getText().toString());
        ((Spanned) hint.getText()).getSpans(0, hint.length(), ClickableSpan.class)[0].onClick(hint);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        // The title and body are searched for from the dialog window's decor view, because they
        // sit in that window and not in the activity's.
        View text = dialog.getDialog().getWindow().getDecorView();
        assertNotNull(findText(text, "称重算差价"));
        assertNotNull(findText(text, "   商品分拣时可能存在重量误差,将按实际重量多退少补"
                + "\n1.若实收重量小于下单重量,将按实付金额同等比例退还差额\n2.若实收重量大于下单重量,需您按实付金额同等比例补交差额"));
    }

    @Test
    public void flashSaleShowsItsPriceLimitAndPromotion() throws Exception {
        customerWithout("3007");
        // Widening the window to the whole day starts the flash sale for 3007.
        seckillWindow("00:00:00", "23:59:59");
        ProductDetailActivity activity = open("3007").get();
        // The 801 banner shows the promotion strip with the sale price and the limit, and row 808
        // is present while the sale runs.
        View banner = rowView(activity, row(activity, 801));
        assertEquals(View.VISIBLE, banner.findViewById(R.id.promotion_lay).getVisibility());
        assertEquals("¥19.90", ((TextView) banner.findViewById(R.id.sale_price_txt)).getText().toString());
        assertEquals("限购3件", ((TextView) banner.findViewById(R.id.tv_limit)).getText().toString());
        assertNotNull(row(activity, 808));
    }

    @Test
    public void aFlashSaleThatEndedIsGoneAfterARefresh() throws Exception {
        customerWithout("3007");
        seckillWindow("00:00:00", "23:59:59");
        ActivityController<ProductDetailActivity> screen = open("3007");
        ProductDetailActivity activity = screen.get();
        assertNotNull(row(activity, 808));

        // Closing the window and cycling pause/resume reloads the screen. Row 808 then disappears,
        // and the strip turns INVISIBLE, which keeps its space, rather than GONE.
        seckillWindow("00:00:00", "00:00:00");
        screen.pause().resume();
        await(() -> row(activity, 808) == null);
        View banner = rowView(activity, row(activity, 801));
        assertEquals(View.INVISIBLE, banner.findViewById(R.id.promotion_lay).getVisibility());
    }

    @Test
    public void recommendationOpensAnotherGoodAndShareOffersThePoster() throws Exception {
        customerWithout("2004");
        ActivityController<ProductDetailActivity> screen = open("2004");
        ProductDetailActivity activity = screen.get();
        // The recommendation row 909 is awaited after a pause/resume reload.
        screen.pause().resume();
        await(() -> row(activity, 909) != null);
        PUAssemblyFirstHierarchyModel recommend = row(activity, 909);
        String other = recommend.secondDatas.get(0).modelIdString;
        // Tapping the first recommended item reloads this same activity with that good, so the
        // view model's Id switches to it.
        rowView(activity, recommend).findViewById(R.id.custom_main_conlay).performClick();
        await(() -> other.equals(activity.mViewModel.mData.Id));

        // The share menu item opens the share sheet, whose ShareBean argument carries the current
        // good's name. The sheet's poster entry then opens the poster fragment.
        shadowOf(activity).clickMenuItem(R.id.action_produce_share);
        shadowOf(Looper.getMainLooper()).idle();
        DetailBootomShareFragment share = (DetailBootomShareFragment) activity.getSupportFragmentManager().findFragmentByTag("DetailBootomShareFragment");
        assertEquals(activity.mViewModel.mData.name, ((ShareBean) share.getArguments().getSerializable("share_bean")).name);
        share.getView().findViewById(R.id.lyPoster).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment poster = activity.getSupportFragmentManager().findFragmentByTag("CreatePosterFragment");
        assertEquals("com.zennonix.fresh.tob.user.view.CreatePosterFragment", poster.getClass().getName());
    }
}
