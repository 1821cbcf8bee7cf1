/*
 * Checks the message list screen against the in-process test server. A helper seeds three messages
 * for one customer straight into the server store. The test opens the list through the router,
 * taps the newest message, then fires the read-all menu action. After each step it polls both the
 * store's read state and the rows' red dots. The @Before/@After pair saves and restores that
 * customer's favourites and messages, so the seeded messages do not stay behind for other tests.
 */
package com.zennonix.fresh.tob.me;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.view.CommonWebViewActivity;
import com.zennonix.fresh.tob.me.messagelist.activity.BMMessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest extends AppTestSupport {

    /** Three unread messages of customer 13800000001, the newest a link to a web page. */
    static Store.Customer threeUnreadMessages() {
        // Every touch of the store holds this lock, the same one the Ui helpers take, so seeding
        // and reads never interleave with other store access.
        synchronized (SERVER.store) {
            Store.Customer c = SERVER.store.byMobile("13800000001");
            // Clearing first leaves exactly these three messages, which the row count of 3 in the
            // test relies on.
            c.messages.clear();
            JsonObject order = new JsonObject();
            order.addProperty("orderCode", "D1");
            // Both order notices carry the same payload object, holding orderCode D1.
            SERVER.store.notify(c, "5", "5", "订单已发货", "订单D1已发货", order);
            SERVER.store.notify(c, "5", "5", "订单已签收", "订单D1已签收", order);
            JsonObject link = new JsonObject();
            link.addProperty("url", "http://127.0.0.1/news.html");
            // Added last; the test expects this one in the first row, so the list shows the newest
            // message first.
            SERVER.store.notify(c, "4", "4", "新品上市", "看看本周新品", link);
            return c;
        }
    }

    private static int unread(Store.Customer c) {
        synchronized (SERVER.store) {
            // Status 2 is what the test counts as unread: 3 after seeding, 2 after one message is
            // opened, 0 after read-all.
            return (int) c.messages.stream().filter(m -> m.status == 2).count();
        }
    }

    @Before
    public void keepLists() {
        // Saves the favourites and messages before threeUnreadMessages overwrites them.
        Ui.keepFavouritesAndMessages(SERVER);
    }

    @After
    public void restoreLists() {
        Ui.restoreFavouritesAndMessages(SERVER);
    }

    @Test
    public void readingOneOpensItsLinkAndReadAllReadsTheRest() throws Exception {
        login("13800000001");
        Store.Customer customer = threeUnreadMessages();
        // Navigating by route only records the started intent; the next line builds the screen
        // from that intent, so the route's extras reach it.
        ARouter.getInstance().build("/ToBme/b_messageList").navigation();
        BMMessageListActivity screen = Robolectric.buildActivity(BMMessageListActivity.class, nextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recview);
        // The rows arrive over HTTP, so the test polls until all three are bound.
        await(() -> list.getChildCount() == 3);
        // The empty-list image must be hidden once rows exist.
        assertEquals(View.GONE, screen.findViewById(R.id.null_imv).getVisibility());

        View first = list.getChildAt(0);
        assertEquals("新品上市", Ui.text(first, "新品上市").getText().toString());
        // The click target is the main_conlay child, not the row view itself.
        first.findViewById(R.id.main_conlay).performClick();
        Intent page = nextStartedActivity();
        assertEquals(CommonWebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page's address comes from the url property of the link payload seeded above.
        assertEquals("http://127.0.0.1/news.html", page.getStringExtra("web_url"));
        // Marking the message read reaches the server asynchronously, so the store is polled.
        await(() -> unread(customer) == 2);
        assertEquals(View.INVISIBLE, list.getChildAt(0).findViewById(R.id.red_dot_view).getVisibility());
        // Only the opened row loses its dot; the second row is still unread.
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.red_dot_view).getVisibility());

        // The menu callback is invoked directly with a fake item rather than through a toolbar.
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_message_read));
        await(() -> unread(customer) == 0);
        // The last row's dot is polled because the view refresh can trail the server update.
        await(() -> list.getChildAt(2).findViewById(R.id.red_dot_view).getVisibility() == View.INVISIBLE);
    }
}
