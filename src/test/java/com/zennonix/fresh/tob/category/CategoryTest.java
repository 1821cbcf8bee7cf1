/*
 * Exercises the category screen inside the app's main activity and inside the module's own host.
 * It covers the category tree, each category's goods list, the type and sort drop-downs, paging,
 * pulling on to the next category, routing from the home page, add-to-cart, and reloads on a store
 * or customer change. Tests open the screen with openMain, which lets the initial loads settle,
 * and then poll adapters with waitUntil. waitUntil steps the main looper 20 ms at a time and
 * sleeps between polls so background answers can arrive. SERVER.store is shared, so it is locked
 * with synchronized whenever a test reads or changes it.
 */
package com.zennonix.fresh.tob.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.detail.activity.ProductDetailActivity;
import com.zennonix.fresh.tob.category.adapter.GoodsShowListAdapter;
import com.zennonix.fresh.tob.category.databinding.CategoryGoodsShowItemBinding;
import com.zennonix.fresh.tob.category.fragment.GoodsShowListFragment;
import com.zennonix.fresh.tob.category.fragment.MainCategoryFragment;
import com.zennonix.fresh.tob.category.mvvm.factory.GoodsShowViewModelFactory;
import com.zennonix.fresh.tob.category.mvvm.factory.MainCategoryViewModelFactory;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.common.event.cetagory.CategoryEvent;
import com.zennonix.fresh.tob.main.MainActivity;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.search.activity.SearchGoodsActivity;
import com.zennonix.fresh.tob.user.UserManager;

