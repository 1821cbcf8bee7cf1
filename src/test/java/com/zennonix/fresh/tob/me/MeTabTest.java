/*
 * Tests the "me" tab of the main screen against the test server. It covers order counts per status
 * shown as badges, the unread message count and how it drops as messages are read, and recommended
 * goods. It also covers the shortcut rows that start other screens and the two customer service
 * dialogs. openMeTab builds MainActivity, moves its ViewPager to page 3 and takes the
 * MainMeFragment from the fragment manager. Favourites and messages are saved before each test,
 * and created orders are dropped and the lists restored after.
 */
package com.zennonix.fresh.tob.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.Utils;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView;
import com.zennonix.fresh.tob.common.view.RoundMessageView;
import com.zennonix.fresh.tob.main.MainActivity;
import com.zennonix.fresh.tob.me.activity.FavoritesActivity;
import com.zennonix.fresh.tob.me.activity.FreqPurchaseActivity;
import com.zennonix.fresh.tob.me.activity.SetingListActivity;
import com.zennonix.fresh.tob.me.fragment.MainMeFragment;
import com.zennonix.fresh.tob.me.messagelist.activity.BMMessageListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class MeTabTest extends AppTestSupport {

    private static MainMeFragment openMeTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(com.zennonix.fresh.tob.main.R.id.cv_content_view)).setCurrentItem(3);
        MainMeFragment me = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Keeps the last MainMeFragment found, or null if there is none, which the
            // assertNotNull below catches.
            me = f instanceof MainMeFragment ? (MainMeFragment) f : me;
        }
        assertNotNull(me);
        return me;
    }

    private static int badge(ComImgTextMsgBarView item) {
        RoundMessageView count = item.findViewById(R.id.messages);
        // A hidden badge counts as 0, so itemRefund reads 0 when no refund exists.
        return count.getVisibility() == View.VISIBLE ? count.getMessageNumber() : 0;
    }

    private static void tap(ComImgTextMsgBarView item) {
        item.findViewById(R.id.layout_item).performClick();
    }

    @Before
    public void keepLists() {
        Ui.keepFavouritesAndMessages(SERVER);
    }

    @After
    public void dropOrders() {
        Ui.dropCreatedOrders(SERVER);
        Ui.restoreFavouritesAndMessages(SERVER);
    }

    @Test
    public void ordersAreCountedPerStatusAndUnreadMessagesShown() throws Exception {
        login("13800000001");
        Ui.clearOrders(SERVER);
        // Six orders are made. The two with status "2" must give the first badge 2, and of the two
        // with status "4" only the one not marked evaluated counts on the evaluation badge, which
        // leaves 1.
        Ui.order(SERVER, "1", "1001", 1);
        Ui.order(SERVER, "2", "1001", 1);
        Ui.order(SERVER, "2", "1002", 1);
        Ui.order(SERVER, "3", "1001", 1);
        Ui.order(SERVER, "4", "1001", 1);
        Ui.order(SERVER, "4", "1001", 1).evaluationStatus = "1";
        // Seeds three unread messages for the customer, which the message badge must show as "3".
        MessagesTest.threeUnreadMessages();

        MainMeFragment me = openMeTab();
        await(() -> badge(me.mBinding.itemBeDelivered) == 2);
        assertEquals(1, badge(me.mBinding.itemDelivery));
        assertEquals(1, badge(me.mBinding.itemBeReceived));
        assertEquals(1, badge(me.mBinding.itemEvaluation));
        assertEquals(0, badge(me.mBinding.itemRefund));
        await(() -> me.mBinding.messagesNotImv.getVisibility() == View.VISIBLE);
        assertEquals("3", me.mBinding.messagesNotImv.getText().toString());
        RecyclerView recommended = me.mBinding.rvList;
        await(() -> recommended.getChildCount() > 1);
        // Tapping a recommended row opens the product detail, and tapping its cart icon opens the
        // add-to-cart sheet on the main activity.
        recommended.getChildAt(1).performClick();
        assertEquals("com.zennonix.fresh.tob.detail.activity.ProductDetailActivity", nextStartedActivity().getComponent().getClassName());
        recommended.getChildAt(1).findViewById(R.id.iv_add_shopping).performClick();
        await(() -> me.getActivity().getSupportFragmentManager().findFragmentByTag("AddShopcartFragment") != null);
    }

    @Test
    public void readingMessagesLowersTheBadge() throws Exception {
        login("13800000001");
        Store.Customer customer = MessagesTest.threeUnreadMessages();
        MainMeFragment me = openMeTab();
        await(() -> "3".contentEquals(me.mBinding.messagesNotImv.getText()));

        me.mBinding.imgNews.performClick();
        Intent news = nextStartedActivity();
        assertEquals(BMMessageListActivity.class.getName(), news.getComponent().getClassName());
        BMMessageListActivity list = Robolectric.buildActivity(BMMessageListActivity.class, news).setup().get();
        RecyclerView rows = list.findViewById(R.id.recview);
        await(() -> rows.getChildCount() == 3);
        // Reading one message in the list lowers the me tab's badge from 3 to 2 while the list
        // screen is still open.
        rows.getChildAt(1).findViewById(R.id.main_conlay).performClick();
        await(() -> "2".contentEquals(me.mBinding.messagesNotImv.getText()));

        // The mark-all-read menu action is called directly with a RoboMenuItem carrying its id.
        // Afterwards the badge hides and no message keeps status 2, the status the test treats as
        // unread.
        list.onOptionsItemSelected(new RoboMenuItem(R.id.action_message_read));
        await(() -> me.mBinding.messagesNotImv.getVisibility() == View.INVISIBLE);
        assertEquals(0, customer.messages.stream().filter(m -> m.status == 2).count());
    }

    @Test
    public void shortcutsOpenTheirScreens() throws Exception {
        login("13800000001");
        MainMeFragment me = openMeTab();
        tap(me.mBinding.itemFavoriteProduct);
        assertEquals(FavoritesActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tap(me.mBinding.itemFrequentPurchase);
        assertEquals(FreqPurchaseActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        tap(me.mBinding.itemMaterials);
        Intent materials = nextStartedActivity();
        assertEquals("com.zennonix.fresh.tob.materials.MaterialsListActivity", materials.getComponent().getClassName());
        // The materials shortcut opens the list with "materials_status" set to "-1", the same
        // extra MaterialsTest opens it with.
        assertEquals("-1", materials.getStringExtra("materials_status"));
        me.mBinding.imgSetting.performClick();
        assertEquals(SetingListActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        me.mBinding.imgUserPhoto.performClick();
        assertEquals(PersonalInfoActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    /** The view of the service dialog the me tab shows (both dialogs use one tag), once shown. */
    private static View serviceDialog(MainMeFragment me) throws InterruptedException {
        // The dialog is looked up again after every tap instead of being kept, so the instance
        // shown last is the one read.
        await(() -> me.getParentFragmentManager().findFragmentByTag("CustomerServiceDialog") != null);
        return me.getParentFragmentManager().findFragmentByTag("CustomerServiceDialog").getView();
    }

    @Test
    public void serviceDialogsCallTheHotlineOrTheSalesmanAndOpenOnlineService() throws Exception {
        // The dialers start from Utils.getApp(): on a device the utils AAR's provider sets it at
        // start; here the test's application is handed to it.
        Utils.init(RuntimeEnvironment.getApplication());
        login("13800000001");
        MainMeFragment me = openMeTab();
        Store.Shop shop = SERVER.store.shop(SERVER.store.byMobile("13800000001").currentStoreId);
        me.mBinding.imgCall.performClick();
        // The hotline dialog shows the current shop's hotline, and its customer button starts the
        // online service activity.
        assertEquals(shop.hotline, ((TextView) serviceDialog(me).findViewById(R.id.tvPhone)).getText().toString());
        serviceDialog(me).findViewById(R.id.btCustomer).performClick();
        assertEquals("com.qiyukf.unicorn.api.ServiceStandInActivity", nextStartedActivity().getComponent().getClassName());

        me.mBinding.imgCall.performClick();
        serviceDialog(me).findViewById(R.id.btPhone).performClick();
        // The phone button uses ACTION_DIAL with a tel: URI, which opens the dialer with the
        // number filled in rather than placing a call.
        Intent dial = nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + shop.hotline, dial.getDataString());

        tap(me.mBinding.itemSalesman);
        // The salesman dialog reuses the same tag; it shows the shop salesman's real name and
        // dials their mobile.
        assertEquals(shop.salesMan.realName, ((TextView) serviceDialog(me).findViewById(R.id.tvName)).getText().toString());
        serviceDialog(me).findViewById(R.id.btPhone).performClick();
        assertEquals("tel:" + shop.salesMan.mobile, nextStartedActivity().getDataString());
    }
}
