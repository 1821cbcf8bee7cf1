/*
 * Exercises returns on orders placed in the server store and moved to status 4. For the
 * goods-return screen, it checks the refund total after each add or remove tap and submits,
 * reading back the new Refund record. Another test seeds a return by posting applyreturn through
 * HttpManager, then follows it through the returns list, the return detail and the photo viewer.
 * The return lists mix row kinds, so indexOf and refundAmount find a row by the view id it
 * contains, not by its position.
 */
package com.zennonix.fresh.tob.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.http.HttpManager;
import com.zennonix.fresh.tob.common.router.manager.OrderArouterManager;
import com.zennonix.fresh.tob.order.activity.OrderDetailActivity;
import com.zennonix.fresh.tob.order.goodsreturn.activity.BOGoodsReturnActivity;
import com.zennonix.fresh.tob.order.listreturn.activity.BOListReturnActivity;
import com.zennonix.fresh.tob.order.returndetail.activity.BOReturnDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.Store;

/**
 * Returning goods of a received order, the returns list and a return's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest extends OrderTestSupport {

    /**
     * Reads the refund total from whichever row holds money_txt.
     */
    static String refundAmount(RecyclerView list) {
        return text(row(list, indexOf(list, R.id.money_txt)).findViewById(R.id.money_txt));
    }

    @Test
    public void goodsReturnTakesWeighedGoodsWholeAndTheChosenSubReason() throws Exception {
        // 10 kg of weighed potatoes (3.20) and 8 bottles of soy sauce (8.50)
        Store.Order order = setStatus(placeOrder("1006", 10, "4007", 8), "4");
        // The detail screen's first button is the entry point to the return flow.
        OrderDetailActivity detail = OrderDetailTest.detail(order);
        assertEquals("申请退货", text(detail.findViewById(R.id.tvButton1)));
        detail.findViewById(R.id.tvButton1).performClick();
        BOGoodsReturnActivity screen = open(BOGoodsReturnActivity.class, nextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.recview);
        // More than 10 items means the goods rows and the reason, note and total rows are all
        // bound.
        await(() -> list.getAdapter().getItemCount() > 10);

        // weighed goods go back all or nothing
        rowShowing(list, "黄心土豆").findViewById(R.id.add_imv).performClick();
        // One add tap returns the whole weighed line: 10 kg × 3.20 = 32.00.
        await(() -> "32.00".equals(refundAmount(list)));
        // Weighed quantities are shown with three decimals.
        assertEquals("10.000", text(rowShowing(list, "黄心土豆").findViewById(R.id.return_num_txt)));
        rowShowing(list, "黄心土豆").findViewById(R.id.sub_imv).performClick();
        // One remove tap takes the whole 10 kg back off again.
        await(() -> "0.00".equals(refundAmount(list)));
        assertEquals("0.000", text(rowShowing(list, "黄心土豆").findViewById(R.id.return_num_txt)));
        Thread.sleep(320);
        rowShowing(list, "黄心土豆").findViewById(R.id.add_imv).performClick();
        await(() -> "32.00".equals(refundAmount(list)));
        // counted goods go back one by one
        rowShowing(list, "特级生抽").findViewById(R.id.add_imv).performClick();
        // Counted goods go back one at a time: 32.00 + one bottle at 8.50 = 40.50.
        await(() -> "40.50".equals(refundAmount(list)));

        tap(rowShowing(list, "退货退款"), "退货退款");
        // a reason with children opens its two-level list
        tap(rowShowing(list, "商品质量问题"), "商品质量问题");
        // The expandable list is found through the row showing one of its sub-reasons.
        ExpandableListView reasons = rowShowing(list, "外观问题").findViewById(R.id.expand_list);
        assertEquals(View.VISIBLE, reasons.getVisibility());
        // Group 1 is opened so its first child becomes a view that can be clicked.
        reasons.expandGroup(1);
        rowShowing(list, "腐烂变质");
        // Converts group 1, child 0 into a flat position, then subtracts the first visible
        // position to get that child's index among the list's current views.
        int flat = reasons.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0));
        reasons.performItemClick(reasons.getChildAt(flat - reasons.getFirstVisiblePosition()), flat, 0);
        ((EditText) row(list, indexOf(list, R.id.note_edit)).findViewById(R.id.note_edit)).setText("土豆烂了");

        int before = SERVER.store.refunds.size();
        screen.findViewById(R.id.cancelBtn).performClick();
        // Waits for both the new refund and the screen closing after the submit.
        await(() -> SERVER.store.refunds.size() == before + 1 && screen.isFinishing());
        synchronized (SERVER.store) {
            // Under the lock, the refund at the old size index is the one just added.
            Store.Refund made = SERVER.store.refunds.get(before);
            assertEquals("2", made.type);
            // The stored reason is the sub-reason's code, not the code of its parent group.
            assertEquals("63", made.reason);
            assertEquals("土豆烂了", made.desc);
            // The potato line goes back whole at 10 kg; the soy sauce line goes back as 1 bottle.
            assertEquals(10.0, made.skus.get(0).num, 0.001);
            assertEquals(1.0, made.skus.get(1).num, 0.001);
            // The stored refund matches the 40.50 shown on screen.
            assertEquals(40.5, made.backPrice, 0.001);
        }
    }

    @Test
    public void lessThanOneKiloOfWeighedGoodsIsReturnedAndShownInTheDetail() throws Exception {
        // half a kilo of weighed potatoes (3.20) delivered with 12 bottles of soy sauce
        Store.Order order = setStatus(placeOrder("1006", 1, "4007", 12), "4");
        synchronized (SERVER.store) {
            // Under the lock, the potato line's delivered quantity is overwritten to half a kilo
            // before the return screen loads it.
            order.skus.get(0).num = 0.5;
        }
        OrderDetailTest.detail(order).findViewById(R.id.tvButton1).performClick();
        BOGoodsReturnActivity screen = open(BOGoodsReturnActivity.class, nextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.recview);
        await(() -> list.getAdapter().getItemCount() > 10);
        rowShowing(list, "黄心土豆").findViewById(R.id.add_imv).performClick();
        // A partial kilo still returns whole: 0.5 × 3.20 = 1.60.
        await(() -> "1.60".equals(refundAmount(list)));
        tap(rowShowing(list, "退货退款"), "退货退款");
        ((EditText) row(list, indexOf(list, R.id.note_edit)).findViewById(R.id.note_edit)).setText("多送了");

        int before = SERVER.store.refunds.size();
        screen.findViewById(R.id.cancelBtn).performClick();
        await(() -> SERVER.store.refunds.size() == before + 1);
        // Opens the detail of the refund just made, which is at the old size index.
        OrderArouterManager.openReturnDetail(String.valueOf(SERVER.store.refunds.get(before).id));
        BOReturnDetailActivity detail = open(BOReturnDetailActivity.class, nextStartedActivity());
        RecyclerView lines = detail.findViewById(R.id.recview);
        await(() -> lines.getAdapter().getItemCount() > 0);
        // The detail shows the half kilo with three decimals.
        assertTrue(withText(rowShowing(lines, "黄心土豆"), "x0.500").size() == 1);
    }

    @Test
    public void returnsListOpensTheReturnsDetailAndItsPhotos() throws Exception {
        Store.Order order = setStatus(placeOrder("4007", 11), "4");
        long orderSkuId = order.skus.get(0).id;
        // Builds the applyreturn body by hand: 2 of the 11 bottles, two picture paths joined by a
        // comma.
        String body = "{\"orderId\":\"" + order.id + "\",\"reason\":\"5\",\"desc\":\"不要了\",\"type\":\"1\",\"credential\":\"1\","
                + "\"pics\":\"/img/a.png,/img/b.png\",\"returnSkus\":[{\"skuId\":\"4007\",\"orderSkuId\":\"" + orderSkuId + "\",\"num\":\"2\"}]}";
        AtomicReference<String> reply = new AtomicReference<>();
        // The reply is stored when it arrives, and the next line polls for it.
        HttpManager.post("applyreturn").requestBody(RequestBody.create(MediaType.parse("application/json"), body))
                .execute(String.class).subscribe(reply::set);
        await(() -> reply.get() != null);
        // The last refund in the store is the one this request created.
        Store.Refund made = SERVER.store.refunds.get(SERVER.store.refunds.size() - 1);

        OrderArouterManager.openListReturn();
        BOListReturnActivity returns = open(BOListReturnActivity.class, nextStartedActivity());
        RecyclerView list = returns.findViewById(R.id.recview);
        await(() -> list.getAdapter().getItemCount() > 0);
        // The row is matched by its back-code label, which has two spaces after the colon.
        View row = rowShowing(list, "退单号:  " + made.backCode);
        assertTrue(withText(row, "特级生抽").size() == 1);
        row.findViewById(R.id.process_btn).performClick();
        Intent intent = nextStartedActivity();
        // The refund id travels as a string under return_orderId.
        assertEquals(String.valueOf(made.id), intent.getStringExtra("return_orderId"));

        BOReturnDetailActivity detail = open(BOReturnDetailActivity.class, intent);
        RecyclerView lines = detail.findViewById(R.id.recview);
        await(() -> lines.getAdapter().getItemCount() > 0);
        // The detail shows reason 5 as its text, not as its code.
        assertTrue(withText(rowShowing(lines, "不想买了"), "不想买了").size() == 1);
        rowShowing(lines, "特级生抽");
        rowShowing(lines, "不要了");
        View photos = row(lines, indexOf(lines, R.id.add2_imv));
        photos.findViewById(R.id.add2_imv).performClick();
        Intent big = nextStartedActivity();
        // The photo viewer is opened with click "1" and both uploaded paths.
        assertEquals("1", big.getStringExtra("click"));
        assertEquals(2, big.getBundleExtra("bigimagesource").getStringArrayList("imgs").size());
    }

    /**
     * Scans the adapter positions for the first row containing the given view id; if no row has
     * it, this throws an AssertionError.
     */
    static int indexOf(RecyclerView list, int viewId) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (row(list, i).findViewById(viewId) != null) {
                return i;
            }
        }
        throw new AssertionError("no such row");
    }
}
