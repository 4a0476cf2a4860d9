/*
 * Holds typed references into the effect-picture video layout: a plain View for page_finish, a
 * TextView for start_change and the common module's VideoView, all under a LinearLayout root.
 * Inflation and binding follow one path: inflate builds the tree, then bind resolves the three
 * children by ID in that order. bind either returns a full instance or throws, naming the first
 * absent ID.
 */
package com.elvivan.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.widget.video.VideoView;
import com.elvivan.scan.R;

/**
 * A view binding for resource R.layout.activity_effect_picture_video
 */
public final class ActivityEffectPictureVideoBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.page_finish
     */
    @NonNull
    public final View pageFinish;

    /**
     * A view for resource R.id.start_change
     */
    @NonNull
    public final TextView startChange;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final VideoView videoView;

    /**
     * No checks are made here; non-null references found under the root come only from bind.
     */
    public ActivityEffectPictureVideoBinding(@NonNull LinearLayout rootView, @NonNull View pageFinish, @NonNull TextView startChange, @NonNull VideoView videoView) {
        this.rootView = rootView;
        this.pageFinish = pageFinish;
        this.startChange = startChange;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEffectPictureVideoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed for layout parameters only; addView below does the attaching so the
        // inflated root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.activity_effect_picture_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEffectPictureVideoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // page_finish is kept as a plain View, so no particular view class is required for it.
            id = R.id.page_finish;
            View pageFinish = ViewBindings.findChildViewById(rootView, id);
            if (pageFinish == null) {
                break missingId;
            }

            id = R.id.start_change;
            TextView startChange = ViewBindings.findChildViewById(rootView, id);
            if (startChange == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new ActivityEffectPictureVideoBinding((LinearLayout) rootView, pageFinish, startChange, videoView);
        }
        // id still holds the ID whose lookup returned null; getResourceName gives its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
