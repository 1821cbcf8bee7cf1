// Stand-in for the in-house video module's VideoPlayerHelper: sets the video up on the player view.
package com.jaldavan.video.helper;

import com.jaldavan.video.views.CoverVideoPlayerView;

public class VideoPlayerHelper {
    public static void optionPlayer(CoverVideoPlayerView player, String url, boolean cacheWithPlay, String title) {
        player.setUp(url, cacheWithPlay, title);
    }

    // The helper holds nothing, so there is nothing to free.
    public static void release() {
    }
}
