// Stand-in for the in-house video module's CoverVideoPlayerView: a FrameLayout with a back button that keeps the
// video set on it and whether play was asked or paused. Nothing is played.
package com.jaldavan.video.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

public class CoverVideoPlayerView extends FrameLayout implements GSYMediaPlayerListener {
    private final ImageView backButton;
    private GSYSampleCallBack callBack;
    private String url;
    private boolean cacheWithPlay;
    private String title;
    private boolean touchWiget;
    private boolean playing;
    private boolean paused;

    public CoverVideoPlayerView(Context context) {
        this(context, null);
    }

    public CoverVideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backButton = new ImageView(context);
        addView(backButton);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public void setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.cacheWithPlay = cacheWithPlay;
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setIsTouchWiget(boolean touchWiget) {
        this.touchWiget = touchWiget;
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    // Takes the manager over (keeping its previous owner as lastListener) and reports the video as prepared.
    public void startPlayLogic() {
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.listener() != this) {
            manager.setLastListener(manager.listener());
            manager.setListener(this);
        }
        playing = true;
        paused = false;
        if (callBack != null) {
            callBack.onPrepared(url, title, this);
        }
    }

    public boolean isPlaying() {
        return playing && !paused;
    }

    public CoverVideoPlayerView getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        paused = true;
    }

    public void onVideoResume(boolean seek) {
        paused = false;
    }

    public GSYVideoManager getGSYVideoManager() {
        return GSYVideoManager.instance();
    }

    public void cancel() {
        playing = false;
    }

    @Override
    public void onCompletion() {
        playing = false;
    }
}
