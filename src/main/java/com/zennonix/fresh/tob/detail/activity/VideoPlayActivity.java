/*
 * Shows either a video or a still image. When videoLink is empty, the player is hidden and Glide
 * loads pic into the image view; otherwise the image is hidden and the player is set up and
 * started. The player pauses and resumes with the activity. Back first leaves full-screen mode
 * before closing the screen, and onDestroy releases the player and the shared video state.
 */
package com.zennonix.fresh.tob.detail.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jaldavan.video.helper.VideoPlayerHelper;
import com.jaldavan.video.views.CoverVideoPlayerView;
import com.zennonix.fresh.base.mvvm.BaseActivity;
import com.zennonix.fresh.tob.detail.R;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.zennonix.fresh.tob.common.router.RouterPath;

@Route(path = RouterPath.Detail.PRODUCT_PLAY_ACTIVITY)
public class VideoPlayActivity extends BaseActivity {

    private boolean isPause;

    private boolean isPlay = true;
    String videoLink;
    String pic;
    private CoverVideoPlayerView cvVideoView;
    private ImageView ivPic;

    @Override
    public int onBindLayout() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        cvVideoView = findViewById(R.id.cv_video_view);
        ivPic = findViewById(R.id.iv_image);
    }

    @Override
    public void initData() {
        // A null or empty link takes the image branch, and Glide is given pic as it stands.
        if (TextUtils.isEmpty(videoLink)) {
            cvVideoView.setVisibility(View.GONE);
            Glide.with(this).load(pic).into(ivPic);
        } else {
            ivPic.setVisibility(View.GONE);
            initVideoView();
        }
    }

    private void initVideoView() {
        // The back button is wired before playback starts, and its click passes through
        // TrackPointAspect before finishing the activity.
        cvVideoView.getBackButton().setOnClickListener(new VideoPlayActivity$1(this));
        VideoPlayerHelper.optionPlayer(cvVideoView,
                                       videoLink,
                                       true,
                                       "");
        cvVideoView.setIsTouchWiget(true);
        cvVideoView.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // 退出全屏
            }

        });
        // Playback starts only after the options, touch setting and callbacks are in place.
        cvVideoView.startPlayLogic();
    }


    @Override
    protected void onPause() {
        // This also runs in image mode, where cvVideoView is hidden but still present, so the
        // player calls do not depend on which branch initData took.
        cvVideoView.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        cvVideoView.getCurrentPlayer().onVideoResume(false);

        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Restores the manager's previous listener and clears the saved one before cancelling.
        // After that, all videos are released, and then the helper's resources.
        cvVideoView.getGSYVideoManager().setListener(cvVideoView.getGSYVideoManager().lastListener());
        cvVideoView.getGSYVideoManager().setLastListener(null);
        cvVideoView.cancel();
        GSYVideoManager.releaseAllVideos();
        VideoPlayerHelper.release();

    }

    @Override
    public void onBackPressed() {
        //先返回正常状态
        if (GSYVideoManager.backFromWindowFull(this)) {
            // When the player was in full-screen mode, this press only leaves full screen and the
            // activity stays open.
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean enableToolbar() {
        return false;
    }
}
