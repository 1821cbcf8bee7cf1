/*
 * Tests the frequent purchase screen, which lists goods from the customer's earlier orders.
 * Checked rows are added to the server cart with the quantity typed in each row, and the screen
 * finishes when all succeed. When some fail, a dialog reports them, only the failed rows stay
 * checked, and a retry is offered. keepCart copies the cart before each test, and restore puts it
 * back and drops created orders. cart reads a sku's cart quantity, and open builds the screen and
 * waits for the expected row count.
 */
package com.zennonix.fresh.tob.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.me.activity.FreqPurchaseActivity;
import com.zennonix.fresh.tob.me.bean.OrderSku;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class FreqPurchaseTest extends AppTestSupport {

    private static int cart(String skuId) {
        synchronized (SERVER.store) {
            Store.CartLine line = SERVER.store.cartLine(SERVER.store.byMobile("13800000001"), skuId);
            // A missing line counts as 0, so before-and-after differences also work for skus not
            // yet in the cart.
            return line == null ? 0 : line.num;
        }
    }

    private FreqPurchaseActivity open(int rows) throws InterruptedException {
        FreqPurchaseActivity screen = Robolectric.buildActivity(FreqPurchaseActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recview);
        await(() -> list.getChildCount() == rows);
        return screen;
    }

    private static OrderSku row(FreqPurchaseActivity screen, String skuId) {
        for (OrderSku row : screen.mViewModel.getList()) {
            if (row.getSkuId().equals(skuId)) {
                return row;
            }
        }
        return null;
    }

    private List<Store.CartLine> cartBefore;

    @Before
    public void keepCart() {
        synchronized (SERVER.store) {
            // A JSON round trip makes copies of the cart lines, so later changes to the live lines
            // leave the saved state as it was.
            cartBefore = List.of(Store.GSON.fromJson(Store.GSON.toJson(SERVER.store.byMobile("13800000001").cart), Store.CartLine[].class));
        }
    }

    /** The orders and cart lines these tests added go again. */
    @After
    public void restore() {
        Ui.dropCreatedOrders(SERVER);
        synchronized (SERVER.store) {
            List<Store.CartLine> cart = SERVER.store.byMobile("13800000001").cart;
            cart.clear();
            cart.addAll(cartBefore);
        }
    }

    @Test
    public void checkedGoodsGoToTheCartWithTheTypedQuantities() throws Exception {
        login("13800000001");
        Ui.clearOrders(SERVER);
        // Ui.order takes sku and quantity pairs: 1006 × 2 and 1007 × 1, giving two rows.
        Ui.order(SERVER, "4", "1006", 2, "1007", 1);
        FreqPurchaseActivity screen = open(2);
        RecyclerView list = screen.findViewById(R.id.recview);
        int cart1006 = cart("1006"), cart1007 = cart("1007");

        // The row's index in the view model list is used as the child index, which assumes every
        // row is laid out in list order.
        int potatoes = screen.mViewModel.getList().indexOf(row(screen, "1006"));
        list.getChildAt(potatoes).performClick();
        assertEquals("1006", nextStartedActivity().getStringExtra("productId"));
        ((EditText) list.getChildAt(potatoes).findViewById(R.id.ed_number)).setText("4");
        screen.findViewById(R.id.llSelectAll).performClick();
        assertTrue(((CheckBox) screen.findViewById(R.id.cbCheckAll)).isChecked());
        screen.findViewById(R.id.btAdd).performClick();

        await(screen::isFinishing);
        assertEquals(cart1006 + 4, cart("1006"));
        assertEquals(cart1007 + 1, cart("1007"));
    }

    @Test
    public void goodsThatFailStayCheckedAndAreOfferedAgain() throws Exception {
        login("13800000001");
        Ui.clearOrders(SERVER);
        // 1005 comes from two lines of 3, yet open(2) expects two rows, so the screen lists it
        // only once.
        Ui.order(SERVER, "4", "1008", 1, "1005", 3, "1005", 3);
        FreqPurchaseActivity screen = open(2);
        int cart1008 = cart("1008");
        screen.findViewById(R.id.llSelectAll).performClick();
        screen.findViewById(R.id.btAdd).performClick();

        await(() -> Ui.containing(Ui.dialog(), "有3件商品加入购物车失败") != null);
        // 1008 succeeded on the first try and is unchecked, while 1005 stays checked; because not
        // every row is checked, select-all is unchecked too.
        assertEquals(cart1008 + 1, cart("1008"));
        assertTrue(row(screen, "1005").isChecked());
        assertFalse(row(screen, "1008").isChecked());
        assertFalse(((CheckBox) screen.findViewById(R.id.cbCheckAll)).isChecked());
        assertFalse(screen.isFinishing());

        // Raising 1005's stock to 50 lets the retry succeed; finally sets it back to 0 even if the
        // retry fails.
        synchronized (SERVER.store) {
            SERVER.store.goods.get("1005").stock = 50;
        }
        try {
            assertNotNull(Ui.text(Ui.dialog(), "重试"));
            Ui.text(Ui.dialog(), "重试").performClick();
            await(screen::isFinishing);
        } finally {
            synchronized (SERVER.store) {
                SERVER.store.goods.get("1005").stock = 0;
            }
        }
        // After the retry 1005 holds 3 in the cart, and 1008 is not added a second time, because
        // it was no longer checked.
        assertEquals(3, cart("1005"));
        assertEquals(cart1008 + 1, cart("1008"));
    }
}
