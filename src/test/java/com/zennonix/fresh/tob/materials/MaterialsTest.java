/*
 * Tests the packaging deposit screens against the test server. It covers the materials list opened
 * with status "-1", its rows' refund status labels and tab filtering, the detail screen reached
 * from a row, and the refund screen. The refund screen caps the typed count at the number still
 * held and prices it at the deposit. Orders come from Ui.order after Ui.clearOrders, and
 * dropOrders removes created orders after each test. list finds the shown fragment because the
 * activity holds several MaterialsListFragments and hides all but the one in use.
 */
package com.zennonix.fresh.tob.materials;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.materials.activity.MaterialsDetailActivity;
import com.zennonix.fresh.tob.materials.activity.MaterialsRefundActivity;
import com.zennonix.fresh.tob.materials.fragment.MaterialsListFragment;
import com.zennonix.fresh.tob.me.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MaterialsTest extends AppTestSupport {

    /** A received order of customer 1 whose goods came with 5 egg trays at a 2.00 deposit each. */
    private static Store.OrderSku receivedOrderWithDeposit() {
        // Only the first sku line of the created order is returned; tests compare its id and
        // returned count with what the screens send.
        return Ui.order(SERVER, "4", "9001", 5).skus.get(0);
    }

    private static RecyclerView list(MaterialsListActivity activity) {
        MaterialsListFragment shown = null;
        // Hidden fragments are skipped, and if several are visible the last one wins; with none
        // visible, the return line throws a NullPointerException.
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MaterialsListFragment && !f.isHidden()) {
                shown = (MaterialsListFragment) f;
            }
        }
        return shown.mBinding.recview;
    }

    @After
    public void dropOrders() {
        Ui.dropCreatedOrders(SERVER);
    }

    @Test
    public void returnedPackagingIsRefundedFromListThroughDetail() throws Exception {
        login("13800000001");
        Ui.clearOrders(SERVER);
        Store.OrderSku deposit = receivedOrderWithDeposit();
        ARouter.getInstance().build("/ToBMaterials/list").withString("materials_status", "-1").navigation();
        MaterialsListActivity listScreen = Robolectric.buildActivity(MaterialsListActivity.class, nextStartedActivity()).setup().get();
        // Rows load asynchronously, so await polls until the RecyclerView has laid out at least
        // one child.
        await(() -> list(listScreen).getChildCount() > 0);
        View row = list(listScreen).getChildAt(0);
        assertEquals("未退还", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        row.performClick();

        Intent detail = nextStartedActivity();
        // The row passes the sku line id as a string extra named "orderSkuId".
        assertEquals(String.valueOf(deposit.id), detail.getStringExtra("orderSkuId"));
        MaterialsDetailActivity detailScreen = Robolectric.buildActivity(MaterialsDetailActivity.class, detail).setup().get();
        await(() -> detailScreen.mAdapte.getItemCount() > 0);
        detailScreen.findViewById(R.id.tv_refund).performClick();

        MaterialsRefundActivity refund = Robolectric.buildActivity(MaterialsRefundActivity.class, nextStartedActivity()).setup().get();
        await(() -> refund.mAdapte.getItemCount() > 0);
        EditText count = refund.findViewById(R.id.et_refund_num);
        // Typing 9 is more than the 5 trays held, so the field falls back to 5, and the amount
        // shows 5 × 2.00 = ¥10.00.
        count.setText("9");
        assertEquals("5", count.getText().toString());
        assertEquals("¥10.00", ((TextView) refund.findViewById(R.id.tv_refund_amount)).getText().toString());
        // A refund of 3 must set returned to 3 on the server and add a refund, last in the list,
        // whose backPrice is 3 × 2.00 = 6.0.
        count.setText("3");
        refund.findViewById(R.id.tv_refund).performClick();
        await(() -> deposit.returned == 3);
        Store.Refund made = SERVER.store.refunds.get(SERVER.store.refunds.size() - 1);
        assertEquals(deposit.id, made.skus.get(0).orderSkuId);
        assertEquals(6.0, made.backPrice, 0.001);
        // idleFor also runs delayed main-thread work, which a plain idle leaves waiting; the main
        // looper advances 100 ms per poll until the refund screen finishes.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refund.isFinishing();
        });
    }

    @Test
    public void tabsShowEachRefundState() throws Exception {
        login("13800000001");
        Ui.clearOrders(SERVER);
        // Two orders are made. The first stays wholly unreturned, and the second gets a refund in
        // status "3" covering 2 of its 5 trays, with returned set to 2 to match.
        receivedOrderWithDeposit();
        Store.OrderSku partly = receivedOrderWithDeposit();
        synchronized (SERVER.store) {
            Store.Refund done = new Store.Refund();
            done.status = "3";
            // The refund belongs to the newest order in the store, the one just created for
            // partly.
            done.orderId = SERVER.store.orders.get(SERVER.store.orders.size() - 1).id;
            Store.RefundSku line = new Store.RefundSku();
            line.orderSkuId = partly.id;
            line.num = 2;
            done.skus.add(line);
            SERVER.store.refunds.add(done);
            partly.returned = 2;
        }
        Intent open = new Intent().putExtra("materials_status", "-1");
        MaterialsListActivity screen = Robolectric.buildActivity(MaterialsListActivity.class,
                open.setClass(RuntimeEnvironment.getApplication(), MaterialsListActivity.class)).setup().get();
        await(() -> list(screen).getChildCount() >= 2);

        // After the tab click only one row may remain: the partly returned line, with its status
        // label and first button visible.
        screen.findViewById(R.id.tv_received).performClick();
        await(() -> list(screen).getChildCount() == 1);
        View row = list(screen).getChildAt(0);
        assertEquals("部分退还", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.tvButton1).getVisibility());
    }
}
