/*
 * Clicks on a bar view's item are filtered per view. A second click on the same item right after
 * the first never reaches its listener, while a click on another view's item still does.
 */
package com.zennonix.fresh.aspectj;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.zennonix.fresh.tob.common.view.ComImgTextMsgBarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrackPointAspectTest {

    @Test
    public void repeatClickOnSameViewWithin300msIsDroppedAndOtherViewGoesThrough() {
        // The counters live in an array so that the lambdas can increment them.
        int[] clicks = new int[2];
        ComImgTextMsgBarView first = new ComImgTextMsgBarView(RuntimeEnvironment.getApplication(), null);
        ComImgTextMsgBarView second = new ComImgTextMsgBarView(RuntimeEnvironment.getApplication(), null);
        first.setOnClickItemViewListener(() -> clicks[0]++);
        second.setOnClickItemViewListener(() -> clicks[1]++);
        View firstItem = first.findViewById(com.zennonix.fresh.tob.common.R.id.layout_item);
        View secondItem = second.findViewById(com.zennonix.fresh.tob.common.R.id.layout_item);

        // The three clicks run back to back with no wait, so the second one falls inside the first
        // one's interval.
        firstItem.performClick();
        firstItem.performClick();
        secondItem.performClick();

        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);
    }
}
