/*
 * Tests the order list screen, opened by status through the router. It covers which row buttons
 * each order status shows, filtering by tab, confirming receipt and buying again from a row, and
 * the home page's unpaid-order tip served through IOrderProvider. The static helpers find the
 * visible tab's fragment and map a Store.Order to its row through that fragment's view-model list.
 * They also read a row's visible button labels in a fixed order, so each status yields one
 * comparable string.
 */
package com.zennonix.fresh.tob.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.tob.common.listener.AppLetIndexListener;
import com.zennonix.fresh.tob.common.provider.IOrderProvider;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.order.activity.OrderListActivity;
import com.zennonix.fresh.tob.order.fragment.OrderListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import server.Store;

/**
 * The order list's tabs and each status's row buttons, confirming receipt and buying again from a
 * row, and the home page's order-progress tip.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListTest extends OrderTestSupport {

    /**
     * Opens the list for a status code and waits until the visible tab has at least one row, so
     * callers must place a matching order first or the wait cannot succeed.
     */
    static OrderListActivity list(String status) throws Exception {
        OrderArouterManager.openOrderList(status);
        OrderListActivity screen = open(OrderListActivity.class, nextStartedActivity());
        await(() -> rows(screen) != null && rows(screen).getAdapter().getItemCount() > 0);
        return screen;
    }

    /** The shown tab's list. */
    static OrderListFragment tab(OrderListActivity screen) {
        // Several list fragments can be attached, one per tab, and the visible one is taken as the
        // shown tab.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && f.isVisible()) {
                return (OrderListFragment) f;
            }
        }
        return null;
    }

    static RecyclerView rows(OrderListActivity screen) {
        // Returns null while no tab is visible yet, which lets await conditions call it repeatedly
        // without failing.
        return tab(screen) == null ? null : tab(screen).mBinding.recview;
    }

    /** The row of this order, or null when the list holds none. */
    static View rowOf(OrderListActivity screen, Store.Order order) {
        OrderListFragment fragment = tab(screen);
        for (int i = 0; i < fragment.mViewModel.getList().size(); i++) {
            // Orders are matched by id against the view model's list, and the matching index is
            // used as the adapter position passed to row.
            if (fragment.mViewModel.getList().get(i).getId() == order.id) {
                return row(fragment.mBinding.recview, i);
            }
        }
        return null;
    }

    static String buttons(View row) {
        StringBuilder shown = new StringBuilder();
        // Buttons are always read in the order tvButton3, tvButton2, tvButton1, so the expected
        // strings below follow that order.
        for (int id : new int[] {R.id.tvButton3, R.id.tvButton2, R.id.tvButton1}) {
            View button = row.findViewById(id);
            if (button.getVisibility() == View.VISIBLE) {
                // Hidden buttons are skipped and a comma goes only between labels, so an order
                // with two visible buttons gives "first,second".
                shown.append(shown.length() == 0 ? "" : ",").append(text(button));
            }
        }
        return shown.toString();
    }

    @Test
    public void eachStatusShowsItsButtonsAndTheTabsFilter() throws Exception {
        Store.Order toPay = placeOrder("4007", 11);
        Store.Order toShip = setStatus(placeOrder("4007", 11), "2");
        Store.Order toReceive = setStatus(placeOrder("4007", 11), "3");
        Store.Order done = setStatus(placeOrder("4007", 11), "4");
        // "-1" opens the tab that lists every status, as the four rows found below confirm.
        OrderListActivity screen = list("-1");

        assertEquals("再次购买,取消订单,去支付", buttons(rowOf(screen, toPay)));
        assertEquals("再次购买,申请退款", buttons(rowOf(screen, toShip)));
        assertEquals("再次购买,查看物流,确认收货", buttons(rowOf(screen, toReceive)));
        assertEquals("再次购买,评价,申请退货", buttons(rowOf(screen, done)));
        assertEquals("交易完成", text(rowOf(screen, done).findViewById(R.id.tv_status)));

        screen.findViewById(R.id.tv_delivered).performClick();
        // Switching tabs shows a different fragment, and idling the looper lets the switch take
        // effect before its rows are polled.
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> rows(screen) != null && rows(screen).getAdapter().getItemCount() > 0);
        assertTrue(rowOf(screen, toShip) != null);
        // The delivered tab holds the paid order only, so rowOf finds no row for the unpaid one.
        assertTrue(rowOf(screen, toPay) == null);
        assertTrue(screen.findViewById(R.id.tv_delivered).isSelected());
        assertFalse(screen.findViewById(R.id.tv_all).isSelected());
    }

    @Test
    public void confirmingReceiptCompletesTheOrder() throws Exception {
        Store.Order order = setStatus(placeOrder("4007", 11), "3");
        OrderListActivity screen = list("3");
        rowOf(screen, order).findViewById(R.id.tvButton1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm click shows a common dialog found by its tag, and tapping its confirm label
        // sends the receipt to the server.
        DialogFragment ask = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        tap(ask.getView(), "确定");
        // "4" is the received status, matching what setStatus documents.
        await(() -> "4".equals(status(order)));
        // the list reloads on the order-changed event: the order leaves the "to receive" tab
        await(() -> rowOf(screen, order) == null);
    }

    @Test
    public void buyingAgainPutsTheGoodsBackInTheCart() throws Exception {
        Store.Order order = setStatus(placeOrder("4007", 11), "4");
        OrderListActivity screen = list("-1");
        // tvButton3 carries the first label that buttons reads, the buy-again one, and pressing it
        // closes the list.
        rowOf(screen, order).findViewById(R.id.tvButton3).performClick();
        await(() -> screen.isFinishing());
        synchronized (SERVER.store) {
            // The cart line for the sku comes back with the full ordered quantity of 11.
            assertEquals(11, SERVER.store.cartNum(customer(), "4007"));
        }
    }

    @Test
    public void homePageGetsTheUnpaidOrdersTipUntilItIsConfirmed() throws Exception {
        Store.Order order = placeOrder("4007", 11);
        // The provider is looked up through ARouter by its interface.
        IOrderProvider provider = ARouter.getInstance().navigation(IOrderProvider.class);
        AtomicReference<String> tip = new AtomicReference<>();
        AtomicReference<Integer> tipId = new AtomicReference<>();
        // The listener reports the tip text and its id, and AtomicReferences carry both out of the
        // callback to the polling test.
        provider.appletIndexApi(new AppLetIndexListener() {
            @Override
            public void onSuccess(String notifyText, int id) {
                tip.set(notifyText);
                tipId.set(id);
            }
        });
        await(() -> tip.get() != null);
        // The assertion message prints the tip when it lacks the order code.
        assertTrue(tip.get(), tip.get().contains(order.masterOrderCode));

        OrderListActivity screen = list("1");
        // Shows the tip dialog in the list screen's fragment manager, and tapping its dismiss
        // label reports the tip as seen.
        provider.appletIndexTip(screen.getSupportFragmentManager(), tip.get(), tipId.get());
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        tap(dialog.getView(), "知道了");
        // Only the tap can confirm the tip during the test, because closeScreens marks tips only
        // after the test ends.
        await(() -> customer().tips.stream().anyMatch(t -> t.id == tipId.get() && t.confirmed));
    }
}
