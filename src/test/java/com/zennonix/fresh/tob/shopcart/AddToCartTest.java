/*
 * Robolectric tests that drive the add-to-cart bottom sheet, the cart count badge on the main
 * screen and the shop provider service against the in-process server store. Each test seeds the
 * cart with CartTest.cart, opens a screen and clicks its views. It then polls with await until the
 * server's cart quantity or the shown text reaches the expected value. The sheet is found by its
 * fragment tag once the main looper has run. The view-model factory singleton is destroyed after
 * each test so view models do not carry over between tests.
 */
package com.zennonix.fresh.tob.shopcart;

import static com.zennonix.fresh.tob.shopcart.CartTest.cart;
import static com.zennonix.fresh.tob.shopcart.CartTest.num;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.contract.AddShopInfo;
import com.zennonix.fresh.tob.common.provider.IShopProvider;
import com.zennonix.fresh.tob.detail.activity.ProductDetailActivity;
import com.zennonix.fresh.tob.detail.mvvm.ProductDetailViewModel;
import com.zennonix.fresh.tob.main.MainActivity;
import com.zennonix.fresh.tob.shopcart.factory.ShopViewModelFactory;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class AddToCartTest extends AppTestSupport {

    @After
    public void forgetFactory() {
        // Drops the shared factory instance so the next test's screens build their view models
        // from a new factory.
        ShopViewModelFactory.destroyInstance();
    }

    static DialogFragment sheet(FragmentActivity a) {
        // Showing a DialogFragment commits its transaction on the main looper, so the looper is
        // idled before the lookup; with no sheet attached the result is null, which the first test
        // uses to wait for the sheet to close.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("AddShopcartFragment");
    }

    static ProductDetailActivity product(String skuId) throws InterruptedException {
        // The sku goes in as the productId extra, and the method blocks until the view model's
        // mData is set, so later clicks act on a loaded product and not on an empty screen.
        ProductDetailActivity product = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class).putExtra("productId", skuId)).setup().get();
        await(() -> ((ProductDetailViewModel) product.mViewModel).mData != null);
        return product;
    }

    /**
     * The cart starts empty and the sheet starts at 1; the plus clicks give 2, then 3, and the
     * third is refused at the limit of 3 with the limit toast; typing 12 is cut back to 3 at once;
     * confirming stores 3 on the server and the sheet closes.
     */
    @Test
    public void goodsAreAddedFromTheProductClampedToTheirLimit() throws Exception {
        login("13800000001");
        Store.Customer c = cart();
        ProductDetailActivity product = product("4005");
        product.findViewById(com.zennonix.fresh.tob.detail.R.id.tv_add_shopcar).performClick();
        View sheet = sheet(product).getView();
        EditText number = sheet.findViewById(R.id.ed_number);
        assertEquals("1", number.getText().toString());

        for (int i = 0; i < 3; i++) {
            // the app drops a second click on a view within 300 ms
            Thread.sleep(310);
            sheet.findViewById(R.id.tv_add).performClick();
        }
        assertEquals("3", number.getText().toString());
        assertEquals("已达限购数量，下单后可用原价继续购买", ShadowToast.getTextOfLatestToast());
        // The typed value is checked on the field as it is set, which is why the very next read
        // already shows the clamped 3.
        number.setText("12");
        assertEquals("3", number.getText().toString());
        sheet.findViewById(R.id.bt_add).performClick();

        // The cart was empty before, so a server quantity of exactly 3 shows that the sheet's
        // number was added and nothing more.
        await(() -> num(c, "4005") == 3);
        await(() -> sheet(product) == null);
    }

    /**
     * The line already holds 3 and the sheet opens at goods_num 3; one minus gives 2, and the
     * server ends at 2, not 3 + 2 = 5, so confirming sets the line's quantity rather than adding
     * to it.
     */
    @Test
    public void aGoodInTheCartGetsItsQuantitySet() throws Exception {
        login("13800000001");
        Store.Customer c = cart("4005", "3");
        ProductDetailActivity product = product("4005");
        AddShopInfo info = new AddShopInfo();
        info.goods_sku_id = "4005";
        info.goods_name = "压榨花生油";
        info.stock = 40;
        info.max_buy_qty = 3;
        info.goods_num = 3;
        // Opening the sheet through the ARouter provider, and not the product button, lets the
        // AddShopInfo fields fix the starting quantity, stock and limit.
        ARouter.getInstance().navigation(IShopProvider.class).openAddShopCartView(product.getSupportFragmentManager(), 0, info);
        View sheet = sheet(product).getView();
        assertEquals("3", ((EditText) sheet.findViewById(R.id.ed_number)).getText().toString());
        sheet.findViewById(R.id.tv_mumis).performClick();
        sheet.findViewById(R.id.bt_add).performClick();
        await(() -> num(c, "4005") == 2);
    }

    /**
     * With no limit (max_buy_qty -1) the stock of 2 is the only bound, so a cart quantity of 5
     * opens as 2 with the stock-change toast; no login is needed for this.
     */
    @Test
    public void aCartAboveTheStockOfAnUnlimitedGoodIsCutForTheStock() throws Exception {
        ProductDetailActivity product = product("4005");
        AddShopInfo info = new AddShopInfo();
        info.goods_sku_id = "4005";
        info.goods_name = "压榨花生油";
        info.stock = 2;
        info.max_buy_qty = -1;
        info.goods_num = 5;
        ARouter.getInstance().navigation(IShopProvider.class).openAddShopCartView(product.getSupportFragmentManager(), 0, info);
        assertEquals("2", ((EditText) sheet(product).getView().findViewById(R.id.ed_number)).getText().toString());
        assertEquals("因库存原因，已修改购物车内数量", toastText());
    }

    @Test
    public void loggedOutAddingAsksForLogin() throws Exception {
        ProductDetailActivity product = product("4005");
        product.findViewById(com.zennonix.fresh.tob.detail.R.id.tv_add_shopcar).performClick();
        sheet(product).getView().findViewById(R.id.bt_add).performClick();
        assertEquals("com.zennonix.fresh.tob.user.login.UserLoginActivity", nextStartedActivity().getComponent().getClassName());
    }

    /** The visible number badge of a tab bar, or null. */
    static String badge(View view) {
        // Searches the views depth first and returns the first shown TextView whose whole text is
        // digits, so hidden labels are skipped and, with several numeric labels, the first one in
        // child order wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String found = badge(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        } else if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().matches("\\d+")) {
            return ((TextView) view).getText().toString();
        }
        return null;
    }

    @Test
    public void theCartIsMainsThirdTabAndItsCountIsOnTheBadge() throws Exception {
        login("13800000001");
        cart("2005", "2", "4004", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View bar = main.findViewById(com.zennonix.fresh.tob.main.R.id.bottom_view);
        await(() -> "3".equals(badge(bar)));

        ((ViewPager) main.findViewById(com.zennonix.fresh.tob.main.R.id.cv_content_view)).setCurrentItem(2);
        // The row lookup returns null until the cart page has loaded its list, so the test waits
        // before clicking.
        await(() -> CartTest.row(main, "4004") != null);
        CartTest.ava(main, "4004").tvAdd.performClick();
        await(() -> "4".equals(badge(bar)));
    }

    /**
     * The count sums quantities (2 + 1 = 3); updateShopGoodsNum sets 2005 to 5 and emits "1"; the
     * bulk add adds 2 to the existing 1 of 4004 for 3; selected ids are kept per store id, so
     * another store id reads an empty set.
     */
    @Test
    public void theProviderCountsSetsAndBulkAddsCartGoods() throws Exception {
        login("13800000001");
        Store.Customer c = cart("2005", "2", "4004", "1");
        IShopProvider provider = ARouter.getInstance().navigation(IShopProvider.class);
        // One-element arrays let the subscriber lambdas store their result; the value may arrive
        // after subscribe returns, so the test polls for it with await.
        Integer[] count = new Integer[1];
        provider.getShopCarGoodsNum(c.currentStoreId).subscribe(n -> count[0] = n);
        await(() -> count[0] != null && count[0] == 3);

        String[] result = new String[1];
        provider.updateShopGoodsNum("2005", "5").subscribe(r -> result[0] = r);
        await(() -> "1".equals(result[0]));
        assertEquals(5, num(c, "2005"));
        provider.bulkAddShoppingCart(Collections.singletonList(
                com.google.gson.JsonParser.parseString("{\"skuId\":\"4004\",\"num\":2}").getAsJsonObject())).subscribe();
        await(() -> num(c, "4004") == 3);

        provider.setSelectGoodsIDS(c.currentStoreId, Collections.singleton("12"));
        assertEquals(Collections.singleton("12"), provider.getSelectGoodsIDS(c.currentStoreId));
        assertTrue(provider.getSelectGoodsIDS(c.currentStoreId + 1).isEmpty());
    }
}
