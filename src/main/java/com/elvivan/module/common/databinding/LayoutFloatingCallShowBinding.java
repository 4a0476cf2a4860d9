/*
 * Binds the layout_floating_call_show layout: hang-up and answer buttons held as text views, a
 * VideoView from the module's widget package, and title and subtitle texts under a LinearLayout
 * root. inflate builds the tree from the resource and passes it to bind, which resolves the five
 * children by ID and creates the binding only when all are present. Nothing here attaches click
 * handlers or starts video; callers do that through the fields.
 */
package com.elvivan.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elvivan.module.common.R;
import com.elvivan.module.common.widget.video.VideoView;

/**
 * A view binding for resource R.layout.layout_floating_call_show
 */
public final class LayoutFloatingCallShowBinding implements ViewBinding {
    /**
     * The root view
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * A view for resource R.id.btn_hang_up
     */
    @NonNull
    public final TextView btnHangUp;

    /**
     * A view for resource R.id.btn_answer
     */
    @NonNull
    public final TextView btnAnswer;

    /**
     * A view for resource R.id.video_view
     */
    @NonNull
    public final VideoView videoView;

    /**
     * A view for resource R.id.tv_title
     */
    @NonNull
    public final TextView tvTitle;

    /**
     * A view for resource R.id.tv_subtitle
     */
    @NonNull
    public final TextView tvSubtitle;

    /**
     * Stores the root and the five views without checks; bind provides them from a single tree.
     */
    public LayoutFloatingCallShowBinding(@NonNull LinearLayout rootView, @NonNull TextView btnHangUp, @NonNull TextView btnAnswer, @NonNull VideoView videoView, @NonNull TextView tvTitle, @NonNull TextView tvSubtitle) {
        this.rootView = rootView;
        this.btnHangUp = btnHangUp;
        this.btnAnswer = btnAnswer;
        this.videoView = videoView;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

    /**
     * Returns the LinearLayout root, the view to add to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root is not attached and carries no container layout
     * params.
     */
    @NonNull
    public static LayoutFloatingCallShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater's attachToRoot is always false; parent only shapes layout params, and addView
     * is called here when attachToParent is true, before bind.
     */
    @NonNull
    public static LayoutFloatingCallShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_floating_call_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFloatingCallShowBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress so the failure path can report it.
        int id;
        // Lookups go hang-up, answer, video, title, subtitle; the first missing one breaks out, so
        // a layout lacking both tv_title and tv_subtitle is reported as missing tv_title.
        missingId: {
            id = R.id.btn_hang_up;
            TextView btnHangUp = ViewBindings.findChildViewById(rootView, id);
            if (btnHangUp == null) {
                break missingId;
            }

            id = R.id.btn_answer;
            TextView btnAnswer = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer == null) {
                break missingId;
            }

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            // All five views were found; the cast requires the layout root to be a LinearLayout.
            return new LayoutFloatingCallShowBinding((LinearLayout) rootView, btnHangUp, btnAnswer, videoView, tvTitle, tvSubtitle);
        }
        // Resolves the numeric ID to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
