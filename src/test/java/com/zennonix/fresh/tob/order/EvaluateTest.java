/*
 * Drives an order already marked received (status "4", set directly in the server's store) from
 * its detail screen into the evaluation screen. There it rates and comments the order, then checks
 * that the server recorded the evaluation. It also checks that the detail screen, once reloaded,
 * opens the read-only evaluation view showing the same comment. The test shares the live
 * Store.Order object with the server, so its fields are read either under the store's lock or by
 * polling with await.
 */
package com.zennonix.fresh.tob.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.order.activity.EvaluateOrderActivity;
import com.zennonix.fresh.tob.order.activity.ExamineEvaluateOrderActivity;
import com.zennonix.fresh.tob.order.activity.OrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import server.Store;

/**
 * Evaluating a received order from its detail, then viewing the evaluation.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluateTest extends OrderTestSupport {

    @Test
    public void evaluationIsSentAndShownAfterwards() throws Exception {
        // Status "4" is the state in which the detail's second button offers evaluation, so the
        // order skips payment and shipping entirely.
        Store.Order order = setStatus(placeOrder("4007", 11), "4");
        OrderDetailActivity detail = OrderDetailTest.detail(order);
        assertEquals("评价", text(detail.findViewById(R.id.tvButton2)));
        detail.findViewById(R.id.tvButton2).performClick();
        // nextStartedActivity returns the intent the click launched, and open asserts that the
        // intent targets this class before building the screen from it.
        EvaluateOrderActivity screen = open(EvaluateOrderActivity.class, nextStartedActivity());
        RecyclerView rows = screen.findViewById(R.id.rvList);
        // The adapter is set only once the evaluation data has arrived, so rows cannot be looked
        // up before this.
        await(() -> rows.getAdapter() != null);

        // three of five stars for the description, and the goods' comment
        ((ViewGroup) row(rows, 0).findViewById(R.id.sl_answer_description)).getChildAt(2).performClick();
        ((EditText) row(rows, 1).findViewById(R.id.evEvaluate)).setText("很新鲜");
        // row lays out the whole screen before returning the view holder, so the submit row at
        // position 2 exists even if it starts off screen.
        row(rows, 2).findViewById(R.id.tv_submit).performClick();
        // The server writes evaluationStatus "1" once the submission lands, and the test waits on
        // that rather than on the screen.
        await(() -> "1".equals(order.evaluationStatus));
        // Advancing the main looper clock by 600 ms runs whatever the screen posted after the
        // reply, and only then is it expected to be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertTrue(screen.isFinishing());
        synchronized (SERVER.store) {
            // The tapped star is child index 2, the third one, so descScore must be 3.
            assertEquals(3, order.evaluation.getAsJsonObject("storeComment").get("descScore").getAsInt());
            assertEquals("很新鲜", order.evaluation.getAsJsonArray("comments").get(0).getAsJsonObject().get("comment").getAsString());
        }

        // The detail does not refresh on its own here, so calling the view model's loader again is
        // what switches the second button to the view-evaluation label.
        detail.mViewModel.getOrderDetail(order.id);
        await(() -> "查看评价".equals(text(detail.findViewById(R.id.tvButton2))));
        detail.findViewById(R.id.tvButton2).performClick();
        ExamineEvaluateOrderActivity shown = open(ExamineEvaluateOrderActivity.class, nextStartedActivity());
        RecyclerView lines = shown.findViewById(R.id.rvList);
        await(() -> lines.getAdapter() != null);
        assertEquals("很新鲜", text(row(lines, 1).findViewById(R.id.evEvaluate)));
        // withText counts only visible views, so a single match means the goods' name appears once
        // in that row.
        assertTrue(withText(row(lines, 1), "特级生抽").size() == 1);
    }
}
