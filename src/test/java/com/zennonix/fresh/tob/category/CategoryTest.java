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

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.category.databinding.CategoryGoodsShowItemBinding;
import com.zennonix.fresh.tob.category.fragment.GoodsShowListFragment;
import com.zennonix.fresh.tob.category.fragment.MainCategoryFragment;
import com.zennonix.fresh.tob.category.mvvm.factory.GoodsShowViewModelFactory;
import com.zennonix.fresh.tob.category.mvvm.factory.MainCategoryViewModelFactory;
import com.zennonix.fresh.tob.common.contract.GoodSyncInfo;
import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.search.TestRoutes;
import com.zennonix.fresh.tob.search.activity.SearchGoodsActivity;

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
public class CategoryTest extends AppTestSupport {

    /** The view-model factories keep the application they were first given; each test has its own. */
    @Before
    public void loggedIn() throws Exception {
        MainCategoryViewModelFactory.destroyInstance();
        GoodsShowViewModelFactory.destroyInstance();
        login("13800000001");
    }

    @Test
    public void categoryTabShowsTheTreeAndEachCategorysGoods() throws Exception {
        FragmentActivity main = openMain(null);
        MainCategoryFragment category = fragment(main, MainCategoryFragment.class);
        RecyclerView types = category.mBinding.rvTypes;
        waitUntil(() -> types.getChildCount() == 4);
        assertEquals(Arrays.asList("新鲜蔬菜", "时令水果", "肉禽蛋品", "粮油调味"), texts(types));
        RecyclerView goods = goods(main);
        waitUntil(() -> "上海青".equals(firstName(goods)));

        tap(types.getChildAt(1));
        waitUntil(() -> "红富士苹果".equals(firstName(goods)));
        assertEquals("全部", category.mBinding.tvType.getText().toString());

        TestRoutes.productPage();
        tap(goods.getChildAt(0));
        assertEquals("2001", nextStartedActivity().getStringExtra("productId"));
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
        waitUntil(() -> grid.getChildCount() == 6);
        assertEquals(Arrays.asList("全部", "叶菜类", "根茎类", "葱姜蒜"), texts(grid).subList(0, 4));
        tap(grid.getChildAt(2));
        assertEquals(View.GONE, category.mBinding.flTypeModeList.getVisibility());
        assertEquals("根茎类", category.mBinding.tvType.getText().toString());
        List<String> byPrice = byPrice(112);
        waitUntil(() -> Arrays.asList("黄心土豆", "白萝卜", "胡萝卜").equals(names(goods)));

        tap(category.mBinding.tvSort);
        waitUntil(() -> texts(grid).size() == 3);
        assertEquals(Arrays.asList("默认排序", "价格最高", "价格最低"), texts(grid));
        tap(grid.getChildAt(2));
        assertEquals("价格最低", category.mBinding.tvSort.getText().toString());
        waitUntil(() -> byPrice.equals(names(goods)));
        tap(category.mBinding.tvSort);
        tap(grid.getChildAt(1));
        List<String> dearFirst = new ArrayList<>(byPrice);
        java.util.Collections.reverse(dearFirst);
        waitUntil(() -> dearFirst.equals(names(goods)));
        tap(category.mBinding.tvSort);
        tap(grid.getChildAt(0));
        waitUntil(() -> Arrays.asList("黄心土豆", "白萝卜", "胡萝卜").equals(names(goods)));
    }

    private List<String> byPrice(int cateId) {
        synchronized (SERVER.store) {
            return SERVER.store.goods.values().stream().filter(g -> g.cateId == cateId)
                    .sorted(Comparator.comparingDouble((Store.Good g) -> SERVER.store.unitPrice(g)))
                    .map(g -> g.name).collect(Collectors.toList());
        }
    }

    private static FragmentActivity openMain(String storeCateId) throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), com.zennonix.fresh.tob.main.MainActivity.class);
        if (storeCateId != null) {
            intent.putExtra("switch_page", 1).putExtra("storeCateId", storeCateId);
        }
        FragmentActivity main = Robolectric.buildActivity(com.zennonix.fresh.tob.main.MainActivity.class, intent).setup().get();
        idle();
        if (storeCateId == null) {
            tap(find(main.getWindow().getDecorView(), "分类"));
        }
        return main;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView goods(FragmentActivity main) throws Exception {
        waitUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof GoodsShowListFragment));
        return fragment(main, GoodsShowListFragment.class).mBinding.rvGoods;
    }

    private static String firstName(RecyclerView goods) {
        List<String> names = names(goods);
        return names.isEmpty() ? null : names.get(0);
    }

    private static List<String> names(RecyclerView goods) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < goods.getChildCount(); i++) {
            CategoryGoodsShowItemBinding row = DataBindingUtil.getBinding(goods.getChildAt(i));
            if (row != null) {
                names.add(row.tvName.getText().toString());
            }
        }
        return names;
    }

    /** The texts of a list's rows, in order. */
    private static List<String> texts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = firstText(list.getChildAt(i));
            if (text != null && text.getVisibility() == View.VISIBLE) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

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

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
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
        while (!clickable.isClickable() && clickable.getParent() instanceof View) {
            clickable = (View) clickable.getParent();
        }
        clickable.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out");
    }
}
