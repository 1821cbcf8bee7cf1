/*
 * Routes to the video player with a cover picture from the test server and an optional video link.
 * A link must play in the player with the picture hidden, and the player's back button must finish
 * the screen; a null link must hide the player and leave only the picture.
 */
package com.zennonix.fresh.tob.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.jaldavan.video.views.CoverVideoPlayerView;
import com.zennonix.fresh.AppTestSupport;
import com.zennonix.fresh.tob.common.router.manager.DetailArouterManager;
import com.zennonix.fresh.tob.detail.activity.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest extends AppTestSupport {

    private VideoPlayActivity open(String link) throws Exception {
        // The first argument is the cover picture and the second the video link; both are built
        // from the server URL system property.
        DetailArouterManager.openPaly(System.getProperty("fresh.server.url") + "img/goods/2001.png", link);
        Intent intent = nextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void routePlaysItsLinkAndBackCloses() throws Exception {
        String link = System.getProperty("fresh.server.url") + "video/2001.mp4";
        VideoPlayActivity activity = open(link);
        CoverVideoPlayerView player = activity.findViewById(R.id.cv_video_view);
        assertEquals(link, player.getUrl());
        assertTrue(player.isPlaying());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_image).getVisibility());
        // The player's own back button, not the system back, is what finishes the activity here.
        player.getBackButton().performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutLinkShowsOnlyThePicture() throws Exception {
        // A null link is passed straight through the router to the screen.
        VideoPlayActivity activity = open(null);
        assertEquals(View.GONE, activity.findViewById(R.id.cv_video_view).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_image).getVisibility());
    }
}
