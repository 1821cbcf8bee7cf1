/*
 * Tests the seckill page against the server's seckill data: its goods and a link to one of them,
 * the buy button before, during and after the sale, paging, and the page without a banner. Each
 * test opens the page through openSeckill and waits until the adapter has the expected row count:
 * 2 with the banner, 1 without it, and 3 once a second page loads. JUnit builds a new instance for
 * each test, so the fields capture the server's items and banner before the test changes them.
 * restoreSeckill puts them back afterwards, and runSeckill sets an all-day sale window before each
 * test.
 */
package com.zennonix.fresh.tob.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.home.seckill.activity.BHSeckillPageActivity;
import com.zennonix.fresh.tob.home.seckill.view.BHStatesBtn;

import com.zennonix.publicuseuilibrary.exterior.adapter.PUAssemblyAdapter;
import com.zennonix.publicuseuilibrary.exterior.model.PUAssemblyFirstHierarchyModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SeckillPageTest extends HomeTestSupport {

    private final Store.Seckill seckill = SERVER.store.seckill;
    /**
     * A shallow copy of the list, enough to undo added items but not changes made to an item
     * itself.
     */
    private final List<Store.SeckillItem> items = new ArrayList<>(seckill.items);
    private final String banner = seckill.mobilePic;

    /** The sale runs all day unless a test sets another window. */
    @Before
    public void runSeckill() {
        seckillWindow("00:00:00", "23:59:59");
    }

    @After
    public void restoreSeckill() {
        seckill.items.clear();
        seckill.items.addAll(items);
        seckill.mobilePic = banner;
    }

    /**
     * The router records the start intent; open builds and sets up the activity from that intent.
     */
    private BHSeckillPageActivity openSeckill(int rows) throws Exception {
        HomeArouterManage.openSeckillPage("1");
        BHSeckillPageActivity screen = open(nextStartedActivity(), BHSeckillPageActivity.class);
        RecyclerView list = screen.findViewById(R.id.recview);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return screen;
    }

    @Test
    public void showsTheStoresSeckillGoodsAndOpensOne() throws Exception {
        BHSeckillPageActivity screen = openSeckill(2);
        List<String> texts = texts(screen.findViewById(R.id.recview));
        for (Store.SeckillItem i : items) {
            assertTrue(texts.toString(), texts.contains(SERVER.store.goods.get(i.skuId).name));
        }
        // The first item's price with two decimals, for example 3.5 shows as "¥3.50".
        assertTrue(texts.contains(String.format("¥%.2f", items.get(0).price)));

        // The row is the parent of the goods name, and its tap must reach the detail screen with
        // the item's skuId.
        View row = (View) withText(screen.findViewById(R.id.recview), SERVER.store.goods.get(items.get(0).skuId).name).getParent();
        String routed = tapRoute(row);
        assertRouted(routed, "/ToBdetail/prodcutdetailactivity", "com.zennonix.fresh.tob.detail.activity.ProductDetailActivity", items.get(0).skuId);
    }

    @Test
    public void buttonCountsDownBeforeTheSaleAndClosesAfterIt() throws Exception {
        // A window of only the last two seconds of the day has not started yet, so the button
        // shows a countdown as hh:mm:ss. (?s) lets the pattern cross the newline after the label.
        seckillWindow("23:59:58", "23:59:59");
        String upcoming = all(openSeckill(2).getWindow().getDecorView(), BHStatesBtn.class).get(0).getText().toString();
        assertTrue(upcoming, upcoming.startsWith("即将开始\n") && upcoming.matches("(?s).*\\d\\d:\\d\\d:\\d\\d"));

        seckillWindow("00:00:00", "23:59:59");
        assertEquals("立即抢购", all(openSeckill(2).getWindow().getDecorView(), BHStatesBtn.class).get(0).getText().toString());

        // A window ending one second after midnight is already over, so the button reads as ended
        // and is disabled.
        seckillWindow("00:00:00", "00:00:01");
        BHStatesBtn ended = all(openSeckill(2).getWindow().getDecorView(), BHStatesBtn.class).get(0);
        assertEquals("已结束", ended.getText().toString());
        assertTrue(!ended.isEnabled());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Repeats the original items in turn until there are 21, for example with two items it
        // adds item 0 and then item 1, and so on; the test expects these to span two pages.
        while (seckill.items.size() <= 20) {
            seckill.items.add(items.get(seckill.items.size() % items.size()));
        }
        BHSeckillPageActivity screen = openSeckill(2);
        RecyclerView list = screen.findViewById(R.id.recview);
        // Scrolling far past the end reaches the bottom and triggers the next page's load.
        list.scrollBy(0, 100000);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals(3, list.getAdapter().getItemCount());
        int rows = 0;
        for (PUAssemblyFirstHierarchyModel page : ((PUAssemblyAdapter) list.getAdapter()).getSource()) {
            // Only rows of type 871 hold goods; their items summed over both pages must equal the
            // server's full list.
            rows += page.viewType == 871 ? page.secondDatas.size() : 0;
        }
        assertEquals(seckill.items.size(), rows);
    }

    @Test
    public void withoutABannerTheGoodsStillShow() throws Exception {
        // An empty banner picture leaves only the goods row.
        seckill.mobilePic = "";
        RecyclerView list = openSeckill(1).findViewById(R.id.recview);
        assertEquals(1, list.getAdapter().getItemCount());
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.contains(SERVER.store.goods.get(items.get(0).skuId).name));
    }
}
