/*
 * Shows the AR measuring guide video in a centred XPopup. setVideoData keeps the URL and, when
 * both the player view and the URL are present, starts it from the beginning. Dismissing the popup
 * stops playback.
 */
package com.elvivan.ar.dialog;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;

import com.elvivan.module.res.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The guide video of AR measuring. The URL is set each time the popup shows and played from the
 * start; the close button dismisses it.
 */
public class GuideStepVideoXpopup extends CenterPopupView {
    public String videoUrl;

    public GuideStepVideoXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_guide_step_video;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        View close = findViewById(R.id.iv_close);
        if (close != null) {
            close.setOnClickListener(v -> dismiss());
        }
    }

    public void setVideoData(String url) {
        this.videoUrl = url;
        VideoView player = findViewById(R.id.video_player);
        // When the player view is not found or url is null, only the field is updated and nothing
        // plays.
        if (player != null && url != null) {
            player.setVideoURI(Uri.parse(url));
            player.start();
        }
    }

    /**
     * Playback is stopped on dismiss so the video does not keep playing once the popup is gone.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
        VideoView player = findViewById(R.id.video_player);
        if (player != null) {
            player.stopPlayback();
        }
    }
}
