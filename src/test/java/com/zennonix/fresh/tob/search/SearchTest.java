/*
 * Tests the search screens opened through SearchArouterManager. It covers goods search with
 * suggestions, history labels, price sorting, the list/grid switch and paging, plus the tag list
 * and coupon list, whose activities are subclasses of the goods search activity. Each test routes,
 * takes the recorded intent and builds the activity itself, then types into the FairySearchView's
 * inner EditText and presses the keyboard's search key. The app drops a second tap on the same
 * view within 300 ms, so taps are spaced with real sleeps. Waits interleave short main-looper
 * idling with real sleeps so that server replies can land.
 */
package com.zennonix.fresh.tob.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.detail.activity.ProductDetailActivity;
import com.zennonix.fresh.tob.common.router.manager.SearchArouterManager;
import com.zennonix.fresh.tob.search.activity.SearchCouponActivity;
import com.zennonix.fresh.tob.search.activity.SearchGoodsActivity;
import com.zennonix.fresh.tob.search.activity.SearchTagListActivity;
import com.zennonix.fresh.tob.search.databinding.SearchGoodsShowItemBinding;
import com.zennonix.fresh.tob.search.databinding.SearchGoodsShowItemDoubleBinding;
import com.zennonix.fresh.tob.search.factory.SearchGoodsModelFactory;
import com.zennonix.fresh.tob.search.factory.SearchListModelFactory;
import com.zennonix.fresh.tob.search.fragment.SearchListFragment;
import com.zennonix.fresh.tob.search.widget.FairySearchView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends AppTestSupport {

    /**
     * The view-model factories keep the application they were first given; each test has its own.
     * No seckill runs, so goods sort by their list prices.
     */
    @Before
    public void newFactories() {
        seckillWindow("00:00:00", "00:00:00");
        SearchGoodsModelFactory.destroyInstance();
        SearchListModelFactory.destroyInstance();
    }

    @Test
    public void typingSuggestsNamesAndAResultOpensTheProductPage() throws Exception {
        // open runs the route, which only records an intent, then builds and idles the activity
        // from it.
        SearchGoodsActivity a = open(SearchGoodsActivity.class, () -> SearchArouterManager.openSearch());
        // Setting text without pressing search is what brings up suggestions, which appear only
        // once matches arrive.
        field(a.mBinding.searchView).setText("苹果");
        RecyclerView suggestions = a.mBinding.mHotWordList;
        waitUntil(() -> suggestions.getVisibility() == View.VISIBLE && suggestions.getChildCount() > 0);
        // Each suggestion row's first child holds its text, so this reads the first suggestion's
        // name.
        assertEquals("红富士苹果", ((TextView) ((ViewGroup) suggestions.getChildAt(0)).getChildAt(0)).getText().toString());

        // Tapping a suggestion searches with it, hides the suggestion list and adds it to the
        // history labels.
        tap(suggestions.getChildAt(0));
        RecyclerView results = results(a);
        waitUntil(() -> results.getChildCount() > 0);
        assertEquals(Arrays.asList("红富士苹果"), names(results));
        assertEquals(View.GONE, suggestions.getVisibility());
        assertEquals(Arrays.asList("红富士苹果"), labels(a));

        // editing the query hides the results; cancel brings them back
        a.mBinding.searchListView.performClick();
        idle();
        // Clicking the search bar while results show hides the result area but keeps the query in
        // the field.
        assertEquals(View.GONE, a.mBinding.flContent.getVisibility());
        assertEquals("红富士苹果", field(a.mBinding.searchView).getText().toString());
        tap(a.mBinding.searchTvCancle);
        assertEquals(View.VISIBLE, a.mBinding.flContent.getVisibility());

        tap(results.getChildAt(0));
        Intent product = nextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        // The product page receives the tapped good's id as the string extra "productId".
        assertEquals("2001", product.getStringExtra("productId"));
    }

    @Test
    public void historyKeepsTheNewestFirstOnceAndIsCleared() throws Exception {
        SearchGoodsActivity a = open(SearchGoodsActivity.class, () -> SearchArouterManager.openSearch());
        enter(a, "香蕉");
        // Surrounding spaces are trimmed and a repeated keyword moves to the front rather than
        // being added twice. An all-space query adds nothing, so the four entries leave exactly
        // ["香蕉", "苹果"].
        enter(a, " 苹果 ");
        enter(a, "香蕉");
        enter(a, "   ");
        idle();
        assertEquals(Arrays.asList("香蕉", "苹果"), labels(a));

        // A fresh search screen shows the same labels, so history outlives the activity.
        SearchGoodsActivity again = open(SearchGoodsActivity.class, () -> SearchArouterManager.openSearch());
        idle();
        assertEquals(Arrays.asList("香蕉", "苹果"), labels(again));
        ((ViewGroup) again.mBinding.hisLabel).getChildAt(1).performClick();
        // Clicking the second label searches it and moves it to the front, turning the labels into
        // ["苹果", "香蕉"].
        RecyclerView results = results(again);
        waitUntil(() -> results.getChildCount() > 0);
        assertEquals(Arrays.asList("红富士苹果", "库尔勒香梨"), names(results));
        assertEquals(Arrays.asList("苹果", "香蕉"), labels(again));

        again.mBinding.searchListView.performClick();
        idle();
        // The clear-history icon is shown only while editing, hence the click on the search bar
        // first.
        assertEquals(View.VISIBLE, again.mBinding.ivClearHisotry.getVisibility());
        tap(again.mBinding.ivClearHisotry);
        assertEquals(0, again.mBinding.hisLabel.getChildCount());
        assertEquals(View.GONE, again.mBinding.hisLabel.getVisibility());
        // A third screen checks that the history was removed, not just hidden in the previous
        // screen.
        SearchGoodsActivity third = open(SearchGoodsActivity.class, () -> SearchArouterManager.openSearch());
        idle();
        assertEquals(0, third.mBinding.hisLabel.getChildCount());
    }

    @Test
    public void anEmptyKeywordSendsNoSearch() throws Exception {
        SearchGoodsActivity a = open(SearchGoodsActivity.class, () -> SearchArouterManager.openSearch());
        // An all-space keyword; the loop then idles and sleeps about 500 ms, so a request, if
        // sent, would have had time to fill the list.
        enter(a, "  ");
        for (int i = 0; i < 10; i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, a.mBinding.flContent.getVisibility());
        assertEquals(0, results(a).getAdapter().getItemCount());
        assertEquals(0, a.mBinding.hisLabel.getChildCount());
    }

    @Test
    public void priceSortTogglesAndTheListSwitchesToAGrid() throws Exception {
        SearchGoodsActivity a = open(SearchGoodsActivity.class, () -> SearchArouterManager.openSearch());
        enter(a, "水果");
        RecyclerView results = results(a);
        waitUntil(() -> results.getChildCount() > 0);
        // The expected order comes from the store: goods whose sku starts with "2", sorted
        // ascending by unit price.
        List<String> byPrice = fruitsByPrice();

        View price = priceTab(a);
        price.performClick();
        // The first tap sorts cheapest first; the spaced second tap reverses the sort, putting the
        // dearest first, after which the view model's searchType reads 4.
        waitUntil(() -> names(results).indexOf(byPrice.get(0)) == 0);
        Thread.sleep(310); // the click filter drops a second tap on the same view within 300 ms
        price.performClick();
        waitUntil(() -> names(results).indexOf(byPrice.get(byPrice.size() - 1)) == 0);
        assertEquals(4, a.mViewModel.searchType.get());

        // The switch swaps in a grid layout manager with double-card bindings, and the first card
        // is still the dearest good, so the sort survives the switch.
        tap(a.mBinding.searchIvSwitch);
        assertTrue(results.getLayoutManager() instanceof GridLayoutManager);
        waitUntil(() -> results.getChildCount() > 0);
        ViewDataBinding card = DataBindingUtil.getBinding(results.getChildAt(0));
        assertTrue(card instanceof SearchGoodsShowItemDoubleBinding);
        assertEquals(byPrice.get(byPrice.size() - 1), ((SearchGoodsShowItemDoubleBinding) card).tvName.getText().toString());
        tap(a.mBinding.searchIvSwitch);
        // Switching again restores a layout manager that is not a grid.
        assertFalse(results.getLayoutManager() instanceof GridLayoutManager);
    }

    @Test
    public void resultsPageOnUntilAShortPage() throws Exception {
        SearchGoodsActivity a = open(SearchGoodsActivity.class, () -> SearchArouterManager.openSearch());
        enter(a, "菜");
        RecyclerView results = results(a);
        // The first page holds 10 goods.
        waitUntil(() -> results.getAdapter().getItemCount() == 10);
        // The expected total counts goods whose name contains the keyword or whose sku starts with
        // "1".
        long all = SERVER.store.goods.values().stream().filter(g -> g.name.contains("菜") || g.skuId.startsWith("1")).count();
        // Each of the three scrolls far past the end asks for the next page and is followed by
        // about 300 ms of idling and sleeping. Afterwards the adapter must hold exactly the total.
        for (int i = 0; i < 3; i++) {
            results.scrollBy(0, 100000);
            for (int k = 0; k < 10; k++) {
                idle();
                Thread.sleep(30);
            }
        }
        assertEquals(all, results.getAdapter().getItemCount());
    }

    @Test
    public void aSearchOpenedForACouponStaysWithinItsGoodsAndSuggestsNothing() throws Exception {
        // Opening with coupon 3 limits the search to that coupon's goods.
        SearchGoodsActivity a = open(SearchGoodsActivity.class, () -> SearchArouterManager.openSearch(3));
        // Typed text would bring up suggestions on the plain search; here the list must stay
        // hidden.
        field(a.mBinding.searchView).setText("油");
        enter(a, "油");
        RecyclerView results = results(a);
        waitUntil(() -> results.getAdapter().getItemCount() > 0);
        List<String> coupon = SERVER.store.coupon(3).skuIds;
        List<String> shown = new ArrayList<>();
        for (String name : names(results)) {
            // Shown names are mapped back to skus through the first store good carrying that name.
            shown.add(SERVER.store.goods.values().stream().filter(g -> g.name.equals(name)).findFirst().get().skuId);
        }
        // The count must equal the coupon's sku list, and every shown sku must be in that list.
        assertEquals(coupon.size(), results.getAdapter().getItemCount());
        assertTrue(coupon.containsAll(shown));
        assertEquals(View.GONE, a.mBinding.mHotWordList.getVisibility());
    }

    @Test
    public void tagListShowsACategorysGoodsAndItsBarOpensTheSearch() throws Exception {
        SearchTagListActivity a = open(SearchTagListActivity.class, () -> SearchArouterManager.openTagList(211));
        RecyclerView results = results(a);
        waitUntil(() -> results.getChildCount() > 0);
        assertEquals(Arrays.asList("红富士苹果", "库尔勒香梨"), names(results));
        // The tag list shows a fixed title regardless of the category.
        assertEquals("商品列表", a.getTitle().toString());

        a.mBinding.searchListView.performClick();
        // In the tag list, tapping the bar starts the goods search screen instead of editing in
        // place.
        Intent search = nextStartedActivity();
        assertEquals(SearchGoodsActivity.class.getName(), search.getComponent().getClassName());
    }

    @Test
    public void couponListShowsTheGoodsItAppliesToAndSearchesWithin() throws Exception {
        SearchCouponActivity a = open(SearchCouponActivity.class, () -> SearchArouterManager.openCouponList(2, "水果满50减8"));
        RecyclerView results = results(a);
        waitUntil(() -> results.getAdapter().getItemCount() == SERVER.store.coupon(2).skuIds.size());
        // The title is the name passed to openCouponList.
        assertEquals("水果满50减8", a.getTitle().toString());

        enter(a, "香梨");
        // Searching inside the coupon list narrows it to the one good whose name matches.
        waitUntil(() -> results.getAdapter().getItemCount() == 1);
        assertEquals(Arrays.asList("库尔勒香梨"), names(results));
    }

    private List<String> fruitsByPrice() {
        // Runs under the store's lock because the server thread uses the same store.
        synchronized (SERVER.store) {
            return SERVER.store.goods.values().stream().filter(g -> g.skuId.startsWith("2"))
                    .sorted(Comparator.comparingDouble((Store.Good g) -> SERVER.store.unitPrice(g)))
                    .map(g -> g.name).collect(Collectors.toList());
        }
    }

    private static View priceTab(SearchGoodsActivity a) {
        // The tabs are the siblings of flContent; the price tab is found by shape, as a child with
        // exactly two children whose second child is itself a group.
        ViewGroup tabs = (ViewGroup) a.mBinding.flContent.getParent();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View tab = tabs.getChildAt(i);
            if (tab instanceof ViewGroup && ((ViewGroup) tab).getChildCount() == 2 && ((ViewGroup) tab).getChildAt(1) instanceof ViewGroup) {
                return ((ViewGroup) tab).getChildAt(1);
            }
        }
        throw new AssertionError("no price tab");
    }

    private static <T extends SearchGoodsActivity> T open(Class<T> type, Runnable route) throws Exception {
        route.run();
        Intent intent = nextStartedActivity();
        // The route must have started an activity, and its class must match the requested type.
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static EditText field(FairySearchView view) {
        // The search view's first child is its text field.
        return (EditText) view.getChildAt(0);
    }

    /** Types the text and presses the keyboard's search key. */
    private static void enter(SearchGoodsActivity a, String text) {
        field(a.mBinding.searchView).setText(text);
        // Sends IME_ACTION_SEARCH to the field, as the keyboard's search key would.
        field(a.mBinding.searchView).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    private static RecyclerView results(SearchGoodsActivity a) {
        // All three screens host a SearchListFragment in fl_content, and its list holds the
        // results.
        return ((SearchListFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_content)).mBinding.recview;
    }

    private static List<String> names(RecyclerView rv) {
        List<String> names = new ArrayList<>();
        // Only attached child rows are read, so the names follow on-screen order and omit rows not
        // laid out.
        for (int i = 0; i < rv.getChildCount(); i++) {
            SearchGoodsShowItemBinding row = DataBindingUtil.getBinding(rv.getChildAt(i));
            names.add(row.tvName.getText().toString());
        }
        return names;
    }

    private static List<String> labels(SearchGoodsActivity a) {
        List<String> labels = new ArrayList<>();
        // Each history label is a TextView child, in display order.
        for (int i = 0; i < a.mBinding.hisLabel.getChildCount(); i++) {
            labels.add(((TextView) a.mBinding.hisLabel.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    /** A tap, spaced from the last one so that the app's click filter lets it through. */
    private static void tap(View view) throws InterruptedException {
        // 310 ms exceeds the 300-ms click filter window.
        Thread.sleep(310);
        view.performClick();
        idle();
    }

    private static void idle() {
        // Advances the main looper clock by 20 ms, running the tasks that fall due within it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // 750 rounds of 20 ms idling plus a 20 ms real sleep give at least 15 s of real time
        // before the wait fails.
        for (int i = 0; i < 750; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
