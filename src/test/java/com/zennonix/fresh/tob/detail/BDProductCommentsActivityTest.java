/*
 * Checks the product comment screen against comments seeded into the shared server store for one
 * sku. It covers the score tabs and their counts, paging by pulling up, the reply text, a picture
 * opening the big-image viewer, filtering by a tab, and the empty state. The screen is built from
 * the Intent that DetailArouterManager.openCommentPage starts. The tall screen qualifier is what
 * lets the first page fit, which the paging step relies on.
 */
package com.zennonix.fresh.tob.detail;

import static com.zennonix.fresh.tob.detail.ProductDetailTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.detail.comments.activity.BDProductCommentsActivity;
import com.zennonix.publicuseuilibrary.exterior.initiation.PUInit;
import com.zennonix.publicuseuilibrary.exterior.initiation.PUInitModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import server.Store;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class BDProductCommentsActivityTest extends AppTestSupport {
    /**
     * Every test seeds and removes comments for this sku only, leaving other goods' comments in
     * the shared store untouched.
     */
    private static final String SKU = "3005";

    /** Main hands the screen size to the block library when the app starts. */
    private static void startBlockLibrary() {
        DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        PUInitModel model = new PUInitModel();
        model.setScreenWidthPixels(dm.widthPixels);
        model.setScreenHeightPixels(dm.heightPixels);
        model.setScreenDensity(dm.density);
        model.setScreenScaledDensity(dm.scaledDensity);
        PUInit.set(model);
    }

    private static BDProductCommentsActivity open(String skuId) throws Exception {
        DetailArouterManager.openCommentPage(skuId);
        // The router's start request is replayed into Robolectric so the screen receives the
        // extras the router put on it.
        Intent intent = nextStartedActivity();
        return Robolectric.buildActivity(BDProductCommentsActivity.class, intent).setup().get();
    }

    /** The comments shown: the one list row holds them all. */
    private static RecyclerView comments(BDProductCommentsActivity activity) {
        RecyclerView rows = activity.findViewById(R.id.recview);
        // Returns null until the outer list has laid out its single row.
        View row = rows.getChildCount() == 0 ? null : rows.getChildAt(0);
        return row == null ? null : row.findViewById(R.id.comment_wrap_listview);
    }

    private static int count(BDProductCommentsActivity activity) {
        // The main looper is drained first, so each poll sees the latest bind.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = comments(activity);
        // Returns 0 both before the row exists and when there are no comments.
        return list == null ? 0 : list.getAdapter().getItemCount();
    }

    private static void pullUp(View layout) {
        long t = SystemClock.uptimeMillis();
        // The drag starts 20 px above the bottom and moves 600 px up in two moves 50 ms apart,
        // then releases without idling; the caller's await drives the looper.
        float x = layout.getWidth() / 2f, y = layout.getHeight() - 20;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, y - 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x, y - 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    @Test
    public void summaryPagesFilterAndPictures() throws Exception {
        startBlockLibrary();
        String pic = System.getProperty("fresh.server.url") + "img/comment/" + SKU + ".png";
        // There are seven scores: four of 4 or 5, two of 3, and one of 1. These give the tab
        // counts 好评(4), 中评(2) and 差评(1) asserted below.
        int[] scores = {5, 5, 4, 4, 3, 3, 1};
        synchronized (SERVER.store) {
            SERVER.store.comments.removeIf(c -> c.skuId.equals(SKU));
            for (int i = 0; i < scores.length; i++) {
                Store.Comment c = new Store.Comment();
                c.skuId = SKU;
                c.customerName = "客户" + i;
                c.comment = "评价" + i;
                c.createTime = "2026-12-0" + (i + 1) + " 10:00:00";
                c.score = scores[i];
                // Only the first comment gets a picture and a reply, so the checks on row 0 can
                // find both.
                if (i == 0) {
                    c.pics.add(pic);
                    c.replies.add("谢谢惠顾");
                }
                SERVER.store.comments.add(c);
            }
        }
        try {
            BDProductCommentsActivity activity = open(SKU);
            // The first page shows five of the seven comments.
            await(() -> count(activity) == 5);
            View tabs = activity.findViewById(R.id.top_lay);
            assertNotNull(findText(tabs, "好评(4)"));
            assertNotNull(findText(tabs, "中评(2)"));
            assertTrue(activity.findViewById(R.id.all_txt).isSelected());
            assertEquals(View.GONE, activity.findViewById(R.id.none_txt).getVisibility());

            // Pulling up at the end (the page fits the screen) loads the next page of five.
            RecyclerView rows = activity.findViewById(R.id.recview);
            pullUp(activity.findViewById(R.id.refview_news_type));
            // Five plus the remaining two makes seven.
            await(() -> count(activity) == 7);

            // The first comment's picture opens the big-image viewer at that picture.
            rows.scrollToPosition(0);
            RecyclerView first = comments(activity);
            first.scrollToPosition(0);
            shadowOf(Looper.getMainLooper()).idle();
            View comment = first.findViewHolderForAdapterPosition(0).itemView;
            // The reply is shown with a [客服回复]: prefix before the stored text.
            assertEquals("[客服回复]: 谢谢惠顾", ((TextView) findText(comment, "[客服回复]: 谢谢惠顾")).getText().toString());
            tap(comment.findViewById(R.id.pic_sdv));
            Intent big = nextStartedActivity();
            assertEquals("com.zennonix.fresh.tob.home.bigimage.activity.BHBigImageActivity", big.getComponent().getClassName());
            ArrayList<String> imgs = big.getBundleExtra("bigimagesource").getStringArrayList("imgs");
            // The viewer's first image is the comment's picture URL, unchanged.
            assertEquals(pic, imgs.get(0));

            tap(findText(tabs, "差评(1)"));
            // Only the comment scored 1 passes the 差评 filter.
            await(() -> count(activity) == 1);
            assertTrue(findText(tabs, "差评(1)").isSelected());
        } finally {
            // The seeded comments are removed even when an assertion fails, so later tests do not
            // see them.
            synchronized (SERVER.store) {
                SERVER.store.comments.removeIf(c -> c.skuId.equals(SKU));
            }
        }
    }

    @Test
    public void aGoodWithoutCommentsSaysSo() throws Exception {
        synchronized (SERVER.store) {
            // This sku's comments are removed so the empty state must appear; nothing is seeded
            // back.
            SERVER.store.comments.removeIf(c -> c.skuId.equals(SKU));
        }
        BDProductCommentsActivity activity = open(SKU);
        await(() -> activity.findViewById(R.id.none_txt).getVisibility() == View.VISIBLE);
        assertEquals(0, count(activity));
    }
}
