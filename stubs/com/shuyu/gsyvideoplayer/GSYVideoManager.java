// Stand-in for GSYVideoPlayer's GSYVideoManager: the one manager, keeping the player that owns it (listener) and
// the one that owned it before (lastListener). Nothing is decoded or played.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYMediaPlayerListener listener;
    private GSYMediaPlayerListener lastListener;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public GSYMediaPlayerListener listener() {
        return listener;
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener;
    }

    // Stops the player that owns the manager and lets it go.
    public static void releaseAllVideos() {
        if (INSTANCE.listener != null) {
            INSTANCE.listener.onCompletion();
        }
        INSTANCE.listener = null;
    }

    // No player is ever shown full-window here, so there is nothing to go back from.
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
