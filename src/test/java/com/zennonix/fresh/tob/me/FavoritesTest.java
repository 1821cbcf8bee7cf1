/*
 * Tests the favourites screen against the customer's favourites list on the test server. Rows show
 * either a purchase button or a state label, depending on shelf status and stock. Tapping a row
 * opens the product detail, the purchase button opens the add-to-cart sheet, and removing a row
 * deletes it on the server. A goods sync event posted on LiveEventBus updates a sold-out row in
 * place. keepLists and restoreLists save and put back the favourites and messages around each
 * test.
 */
package com.zennonix.fresh.tob.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.me.activity.FavoritesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest extends AppTestSupport {

    @Before
    public void keepLists() {
        Ui.keepFavouritesAndMessages(SERVER);
    }

    @After
    public void restoreLists() {
        Ui.restoreFavouritesAndMessages(SERVER);
    }

    @Test
    public void favouritesAreListedRemovedAndAddedToTheCart() throws Exception {
        login("13800000001");
        List<String> kept = SERVER.store.byMobile("13800000001").favourites;
        synchronized (SERVER.store) {
            kept.clear();
            // The list rows follow this order. The assertions expect 1001 to be buyable and 1011
            // to be shown as not purchasable.
            kept.addAll(List.of("1001", "1002", "1011"));
        }
        FavoritesActivity screen = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recview);
        await(() -> list.getChildCount() == 3);

        View offShelf = list.getChildAt(2);
        // The third row, 1011, must hide its purchase button and show the not-purchasable label
        // instead.
        assertEquals(View.GONE, offShelf.findViewById(R.id.iv_purchase).getVisibility());
        assertEquals("暂不可购买", ((TextView) offShelf.findViewById(R.id.state_txt)).getText().toString());
        View greens = list.getChildAt(0);
        assertEquals(View.VISIBLE, greens.findViewById(R.id.iv_purchase).getVisibility());
        assertEquals(View.GONE, greens.findViewById(R.id.state_txt).getVisibility());

        // Tapping a row's info area must open the product detail with that row's id as
        // "productId".
        greens.findViewById(R.id.layout_info).performClick();
        Intent detail = nextStartedActivity();
        assertEquals("com.zennonix.fresh.tob.detail.activity.ProductDetailActivity", detail.getComponent().getClassName());
        assertEquals("1001", detail.getStringExtra("productId"));

        greens.findViewById(R.id.iv_purchase).performClick();
        await(() -> screen.getSupportFragmentManager().findFragmentByTag("AddShopcartFragment") != null);

        // Clicking the right view of the second row removes 1002. The server list then becomes
        // [1001, 1011], and the screen drops to two rows, one of them still holding the name
        // checked below.
        list.getChildAt(1).findViewById(R.id.right).performClick();
        await(() -> kept.size() == 2 && list.getChildCount() == 2);
        assertEquals(List.of("1001", "1011"), kept);
        assertNotNull(Ui.containing(list, "上海青"));
    }

    @Test
    public void aSoldOutFavouriteBecomesBuyableWhenRestocked() throws Exception {
        login("13800000001");
        synchronized (SERVER.store) {
            List<String> kept = SERVER.store.byMobile("13800000001").favourites;
            kept.clear();
            // A single favourite, 1005, which the screen must label as sold out.
            kept.add("1005");
        }
        FavoritesActivity screen = Robolectric.buildActivity(FavoritesActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recview);
        await(() -> list.getChildCount() == 1);
        assertEquals("已售罄", ((TextView) list.getChildAt(0).findViewById(R.id.state_txt)).getText().toString());

        // The event carries id 1005, stock 40 and shelves status "1". Posted on
        // "tob_shop_goods_sync", it must make the matching row show its purchase button and hide
        // its state label.
        GoodSyncInfo restocked = new GoodSyncInfo();
        restocked.setId("1005");
        restocked.setStock(40);
        restocked.setShelvesStatus("1");
        LiveEventBus.get("tob_shop_goods_sync").post(restocked);
        await(() -> list.getChildAt(0).findViewById(R.id.iv_purchase).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.state_txt).getVisibility());
    }
}
