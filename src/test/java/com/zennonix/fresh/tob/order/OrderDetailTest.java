/*
 * Exercises order screens reached through app navigation: the post-submit screen, the unpaid
 * detail with its pay countdown, and cancelling through a reason list. It also covers the
 * countdown's expiry, a pay attempt on an order the server already marks paid, and a refund
 * request on a paid order. Each test creates its order with placeOrder and moves it on with
 * setStatus or by editing store fields under the store's lock. It then drives views and asserts on
 * both screen text and the server's Store state. The detail and pay helpers are also used by other
 * tests in the package.
 */
package com.zennonix.fresh.tob.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.order.activity.OrderDetailActivity;
import com.zennonix.fresh.tob.order.activity.SubimitOrderActivity;
import com.zennonix.fresh.tob.order.applyrefund.activity.BOApplyRefundActivity;
import com.zennonix.fresh.tob.order.cancelorder.activity.BOCancelOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import server.Store;

/**
 * The submitted screen, the order detail with its pay countdown, and cancelling and refunding from
 * it.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest extends OrderTestSupport {

    /**
     * Opens the detail through the router as the app does, then waits until the view model holds
     * the loaded order, so callers can read status text and buttons immediately.
     */
    static OrderDetailActivity detail(Store.Order order) throws Exception {
        OrderArouterManager.openOrderDetail(order.id);
        OrderDetailActivity screen = open(OrderDetailActivity.class, nextStartedActivity());
        await(() -> screen.mViewModel.orderDetail.get() != null);
        return screen;
    }

    /**
     * Finds the pay-way dialog by its fragment tag; it is null until the dialog is shown, which is
     * why callers poll it.
     */
    static DialogFragment pay(OrderDetailActivity screen) {
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectPayWayDialog");
    }

    @Test
    public void submittedScreenShowsTheAmountAndTheDeliveryTipAndOpensTheOrder() throws Exception {
        Store.Order order = placeOrder("4007", 11);
        // The router call only records a started intent, and open builds the screen from that
        // intent.
        OrderArouterManager.openSubmit(order.masterOrderCode, order.price);
        SubimitOrderActivity screen = open(SubimitOrderActivity.class, nextStartedActivity());
        // The delivery tip arrives asynchronously, so it is polled before the amount is checked.
        await(() -> shows(screen, "22:00前下单，次日07:00前送达"));
        assertTrue(shows(screen, "订单金额：¥101.50"));

        screen.findViewById(R.id.tvLookOrder).performClick();
        Intent detail = nextStartedActivity();
        // The look-order button passes the master order code in the "order_code" extra and closes
        // the submitted screen.
        assertEquals(order.masterOrderCode, detail.getStringExtra("order_code"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void unpaidOrderCountsDownAndIsCancelledWithAReason() throws Exception {
        Store.Order order = placeOrder("4007", 11);
        OrderDetailActivity screen = detail(order);
        assertEquals("待支付", text(screen.findViewById(R.id.tvOrderStatus)));
        // The pay window is 900 s: the expiry test backdates by 896 s and leaves 4 s. A new order
        // therefore reads 00 hours and 15 or 14 minutes, depending on how many seconds passed
        // before the check.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.lySecKill).getVisibility());
        assertEquals("00", text(screen.findViewById(R.id.hourTxt)));
        assertTrue(text(screen.findViewById(R.id.minuteTxt)).matches("1[45]"));
        assertTrue(shows(screen, "收货人：王老板 13800000001"));

        screen.findViewById(R.id.tvButton2).performClick();
        Intent cancel = nextStartedActivity();
        // The cancel intent is kept so that the detail can later be handed the reasons screen's
        // result for that same intent.
        BOCancelOrderActivity reasons = open(BOCancelOrderActivity.class, cancel);
        tap(rowShowing(reasons.findViewById(R.id.recview), "重复下单"), "重复下单");
        reasons.findViewById(R.id.cancelBtn).performClick();
        // Polls both the server status and the reasons screen closing; once both hold,
        // cancelReason holds the id of the tapped reason.
        await(() -> "5".equals(status(order)) && reasons.isFinishing());
        assertEquals("5", order.cancelReason);
        assertEquals(1, shadowOf(reasons).getResultCode());

        // The two screens are built separately, so the result code 1 set by the reasons screen is
        // delivered to the detail by hand.
        shadowOf(screen).receiveResult(cancel, 1, null);
        await(() -> "交易关闭".equals(text(screen.findViewById(R.id.tvOrderStatus))));
        assertEquals(View.GONE, screen.findViewById(R.id.lyBottom).getVisibility());
    }

    @Test
    public void theCountdownsEndReloadsTheOrderClosed() throws Exception {
        Store.Order order = placeOrder("4007", 11);
        synchronized (SERVER.store) {
            // Backdates creation by 896 s, in the server's date format, leaving 4 s of the 900-s
            // window.
            order.createTime = LocalDateTime.now().minusSeconds(896).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        }
        OrderDetailActivity screen = detail(order);
        assertTrue(screen.mViewModel.isShowTimer.get());
        // 4 s left: let them pass on the server's clock and on the screen's
        Thread.sleep(4100);
        // The real sleep before this line lets the server's wall clock pass the deadline. idleFor
        // then advances the screen's looper so its countdown reaches zero and reloads the order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        await(() -> "交易关闭".equals(text(screen.findViewById(R.id.tvOrderStatus))));
        // After expiry the server reports status "6", and the detail hides the countdown block.
        assertEquals("6", status(order));
        assertEquals(View.GONE, screen.findViewById(R.id.lySecKill).getVisibility());
    }

    @Test
    public void payingAnOrderPaidMeanwhileShowsTheServersTip() throws Exception {
        Store.Order order = placeOrder("4007", 11);
        OrderDetailActivity screen = detail(order);
        // The order turns paid on the server only after the detail loaded, so the screen still
        // offers payment while the server refuses it.
        setStatus(order, "2");
        screen.findViewById(R.id.tvButton1).performClick();
        // The dialog's centre tip block becomes visible only after the server replies, so the
        // condition requires both the dialog and that block.
        await(() -> pay(screen) != null && pay(screen).getView().findViewById(R.id.lyCenter).getVisibility() == View.VISIBLE);
        DialogFragment pay = pay(screen);
        assertEquals("订单已支付，无需重复支付", text(pay.getView().findViewById(R.id.txt_common_dialog_describe)));
        assertEquals(View.GONE, pay.getView().findViewById(R.id.lyBottomPay).getVisibility());
    }

    @Test
    public void paidOrderIsRefundedBeforeShipping() throws Exception {
        Store.Order order = setStatus(placeOrder("4007", 11), "2");
        OrderDetailActivity screen = detail(order);
        assertEquals("待发货", text(screen.findViewById(R.id.tvOrderStatus)));
        assertEquals("申请退款", text(screen.findViewById(R.id.tvButton1)));

        screen.findViewById(R.id.tvButton1).performClick();
        Intent intent = nextStartedActivity();
        // The refund screen receives the price formatted to two decimals; for example, a price of
        // 12.5 is passed as "12.50".
        assertEquals(String.format("%.2f", order.price), intent.getStringExtra("order_money"));
        BOApplyRefundActivity refund = open(BOApplyRefundActivity.class, intent);
        RecyclerView reasons = refund.findViewById(R.id.recview);
        // Refund reasons load asynchronously, and the adapter counts zero until they arrive.
        await(() -> reasons.getAdapter().getItemCount() > 0);
        tap(rowShowing(reasons, "未按指定时间发货"), "未按指定时间发货");
        refund.findViewById(R.id.cancelBtn).performClick();
        await(() -> "8".equals(status(order)) && refund.isFinishing());
        synchronized (SERVER.store) {
            // The newest refund is the last entry in the store's list. It must point at this
            // order, carry the tapped reason's id "3", and return the full price.
            Store.Refund made = SERVER.store.refunds.get(SERVER.store.refunds.size() - 1);
            assertEquals(order.id, made.orderId);
            assertEquals("3", made.reason);
            assertEquals(order.price, made.backPrice, 0.001);
        }
    }
}