import org.junit.Before;
import org.junit.Test;
import org.greenrobot.eventbus.EventBus;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import server.Store;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest extends AppTestSupport {

    /**
     * The view-model factories keep the application they were first given; each test has its own.
     * No seckill runs, so goods sort by their list prices.
     */
    @Before
    public void loggedIn() throws Exception {
        seckillWindow("00:00:00", "00:00:00");
        MainCategoryViewModelFactory.destroyInstance();
        GoodsShowViewModelFactory.destroyInstance();
        login("13800000001");
    }

    @Test
    public void categoryTabShowsTheTreeAndEachCategorysGoods() throws Exception {
        FragmentActivity main = openMain(null);
        MainCategoryFragment category = fragment(main, MainCategoryFragment.class);
        RecyclerView types = category.mBinding.rvTypes;
        // getChildCount counts laid-out rows, so 4 means all four top categories are bound.
        waitUntil(() -> types.getChildCount() == 4);
        assertEquals(Arrays.asList("新鲜蔬菜", "时令水果", "肉禽蛋品", "粮油调味"), texts(types));
        RecyclerView goods = goods(main);
        // Goods load separately from the tree; the first category's list is ready once its first
        // good appears.
        waitUntil(() -> "上海青".equals(firstName(goods)));

        // Tapping the second top category swaps the goods list and resets the type label to 全部.
        tap(types.getChildAt(1));
        waitUntil(() -> "红富士苹果".equals(firstName(goods)));
        assertEquals("全部", category.mBinding.tvType.getText().toString());

        tap(goods.getChildAt(0));
        // The row tap starts the detail screen with the good's id passed as a string extra.
        Intent product = nextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("2001", product.getStringExtra("productId"));
        tap(category.mBinding.searchView);
        assertEquals(SearchGoodsActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typeDropDownNarrowsTheListAndSortOrdersIt() throws Exception {
        FragmentActivity main = openMain(null);
        MainCategoryFragment category = fragment(main, MainCategoryFragment.class);
        RecyclerView goods = goods(main);
        waitUntil(() -> "上海青".equals(firstName(goods)));

        tap(category.mBinding.tvType);
        assertEquals(View.VISIBLE, category.mBinding.flTypeModeList.getVisibility());
        RecyclerView grid = category.mBinding.rvTypeMode;
        // The type grid lays out six children, but only the first four labels are compared.
        waitUntil(() -> grid.getChildCount() == 6);
        assertEquals(Arrays.asList("全部", "叶菜类", "根茎类", "葱姜蒜"), texts(grid).subList(0, 4));
        tap(grid.getChildAt(2));
        assertEquals(View.GONE, category.mBinding.flTypeModeList.getVisibility());
        assertEquals("根茎类", category.mBinding.tvType.getText().toString());
        // The cheapest-first order is computed from the store's own prices rather than written
        // out, using category 112, whose default order is the three names on the next line.
        List<String> byPrice = byPrice(112);
        waitUntil(() -> Arrays.asList("黄心土豆", "白萝卜", "胡萝卜").equals(names(goods)));

        tap(category.mBinding.tvSort);
        // The same grid is reused for the sort options, so three visible rows means the sort list
        // has replaced the six types.
        waitUntil(() -> texts(grid).size() == 3);
        assertEquals(Arrays.asList("默认排序", "价格最高", "价格最低"), texts(grid));
        tap(grid.getChildAt(2));
        assertEquals("价格最低", category.mBinding.tvSort.getText().toString());
        waitUntil(() -> byPrice.equals(names(goods)));
        tap(category.mBinding.tvSort);
        tap(grid.getChildAt(1));
        // 价格最高 is expected to be the exact reverse of the ascending order, which holds only while
        // no two of these goods share a unit price.
        List<String> dearFirst = new ArrayList<>(byPrice);
        java.util.Collections.reverse(dearFirst);
        waitUntil(() -> dearFirst.equals(names(goods)));
        tap(category.mBinding.tvSort);
        // Choosing 默认排序 must bring back the server's original order.
        tap(grid.getChildAt(0));
        waitUntil(() -> Arrays.asList("黄心土豆", "白萝卜", "胡萝卜").equals(names(goods)));
    }

    @Test
    public void goodsPageOnUntilAShortPageThenAPullOpensTheNextCategory() throws Exception {
        FragmentActivity main = openMain(null);
        MainCategoryFragment category = fragment(main, MainCategoryFragment.class);
        RecyclerView goods = goods(main);
        // The first page holds ten goods; scrolling to the last position triggers loading the next
        // page.
        waitUntil(() -> names(goods).size() == 10);
        // A one-element array lets the anonymous observer add to a count the test can read. Only
        // range insertions are counted, so a full notifyDataSetChanged would leave it at 0.
        int[] inserted = {0};
        goods.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] += itemCount;
            }
        });
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        waitUntil(() -> names(goods).size() == 11);
        assertEquals("the list is told of the one good the next page adds", 1, inserted[0]);
        // The page of one good was shorter than ten, so scrolling to the end again must not load
        // more. The loop gives any stray load at least 400 ms of real time to land.
        goods.scrollToPosition(goods.getAdapter().getItemCount() - 1);
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(20);
        }
        assertEquals(11, names(goods).size());
        // Position 11 follows the eleven goods, so that holder is the footer, which names the next
        // category.
        TextView footer = (TextView) goods.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("上拉继续浏览 时令水果", footer.getText().toString());

        // Pulling up on the refresh layout at the footer opens the next top category: its first
        // good then leads the list, and its tab shows the indicator.
        pullUp(fragment(main, GoodsShowListFragment.class).getView().findViewById(R.id.refresh_layout));
        waitUntil(() -> "红富士苹果".equals(firstName(goods)));
        assertEquals(View.VISIBLE, category.mBinding.rvTypes.getChildAt(1).findViewById(R.id.v_ic).getVisibility());
    }

    @Test
    public void aCategoryAskedForByTheHomePageIsSelected() throws Exception {
        // The activity is built directly rather than through openMain so that the controller is
        // kept for newIntent below.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        FragmentActivity main = controller.get();
        idle();
        showCategoryTab(main);
        MainCategoryFragment category = fragment(main, MainCategoryFragment.class);
        RecyclerView goods = goods(main);
        waitUntil(() -> "上海青".equals(firstName(goods)));
        // Switching to the home tab first means the category request itself must bring the pager
        // back to page 1.
        tap(findText(main.getWindow().getDecorView(), "首页"));

        // The started Intent is taken from the queue and delivered to the running activity through
        // newIntent, so the existing screen handles the request.
        HomeArouterManage.openCategory("212");
        controller.newIntent(nextStartedActivity());
        waitUntil(() -> Arrays.asList("砂糖橘", "赣南脐橙").equals(names(goods)));
        assertEquals("柑橘橙", category.mBinding.tvType.getText().toString());
        assertEquals(1, ((ViewPager) main.findViewById(com.zennonix.fresh.tob.main.R.id.cv_content_view)).getCurrentItem());

        // A CategoryEvent on EventBus selects a top category by id and resets the subtype label to
        // 全部.
        EventBus.getDefault().post(new CategoryEvent("3"));
        waitUntil(() -> "猪前腿肉".equals(firstName(goods)));
        assertEquals("全部", category.mBinding.tvType.getText().toString());
    }

    @Test
    public void newUserInfoLeavesTheTabTheUserChose() throws Exception {
        // Opening with a category id starts on page 1 with category 212 already selected.
        FragmentActivity main = openMain("212");
        RecyclerView goods = goods(main);
        waitUntil(() -> Arrays.asList("砂糖橘", "赣南脐橙").equals(names(goods)));
        tap(findText(main.findViewById(com.zennonix.fresh.tob.main.R.id.bottom_view), "我的"));

        // Republishing the same user info must leave the pager on index 3, the 我的 tab tapped
        // above.
        UserManager.updateUserInfo(UserManager.getUserInfo());
        idle();
        assertEquals(3, ((ViewPager) main.findViewById(com.zennonix.fresh.tob.main.R.id.cv_content_view)).getCurrentItem());
    }

    @Test
    public void aRowAddsToTheCartAndFollowsTheCartsStockNews() throws Exception {
        FragmentActivity main = openMain(null);
        RecyclerView goods = goods(main);
        // The wait also requires a laid-out child, because the binding is read from getChildAt(0).
        waitUntil(() -> "上海青".equals(firstName(goods)) && goods.getChildCount() > 0);
        CategoryGoodsShowItemBinding row = DataBindingUtil.getBinding(goods.getChildAt(0));
        assertEquals(View.VISIBLE, row.ivAddShopping.getVisibility());

        tap(row.ivAddShopping);
        waitUntil(() -> main.getSupportFragmentManager().findFragmentByTag("AddShopcartFragment") != null);
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("AddShopcartFragment");
        // The sheet's argument is a JSON string, and only the sku id inside it is checked.
        assertTrue(sheet.getArguments().getString("add_shop_info").contains("\"goods_sku_id\":\"1001\""));

        // This zero-stock message for sku 1001 goes out on tob_shop_goods_sync. The bound row
        // should then hide its add button and show 已售罄.
        GoodSyncInfo soldOut = new GoodSyncInfo();
        soldOut.setId("1001");
        soldOut.setStock(0);
        soldOut.setShelvesStatus("1");
        LiveEventBus.get("tob_shop_goods_sync").post(soldOut);
        waitUntil(() -> row.ivAddShopping.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, findText(row.getRoot(), "已售罄").getVisibility());
    }

    @Test
    public void theTreeReloadsWhenTheStoreOrTheCustomerChanges() throws Exception {
        FragmentActivity main = openMain(null);
        RecyclerView types = fragment(main, MainCategoryFragment.class).mBinding.rvTypes;
        waitUntil(() -> types.getChildCount() == 4);
        // This store node's name is the tree's first row, as the renames checked below show.
        Store.Category vegetables = SERVER.store.categories.get(0).children.get(0);
        // The finally block restores the shared store's name so that later tests still see 新鲜蔬菜.
        try {
            synchronized (SERVER.store) {
                vegetables.name = "当季蔬菜";
            }
            // An empty Bundle posted on home_store is enough to make the page reload the tree.
            LiveEventBus.get("home_store").post(new Bundle());
            waitUntil(() -> texts(types).get(0).equals("当季蔬菜"));

            synchronized (SERVER.store) {
                vegetables.name = "有机蔬菜";
            }
            // Logging in as another customer, with nothing else posted, also reloads the tree.
            login("13800000002");
            waitUntil(() -> texts(types).get(0).equals("有机蔬菜"));
        } finally {
            synchronized (SERVER.store) {
                vegetables.name = "新鲜蔬菜";
            }
        }
    }

    @Test
    public void theModulesOwnHostShowsTheCategoryScreen() throws Exception {
        // The category module's own MainActivity, distinct from the app's main activity, hosts the
        // fragment in frame_content.
        com.zennonix.fresh.tob.category.MainActivity host = Robolectric.buildActivity(com.zennonix.fresh.tob.category.MainActivity.class).setup().get();
        idle();
        MainCategoryFragment category = (MainCategoryFragment) host.getSupportFragmentManager().findFragmentById(R.id.frame_content);
        assertNotNull(category);
        waitUntil(() -> category.mBinding.rvTypes.getChildCount() == 4);
        RecyclerView goods = goods(host);
        waitUntil(() -> "上海青".equals(firstName(goods)));
    }

    /** A finger dragging the list up by half its height and letting go. */
    private static void pullUp(View view) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        // The drag starts at 80% of the height and moves up by half the height in 20 steps 16 ms
        // apart, idling after each step. For a 1000 px view, y goes from 800 to 300.
        float x = view.getWidth() / 2f, y = view.getHeight() * 0.8f, distance = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - distance * i / 20, 0));
            idle();
        }
        // The release comes at 400 ms, after the last move at 320 ms.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - distance, 0));
        idle();
    }

    /**
     * Returns the names of the store's goods in cateId, cheapest first by the store's unit price,
     * read under the store lock.
     */
    private List<String> byPrice(int cateId) {
        synchronized (SERVER.store) {
            return SERVER.store.goods.values().stream().filter(g -> g.cateId == cateId)
                    .sorted(Comparator.comparingDouble((Store.Good g) -> SERVER.store.unitPrice(g)))
                    .map(g -> g.name).collect(Collectors.toList());
        }
    }

    /**
     * A null id opens on the default tab and then switches to the category tab; an id instead
     * starts on page 1 with that category.
     */
    private static FragmentActivity openMain(String storeCateId) throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.zennonix.fresh.tob.main.MainActivity.class);
        if (storeCateId != null) {
            intent.putExtra("switch_page", 1).putExtra("storeCateId", storeCateId);
        }
        FragmentActivity main = Robolectric.buildActivity(com.zennonix.fresh.tob.main.MainActivity.class, intent).setup().get();
        idle();
        if (storeCateId == null) {
            showCategoryTab(main);
        }
        return main;
    }

    /**
     * The page loads once on the user's info and again when its tab is shown; both loads land
     * before a test goes on, so that no late answer resets its list.
     */
    private static void showCategoryTab(FragmentActivity main) throws Exception {
        MainCategoryFragment category = fragment(main, MainCategoryFragment.class);
        RecyclerView goods = goods(main);
        waitUntil(() -> !names(goods).isEmpty());
        // The current value is kept so the wait below ends only after the tab's own load replaces
        // it. The comparison is by reference.
        Object types = category.mViewModel.getCategoryTypesLiveEvent().getValue();
        tap(findText(main.getWindow().getDecorView(), "分类"));
        waitUntil(() -> category.mViewModel.getCategoryTypesLiveEvent().getValue() != types);
    }

    /**
     * Returns the first fragment of the given type among the activity's top-level fragments and
     * fails the test if none is found.
     */
    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView goods(FragmentActivity main) throws Exception {
        // The goods fragment may be added after the category page, so the helper waits for it
        // before looking it up.
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoodsShowListFragment));
        return fragment(main, GoodsShowListFragment.class).mBinding.rvGoods;
    }

    private static String firstName(RecyclerView goods) {
        List<String> names = names(goods);
        // Returns null rather than throwing while the list is empty, so waitUntil can poll it.
        return names.isEmpty() ? null : names.get(0);
    }

    /** The goods the list holds, in order. */
    private static List<String> names(RecyclerView goods) {
        // Reads the adapter's data rather than the views, so goods scrolled off screen are
        // included.
        return ((GoodsShowListAdapter) goods.getAdapter()).getList().stream().map(g -> g.name).collect(Collectors.toList());
    }

    /** The texts of a list's rows, in order. */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Only laid-out children are read, so off-screen rows are absent, and rows whose first
        // text view is hidden are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = firstText(list.getChildAt(i));
            if (text != null && text.getVisibility() == View.VISIBLE) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /**
     * Searches depth-first and returns the view itself or the first TextView met in child order,
     * or null if there is none.
     */
    private static TextView firstText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = firstText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A tap, spaced from the last one so that the app's click filter lets it through. */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(310);
        View clickable = view;
        // Climbs to the nearest clickable ancestor, so passing a text inside a row clicks the row.
        // If no ancestor is clickable, the topmost View gets performClick.
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        idle();
    }

    private static void idle() {
        // Runs the main-looper tasks due within the next 20 ms of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Makes up to 750 rounds, so the sleeps alone allow at least 15 s of real time before the
        // wait fails.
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
