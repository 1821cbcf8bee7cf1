/*
 * Covers checkout from cart lines to a submitted order. confirm() joins cart ids, opens the
 * confirm route and waits for the settlement in the view model. The tests then read totals and
 * hints from the screen and check orders, cart lines and shop settings in the server store. Some
 * tests change shared store data, such as a shop's minimum or an earlier order's settle state, and
 * put it back in finally blocks. This keeps the seeded data the same for later tests even when an
 * assertion fails.
 */
package com.zennonix.fresh.tob.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.order.activity.ConfirmOrderActivity;
import com.zennonix.fresh.tob.order.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Store;

/**
 * Checkout from the cart: settlement, its totals and rules, submission and the pay sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest extends OrderTestSupport {

    /**
     * Joins the ids with commas, so (3, 7) becomes "3,7", then polls until the view model holds
     * the settled order.
     */
    static ConfirmOrderActivity confirm(int... cartIds) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (int id : cartIds) {
            // The comma goes in only once the builder is not empty, so there is none before the
            // first id.
            ids.append(ids.length() == 0 ? "" : ",").append(id);
        }
        OrderArouterManager.openConfrimWithIds(ids.toString());
        ConfirmOrderActivity screen = open(ConfirmOrderActivity.class, nextStartedActivity());
        await(() -> screen.mViewModel.confirmOrder.get() != null);
        return screen;
    }

    static String total(Activity screen) {
        return text(screen.findViewById(R.id.tvTotalPrice));
    }

    @Test
    public void submittedOrderStaysUnpaidWhenWeChatIsMissingAndOpensItsDetail() throws Exception {
        ConfirmOrderActivity screen = confirm(inCart("3005", 3));
        assertEquals("收货人：王老板 13800000001", text(screen.findViewById(R.id.tvReceiver)));
        assertTrue(shows(screen, "三黄鸡"));
        // 3 × 38.00 goods, 8.00 freight below 199
        assertEquals("¥122.00", total(screen));
        // The payment button is enabled because 122.00 reaches the shop minimum.
        assertTrue(screen.findViewById(R.id.tvPayment).isEnabled());

        // Takes the order count before submitting, so the new order is the one at that index.
        int before = SERVER.store.orders.size();
        screen.findViewById(R.id.tvPayment).performClick();
        // Waits for both the new order in the store and the pay sheet, found by its fragment tag.
        await(() -> SERVER.store.orders.size() == before + 1
                && screen.getSupportFragmentManager().findFragmentByTag("SelectPayWayDialog") != null);
        Store.Order order = SERVER.store.orders.get(before);
        // The order is still unpaid at status "1" before any payment choice.
        assertEquals("1", status(order));
        assertEquals(122.0, order.price, 0.001);
        // Submitting removes the bought line from the server cart.
        assertTrue(customer().cart.stream().noneMatch(l -> "3005".equals(l.skuId)));

        DialogFragment pay = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectPayWayDialog");
        // Tapping the reWexin option opens the order detail and leaves the order at status "1".
        pay.getView().findViewById(R.id.reWexin).performClick();
        Intent detail = nextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail is opened with the master order code.
        assertEquals(order.masterOrderCode, detail.getStringExtra("order_code"));
        assertEquals("1", status(order));

        OrderDetailActivity shown = open(OrderDetailActivity.class, detail);
        await(() -> shown.mViewModel.orderDetail.get() != null);
        assertEquals("待支付", text(shown.findViewById(R.id.tvOrderStatus)));
    }

    @Test
    public void couponQuantityAndAddressChangesSettleAgain() throws Exception {
        synchronized (SERVER.store) {
            SERVER.store.claim(customer(), SERVER.store.coupon(2));
            // The Gson round trip makes a separate copy, so changing the id and name leaves the
            // first address as it was.
            Store.Address other = Store.GSON.fromJson(Store.GSON.toJson(customer().addresses.get(0)), Store.Address.class);
            other.id = 77;
            other.name = "李经理";
            other.isDefault = "0";
            customer().addresses.add(other);
        }
        // 3 × 24.80 pears: the fruit coupon (50 off 8) is taken by itself
        ConfirmOrderActivity screen = confirm(inCart("2002", 3));
        // 74.40 goods − 8.00 coupon + 8.00 freight below 199 = 74.40.
        assertEquals("¥74.40", total(screen));
        assertEquals("已优惠¥8.00", text(screen.findViewById(R.id.tvCanUseCouponInfo)));

        screen.findViewById(R.id.lyInvoice).performClick();
        // Runs the pending work on the main looper so the coupon dialog fragment is attached
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment coupons = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("UseCouponDialog");
        // Tapping the coupon that is already chosen deselects it.
        tap(coupons.getView(), "水果满50减8");
        coupons.getView().findViewById(R.id.ivClose).performClick();
        // Without the coupon, the total is 74.40 + 8.00 freight = 82.40.
        await(() -> "¥82.40".equals(total(screen)));
        // With no coupon chosen, the hint shows how many coupons can be used instead of the amount
        // saved.
        assertEquals("1张可用", text(screen.findViewById(R.id.tvCanUseCouponInfo)));

        screen.findViewById(R.id.tvAdd).performClick();
        // a quantity change settles again with the best coupon
        await(() -> "¥99.20".equals(total(screen)));
        // The quantity change is also saved in the server cart.
        assertEquals(4, SERVER.store.cartLine(customer(), "2002").num);

        screen.findViewById(R.id.switchAddress).performClick();
        Intent list = nextStartedActivity();
        assertNotNull(list);
        // Delivers the address list's answer to the confirm screen, picking address 77.
        shadowOf(screen).receiveResult(list, Activity.RESULT_OK, new Intent().putExtra("id", "77"));
        await(() -> text(screen.findViewById(R.id.tvReceiver)).startsWith("收货人：李经理"));
    }

    @Test
    public void belowTheMinimumOrderThePaymentStaysOff() throws Exception {
        Store.Shop shop;
        double minimum;
        synchronized (SERVER.store) {
            shop = SERVER.store.shop(1);
            // the day's earlier orders count towards the minimum: raise it by their sum
            minimum = 99 + SERVER.store.ordersToday(customer(), 1);
            // Raises shop 1's minimum; the finally block below sets it back to 99.
            shop.deliveryAmount = minimum;
        }
        try {
            // 2 × 38.00 + 8.00 freight is 15.00 short
            ConfirmOrderActivity screen = confirm(inCart("3005", 2));
            assertFalse(screen.findViewById(R.id.tvPayment).isEnabled());
            // The minimum is formatted with two decimals; the shortfall is 99 − 84 = 15.00, since
            // the day's orders were added to both sides.
            assertTrue(shows(screen, String.format("满%.2f元起送，还差15.00元", minimum)));

            screen.findViewById(R.id.tvAdd).performClick();
            // Three chickens, 114.00 + 8.00 = 122.00, clear the 99 threshold.
            await(() -> screen.findViewById(R.id.tvPayment).isEnabled());
            assertEquals("¥122.00", total(screen));
        } finally {
            synchronized (SERVER.store) {
                shop.deliveryAmount = 99;
            }
        }
    }

    @Test
    public void weightDifferencesOfEarlierOrdersArePaidWithTheNextAndExplained() throws Exception {
        // An earlier order of 30 kg, moved to status 4.
        Store.Order earlier = setStatus(placeOrder("1006", 30), "4");
        try {
            synchronized (SERVER.store) {
                // the 30 kg of potatoes weighed 31 kg: 3.20 to make up
                earlier.skus.get(0).actualWeight = 31.0;
            }
            ConfirmOrderActivity screen = confirm(inCart("3005", 3));
            // 122.00 for the chickens + 3.20 made up for the extra kilo = 125.20.
            assertEquals("¥125.20", total(screen));
            // The bias price row is the parent of the price label; its second child opens the
            // explanation.
            View biasRow = (View) screen.findViewById(R.id.tvBiasPrice).getParent();
            assertEquals(View.VISIBLE, biasRow.getVisibility());
            ((ViewGroup) biasRow).getChildAt(1).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The explanation dialog is found by its fragment tag.
            DialogFragment why = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
            assertTrue(withText(why.getView(), "以下订单的称重商品与预估重量有差异，差价合计到本单：\n商品名称：黄心土豆\n"
                    + "预估重量：30.0kg\n实际重量：31.0kg\n补差金额：¥3.2\n").size() == 1);
        } finally {
            synchronized (SERVER.store) {
                // Sets the earlier order's settle status to "1" in finally, so it runs even when
                // an assertion above fails.
                earlier.settleStatus = "1";
            }
        }
    }
}
