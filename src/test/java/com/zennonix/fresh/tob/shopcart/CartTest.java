/*
 * Robolectric tests for the cart screen and the cart tab of the main screen, plus static helpers
 * that AddToCartTest reuses. The helpers write the seeded customer's cart straight into the shared
 * server store while holding its lock, and read quantities and lines back the same way. Rows are
 * found by forcing a fixed-size layout of the recycler view and matching each row binding's sku.
 * Tests open the screen, click rows, the select-all, delete and checkout views, or confirm
 * dialogs. They then wait on the server state or the shown text. The @Before step turns off the
 * seckill window, and the @After step drops the factory.
 */
package com.zennonix.fresh.tob.shopcart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.shopcart.activity.MainShopActivity;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemActViewBinding;
import com.zennonix.fresh.tob.shopcart.databinding.ShopCardItemAvaViewBinding;
import com.zennonix.fresh.tob.shopcart.factory.ShopViewModelFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class CartTest extends AppTestSupport {

    /** Cart lines at their list prices and limits: 2001 and 3007 are seckill goods while the sale runs. */
    @Before
    public void noSeckill() {
        // A window that starts and ends at the same time leaves no sale running for any test.
        seckillWindow("00:00:00", "00:00:00");
    }

    @After
    public void forgetFactory() {
        // Drops the shared factory instance so the next test's screens build their view models
        // from a new factory.
        ShopViewModelFactory.destroyInstance();
    }

    /** The seeded customer's cart in its store: sku, quantity, sku, quantity... */
    public static Store.Customer cart(String... skuNums) {
        // The arguments come in pairs: cart("2005", "2", "4004", "1") leaves two lines, of 2 and
        // 1. An odd count throws on skuNums[i + 1]. The old lines are cleared first, and each new
        // line gets a fresh store id and the customer's current store. The store's lock is held
        // because the app's requests reach the same store object.
        synchronized (SERVER.store) {
            Store.Customer c = SERVER.store.byMobile("13800000001");
            c.cart.clear();
            for (int i = 0; i < skuNums.length; i += 2) {
                Store.CartLine l = new Store.CartLine();
                l.id = (int) SERVER.store.nextId();
                l.storeId = c.currentStoreId;
                l.skuId = skuNums[i];
                l.num = Integer.parseInt(skuNums[i + 1]);
                c.cart.add(l);
            }
            return c;
        }
    }

    static int num(Store.Customer c, String skuId) {
        // Reads under the store lock so the read does not overlap a server request changing the
        // cart.
        synchronized (SERVER.store) {
            return SERVER.store.cartNum(c, skuId);
        }
    }

    static Store.CartLine line(Store.Customer c, String skuId) {
        synchronized (SERVER.store) {
            return SERVER.store.cartLine(c, skuId);
        }
    }

    static MainShopActivity open() throws InterruptedException {
        MainShopActivity shop = Robolectric.buildActivity(MainShopActivity.class).setup().get();
        RecyclerView list = shop.findViewById(R.id.recyclerview);
        // Waits until the list has rows and the total label shows its prefix, so both the lines
        // and the price summary have loaded; an empty cart never meets the first condition.
        await(() -> list.getAdapter().getItemCount() > 0 && text(shop, R.id.total_price).startsWith("合计"));
        return shop;
    }

    static String text(FragmentActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row binding of a cart line, or null when the list shows none. */
    static ViewDataBinding row(FragmentActivity a, String skuId) {
        // Only available-line bindings are matched; any other row type is passed over even if it
        // belongs to the same sku.
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // An exact 1080 by 8000 measure and layout makes the RecyclerView bind a view holder for
        // each position; without a layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            ViewDataBinding b = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
            if (b instanceof ShopCardItemAvaViewBinding && skuId.equals(((ShopCardItemAvaViewBinding) b).getViewModel().getSkuId())) {
                return b;
            }
        }
        return null;
    }

    static ShopCardItemAvaViewBinding ava(FragmentActivity a, String skuId) {
        // The cast passes a null from row through, so callers that expect a missing row can still
        // get null.
        return (ShopCardItemAvaViewBinding) row(a, skuId);
    }

    /** Clicks the button of the showing confirm dialog that reads text. */
    public static void confirm(FragmentActivity a, String text) {
        // The dialog is shown by a fragment transaction, so the looper is idled before it is
        // looked up by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("CommonDialogFragment");
        // The buttons sit in the last child of the dialog's root view; every button whose text
        // equals the argument is clicked, and none is when no text matches.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) dialog.getView()).getChildAt(((ViewGroup) dialog.getView()).getChildCount() - 1);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            if (text.equals(((Button) buttons.getChildAt(i)).getText().toString())) {
                buttons.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Nothing is selected at first, so the total is 0.00. Selecting 2005 gives 11.20, and 99.00 -
     * 11.20 = 87.80 still short of the delivery minimum, so checkout stays disabled. Select-all
     * gives 35.20 and shows the deposit labels.
     */
    @Test
    public void linesAreListedSelectedAndPricedWithTheDeliveryMinimum() throws Exception {
        login("13800000001");
        cart("2005", "2", "3007", "1", "1005", "3");
        MainShopActivity shop = open();
        assertEquals("合计：¥0.00", text(shop, R.id.total_price));
        assertTrue(ava(shop, "1005").tvTips.getVisibility() == View.VISIBLE);

        ava(shop, "2005").ckSelect.performClick();
        await(() -> text(shop, R.id.total_price).equals("合计：¥11.20"));
        assertEquals("满99.00元起送，还差87.80元", text(shop, R.id.tv_free_send));
        assertFalse(shop.findViewById(R.id.tv_buy).isEnabled());

        shop.findViewById(R.id.ll_select_all).performClick();
        await(() -> text(shop, R.id.total_price).equals("合计：¥35.20"));
        assertTrue(((android.widget.CheckBox) shop.findViewById(R.id.cb_check_all)).isChecked());
        assertTrue(text(shop, R.id.tv_maker_money).startsWith("不含押金¥"));
        assertTrue(ava(shop, "3007").tvMaterielPrice.getText().toString().startsWith("押金金额¥"));
        // the selection is kept for the store: a new cart screen shows the same total
        MainShopActivity again = open();
        await(() -> text(again, R.id.total_price).equals("合计：¥35.20"));
    }

    /**
     * 2001 goes from 4 to 5 and then is refused at its limit of 5. For 2005, typing 999 in the
     * number dialog is cut to 150 on the field, and confirming stores 150.
     */
    @Test
    public void quantityStepsAndTypedNumberIsClampedToStockAndLimit() throws Exception {
        login("13800000001");
        Store.Customer c = cart("2001", "4", "2005", "1");
        MainShopActivity shop = open();

        ava(shop, "2001").tvAdd.performClick();
        await(() -> num(c, "2001") == 5);
        await(() -> "5".equals(ava(shop, "2001").edNumber.getText().toString()));
        // Waits past the app's 300 ms click filter so the second plus click is not dropped.
        Thread.sleep(310);
        ava(shop, "2001").tvAdd.performClick();
        assertEquals("已达限购数量，下单后可用原价继续购买", ShadowToast.getTextOfLatestToast());
        assertEquals(5, num(c, "2001"));

        ava(shop, "2005").edNumber.performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        EditText typed = dialog.findViewById(R.id.ed_input_num);
        typed.setText("999");
        assertEquals("150", typed.getText().toString());
        dialog.findViewById(R.id.tv_dialog_ok).performClick();
        await(() -> num(c, "2005") == 150);
    }

    /**
     * Minus on a line of 2 just steps it to 1. Minus on a line of 1 asks first: cancelling keeps
     * 1, while confirming deletes the line on the server and then removes its row.
     */
    @Test
    public void minusAtOneAsksBeforeDeletingTheLine() throws Exception {
        login("13800000001");
        Store.Customer c = cart("2005", "1", "2006", "2");
        MainShopActivity shop = open();

        ava(shop, "2006").tvMumis.performClick();
        await(() -> num(c, "2006") == 1);
        ava(shop, "2005").tvMumis.performClick();
        confirm(shop, "取消");
        assertEquals(1, num(c, "2005"));
        // the app drops a second click on a view within 300 ms
        Thread.sleep(310);
        ava(shop, "2005").tvMumis.performClick();
        confirm(shop, "确定");
        await(() -> line(c, "2005") == null);
        await(() -> row(shop, "2005") == null);
    }

    /**
     * Selecting 2005 marks the delete control as selected; confirming the delete removes 2005
     * together with 1005 and leaves 3007. The swipe-out delete on 3007 then removes it with no
     * dialog, and 2006 is untouched throughout.
     */
    @Test
    public void selectedAndOutOfStockLinesAreDeletedTogetherAndSwipedLinesAtOnce() throws Exception {
        login("13800000001");
        Store.Customer c = cart("2005", "2", "3007", "1", "1005", "3", "2006", "1");
        MainShopActivity shop = open();

        ava(shop, "2005").ckSelect.performClick();
        await(() -> shop.findViewById(R.id.cb_check_delete).isSelected());
        shop.findViewById(R.id.cb_check_delete).performClick();
        confirm(shop, "确定");
        await(() -> line(c, "2005") == null && line(c, "1005") == null);
        assertEquals(1, num(c, "3007"));

        // Waits until the refreshed list no longer shows 2005, so the 3007 row found next comes
        // from the new list.
        await(() -> row(shop, "2005") == null);
        ava(shop, "3007").right.performClick();
        await(() -> line(c, "3007") == null);
        assertEquals(1, num(c, "2006"));
    }

    /**
     * Tapping the line's sku opens two promotions; picking the one at position 1 sets marketingId
     * 1 on the 2005 line only. The list then shows a promotion header row with its tag and offer
     * text, while 4004 keeps 0.
     */
    @Test
    public void aLineIsPutUnderAPromotion() throws Exception {
        login("13800000001");
        Store.Customer c = cart("2005", "2", "4004", "1");
        MainShopActivity shop = open();

        ava(shop, "2005").tvSku.performClick();
        RecyclerView promotions = shop.findViewById(R.id.rc_market);
        await(() -> promotions.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, shop.findViewById(R.id.ll_market).getVisibility());
        // A measure with unspecified specs and then a 1080 by 400 layout binds the promotion rows
        // so their view holders can be read.
        promotions.measure(0, 0);
        promotions.layout(0, 0, 1080, 400);
        assertEquals("水果满200赠果篮", ((TextView) promotions.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvCoupon)).getText().toString());
        promotions.findViewHolderForAdapterPosition(1).itemView.performClick();

        await(() -> line(c, "2005").marketingId == 1);
        RecyclerView list = shop.findViewById(R.id.recyclerview);
        // row is called only for its measure and layout, so view holders exist for the scan below.
        // The check ends at the first promotion header row: true when both texts match, false
        // otherwise.
        await(() -> {
            row(shop, "2005");
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                ViewDataBinding b = DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(i).itemView);
                if (b instanceof ShopCardItemActViewBinding) {
                    return "满赠".contentEquals(((ShopCardItemActViewBinding) b).tvTag.getText())
                            && "水果满200元赠送精品果篮1个".contentEquals(((ShopCardItemActViewBinding) b).tvOfferTips.getText());
                }
            }
            return false;
        });
        assertEquals(0, line(c, "4004").marketingId);
    }

    /**
     * Select-all counts quantities, so 2 + 1 = 3 shows on the button. The ids extra holds the
     * server cart line ids, not the sku ids.
     */
    @Test
    public void checkoutOpensTheConfirmScreenWithTheSelectedLines() throws Exception {
        login("13800000001");
        Store.Customer c = cart("4001", "2", "2005", "1");
        MainShopActivity shop = open();
        shop.findViewById(R.id.ll_select_all).performClick();
        await(() -> shop.findViewById(R.id.tv_buy).isEnabled());
        assertEquals("去结算(3)", text(shop, R.id.tv_buy));

        shop.findViewById(R.id.tv_buy).performClick();
        Intent confirm = nextStartedActivity();
        assertEquals("com.zennonix.fresh.tob.order.activity.ConfirmOrderActivity", confirm.getComponent().getClassName());
        String ids = confirm.getStringExtra("ids");
        assertTrue(ids.contains(line(c, "4001").id + "") && ids.contains(line(c, "2005").id + ""));
    }

    @Test
    public void anEmptyCartInMainOffersTheHomeTab() throws Exception {
        login("13800000001");
        cart();
        com.zennonix.fresh.tob.main.MainActivity main = Robolectric.buildActivity(com.zennonix.fresh.tob.main.MainActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = main.findViewById(com.zennonix.fresh.tob.main.R.id.cv_content_view);
        pager.setCurrentItem(2);
        await(() -> main.findViewById(R.id.btn_go_and_see) != null && main.findViewById(R.id.btn_go_and_see).isShown());
        assertEquals(main.getString(R.string.shop_cart_tip1), text(main, R.id.tv_shop_tip));
        main.findViewById(R.id.btn_go_and_see).performClick();
        await(() -> pager.getCurrentItem() == 0);
    }

    @Test
    public void loggedOutTheCartOffersLogin() throws Exception {
        MainShopActivity shop = Robolectric.buildActivity(MainShopActivity.class).setup().get();
        assertEquals("登录后才能查看购物车哦！", text(shop, R.id.tv_shop_tip));
        assertNull(nextStartedActivity());
        shop.findViewById(R.id.btn_go_to_login).performClick();
        assertEquals("com.zennonix.fresh.tob.user.login.UserLoginActivity", nextStartedActivity().getComponent().getClassName());
    }
}
