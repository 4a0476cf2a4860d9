package com.elvivan.module.common.util;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

/**
 * Plays one video inside the page's player container and follows the page's pause, resume and
 * destroy. Playback runs on Android's own VideoView, placed in the container on first use.
 */
public class GSYVideoHelper {
    public final Activity activity;
    public final View playerView;
    private VideoView videoView;
    private String videoUrl;
    private boolean paused;

    public GSYVideoHelper(Activity activity, View playerView) {
        this.activity = activity;
        this.playerView = playerView;
    }

    /**
     * Shows and starts the video at url (a local path or a web address). cover and title are the
     * player's cover picture and caption, which this player does not show.
     */
    public void setUpVideo(String cover, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        videoUrl = url;
        VideoView view = ensureVideoView();
        if (view == null) {
            return;
        }
        if (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("content://")
                || url.startsWith("file://")) {
            view.setVideoURI(Uri.parse(url));
        } else {
            view.setVideoPath(url);
        }
        view.setOnPreparedListener(mediaPlayer -> mediaPlayer.setLooping(true));
        view.start();
    }

    /** The same as setUpVideo, in the argument order (cover, url, title). */
    public void setUp(String cover, String url, String title) {
        setUpVideo(cover, url, title);
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    private VideoView ensureVideoView() {
        if (videoView == null && playerView instanceof ViewGroup) {
            videoView = new VideoView(activity);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER);
            ((ViewGroup) playerView).addView(videoView, params);
        }
        return videoView;
    }

    public void onPause() {
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            paused = true;
        }
    }

    public void onResume() {
        if (videoView != null && paused) {
            videoView.start();
            paused = false;
        }
    }

    public void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
            videoView = null;
        }
    }
}
