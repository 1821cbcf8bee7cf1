/*
 * Opens the big-image viewer through the home router with two images served by the test server.
 * The tests check which page the pager starts on, and that the toolbar title reads the 1-based
 * page number over the page count.
 */
package com.zennonix.fresh.tob.home;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zennonix.fresh.tob.common.router.manager.HomeArouterManage;
import com.zennonix.fresh.tob.home.bigimage.activity.BHBigImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BigImageTest extends HomeTestSupport {

    /**
     * Both URLs point at the test server's port, so the images load locally.
     */
    private final String a = "http://127.0.0.1:" + SERVER.port() + "/img/a.png", b = "http://127.0.0.1:" + SERVER.port() + "/img/b.png";

    private static String title(BHBigImageActivity screen) {
        return ((TextView) screen.findViewById(com.zennonix.fresh.base.R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void opensOnTheTappedImageAndTitlesEachPage() throws Exception {
        // Index "1" opens the pager on the second image, so the title reads 2/2.
        HomeArouterManage.openBigImageActivity(Arrays.asList(a, b), "1");
        BHBigImageActivity screen = open(nextStartedActivity(), BHBigImageActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals("2/2", title(screen));

        pager.setCurrentItem(0);
        // The title changes only after the page change is handled, so the test waits for it.
        waitFor(() -> "1/2".equals(title(screen)));
        assertEquals("1/2", title(screen));
    }

    @Test
    public void withoutClickTheLastEntryIsTheIndex() throws Exception {
        // Without a separate index argument, the last list entry "0" is taken as the index and not
        // as an image, leaving two pages.
        HomeArouterManage.openBigImageActivity(Arrays.asList(a, b, "0"));
        BHBigImageActivity screen = open(nextStartedActivity(), BHBigImageActivity.class);
        ViewPager pager = screen.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());
        assertEquals("1/2", title(screen));
    }
}
