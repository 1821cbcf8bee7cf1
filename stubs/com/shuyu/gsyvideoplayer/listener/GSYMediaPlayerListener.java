// Stand-in for GSYVideoPlayer's player listener: what the manager tells the player that owns it.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {
    void onCompletion();
}
